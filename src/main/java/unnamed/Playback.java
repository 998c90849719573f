package unnamed;

import android.os.Looper;
import android.view.Surface;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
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
    /** Whether the audio renderer skips silence, as listeners last heard it. */
    public boolean skipSilenceEnabled;
    public int surfaceHeight;
    /** The surface video goes to now (null when cleared). */
    public Object videoOutput;
    /**
     * The player's own listeners for the events the app's renderers report (first frame, stream
     * metadata); each batch ends with onEvents, as in the player.
     */
    public final ListenerSet<Player.Listener> listeners;
    /** Analytics for those events: the player's collector when it was built with one. */
    public final AnalyticsDispatcher analyticsCollector;
    /** Metadata read from the streams so far. */
    public MediaMetadata streamMetadata = MediaMetadata.EMPTY;
    /** The stream metadata completed with the current item's, as listeners last heard it. */
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    /** Messages handled on the player's thread. */
    public final InternalPlayer internalPlayer;

    public Playback(ExoPlayer player) {
        this.player = player;
        this.internalPlayer = new InternalPlayer(player);
        this.listeners = new ListenerSet<>(player.getApplicationLooper(), Clock.DEFAULT,
                (listener, flags) -> listener.onEvents(player, new Player.Events(flags)));
        if (player.getAnalyticsCollector() instanceof AnalyticsDispatcher) {
            this.analyticsCollector = (AnalyticsDispatcher) player.getAnalyticsCollector();
        } else {
            this.analyticsCollector = new AnalyticsDispatcher(Clock.DEFAULT);
            this.analyticsCollector.setPlayer(player, player.getApplicationLooper());
            player.addListener(this.analyticsCollector);
        }
    }

    /** Fails unless called on the player's application thread. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** The stream metadata with the current media item's metadata filled in where it has none. */
    public MediaMetadata buildUpdatedMediaMetadata() {
        MediaItem item = player.getCurrentMediaItem();
        if (item == null) {
            return streamMetadata;
        }
        return streamMetadata.buildUpon().populate(item.mediaMetadata).build();
    }

    /** Renders to surface (null clears it); a Surface made here and now left is released. */
    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
        this.videoOutput = surface;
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
