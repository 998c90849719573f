package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/** Passes surface lifecycle and size changes of a SurfaceView or TextureView on to [videoPlayer].
 *
 *  - SurfaceView: the holder's surface is set or cleared only while
 *    [holderAttached] is true; the size is reset on destroy either way.
 *  - TextureView: a Surface is made from the SurfaceTexture and set; it is
 *    cleared on destroy. */
public final class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    /**
     * The player is shared by every callback; each one forwards to it without keeping state of its
     * own.
     */
    public final Playback videoPlayer;

    public VideoSurfaceListener(Playback videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Playback videoPlayer = this.videoPlayer;
        if (videoPlayer.holderAttached) {
            videoPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        videoPlayer.updateSize(w, h);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Playback videoPlayer = this.videoPlayer;
        if (videoPlayer.holderAttached) {
            videoPlayer.setSurface(null);
        }
        // Size goes to 0, 0 even when holderAttached is false and the surface was left alone.
        videoPlayer.updateSize(0, 0);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
        Surface s = new Surface(surface);
        Playback videoPlayer = this.videoPlayer;
        videoPlayer.setSurface(s);
        // The new Surface is also kept on the player in boomboom, besides being passed to
        // setSurface.
        videoPlayer.boomboom = s;
        videoPlayer.updateSize(w, h);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
        videoPlayer.updateSize(w, h);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Playback videoPlayer = this.videoPlayer;
        videoPlayer.setSurface(null);
        videoPlayer.updateSize(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture after this callback.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    /** Headphones were unplugged (or audio otherwise became noisy): playback pauses. */
    public final void onAudioBecomingNoisy() {
        videoPlayer.player.setPlayWhenReady(false);
    }
}
