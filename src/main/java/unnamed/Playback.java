package unnamed;

import android.view.Surface;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Media3's ExoPlayer in the form VideoSurfaceListener drives it: the surface video goes to, whether
 * that surface comes from a SurfaceHolder, the Surface made here for a TextureView, and the size of
 * the current surface.
 */
public final class Playback {
    public final ExoPlayer player;
    /** True while the video surface is a SurfaceView's holder, whose callbacks set and clear it. */
    public boolean holderAttached;
    /** The Surface created for a TextureView's SurfaceTexture; it is released once replaced. */
    public Surface boomboom;
    public int surfaceWidth;
    public int surfaceHeight;

    public Playback(ExoPlayer player) {
        this.player = player;
    }

    /** Renders to surface (null clears it); a Surface made here and now left is released. */
    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
        Surface owned = this.boomboom;
        if (owned != null && owned != surface) {
            owned.release();
            this.boomboom = null;
        }
    }

    /** Records the size of the current surface, 0 by 0 when there is none. */
    public void updateSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }
}
