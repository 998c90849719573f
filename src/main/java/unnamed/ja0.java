package unnamed;

import kotlin.Unit;

/**
 * Makes the live player's view model for one player screen (MediaUtils.renderPlayerOverlay): the
 * channel on the app's services, started at once with autoPlay; playback errors go to
 * onPlaybackError. key names the view model in its store.
 */
public final class ja0 implements nj1 {
    public final d22 app;
    public final String key;
    public final kj3 channel;
    public final boolean autoPlay;
    public final pj1 onPlaybackError;

    public ja0(d22 app, String key, kj3 channel, boolean autoPlay, pj1 onPlaybackError) {
        this.app = app;
        this.key = key;
        this.channel = channel;
        this.autoPlay = autoPlay;
        this.onPlaybackError = onPlaybackError;
    }

    @Override
    public Object b() {
        pj1 onError = onPlaybackError;
        return PlaybackViewModel.live(app, channel, autoPlay, onError == null ? null : error -> {
            onError.a(error);
            return Unit.INSTANCE;
        });
    }
}
