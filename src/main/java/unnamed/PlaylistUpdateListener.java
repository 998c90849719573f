package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/**
 * ExoPlayer's internal player (ExoPlayerImplInternal, package-private in Media3) as the playlist's
 * refresh listener: the handler of its playback thread, which takes the update message.
 */
public final class PlaylistUpdateListener {
    public final HandlerWrapper handler;

    public PlaylistUpdateListener(HandlerWrapper handler) {
        this.handler = handler;
    }
}
