package unnamed;

import java.io.IOException;

public final class ActionRunnable implements Runnable {
    // Selects which of the two actions run() performs.
    public final byte kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        byte b = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (b) {
            case 0:
                VideoSurfaceListener videoSurfaceListener = ((VideoSurfaceOwner) obj).listener;
                String str = Ints.DEFAULT;
                Playback playback = videoSurfaceListener.videoPlayer;
                if (playback.playWhenReady != z) {
                    playback.playWhenReady = z;
                    playback.eventQueue.post(23, new PlaybackEvent((byte) 1, z));
                    return;
                }
                return;
            default:
                PlaylistHolder playlistHolder = ((HlsPlaylistLoader) ((LoaderHolder) obj).loader).playlistHolder;
                playlistHolder.getClass();
                PendingLoad pendingLoad = (PendingLoad) playlistHolder.value;
                Preconditions.checkNotNull(pendingLoad.loadRequested);
                if (z && pendingLoad.pendingCall == null) {
                    pendingLoad.startLoad();
                    return;
                }
                return;
        }
    }

    public ActionRunnable(VideoSurfaceOwner videoSurfaceOwner, boolean z) {
        this.kind = (byte) 0;
        this.target = videoSurfaceOwner;
        this.flag = z;
    }

    public ActionRunnable(LoaderHolder loaderHolder, IOException iOException, boolean z) {
        this.kind = (byte) 1;
        this.target = loaderHolder;
        this.flag = z;
    }
}
