/*
 * Defers one of two actions to a later run() call, chosen by kind, which each constructor sets to
 * match the target type: 0 for an AudioEventRelay and 1 for a RefreshRunnable. Kind 0 pushes the
 * flag into the player's skip-silence setting and sends event 23 only on change. Any other kind
 * starts the pending playlist load when the flag is true and no call is in flight.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.io.IOException;

public final class ActionRunnable implements Runnable {
    // Selects which of the two actions run() performs.
    public final byte kind;
    /**
     * Cast in run() according to kind, so kind and target type must stay paired as the
     * constructors set them.
     */
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        byte b = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (b) {
            case 0:
                VideoSurfaceListener videoSurfaceListener = ((AudioEventRelay) obj).listener;
                String str = Ints.TAG;
                Playback playback = videoSurfaceListener.videoPlayer;
                // An unchanged value sends no event, so repeated calls with the same flag are
                // silent.
                if (playback.skipSilenceEnabled != z) {
                    playback.skipSilenceEnabled = z;
                    playback.listeners.sendEvent(23, new FlagEvent((byte) 1, z));
                    return;
                }
                return;
            default:
                Ref.ObjectRef playlistHolder = ((HlsPlaylistLoader) ((RefreshRunnable) obj).loader).playlistHolder;
                playlistHolder.getClass();
                SteeringState pendingLoad = (SteeringState) playlistHolder.element;
                Preconditions.checkNotNull(pendingLoad.loadRequested);
                // Starts a load only when the flag is set and no pendingCall exists, so a load
                // already running is not started twice.
                if (z && pendingLoad.pendingCall == null) {
                    pendingLoad.startLoad();
                    return;
                }
                return;
        }
    }

    public ActionRunnable(AudioEventRelay videoSurfaceOwner, boolean z) {
        this.kind = (byte) 0;
        this.target = videoSurfaceOwner;
        this.flag = z;
    }

    /**
     * The IOException is not stored; only the holder and the flag are kept.
     */
    public ActionRunnable(RefreshRunnable loaderHolder, IOException iOException, boolean z) {
        this.kind = (byte) 1;
        this.target = loaderHolder;
        this.flag = z;
    }
}
