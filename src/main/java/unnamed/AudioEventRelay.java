package unnamed;

import android.os.Handler;

/**
 * Media3's audio renderer event dispatcher, as PlaybackEventRelay is the video one's: hands a
 * renderer's events to the player's listener on the player's handler.
 */
public final class AudioEventRelay {
    public final Handler handler;
    public final VideoSurfaceListener listener;

    public AudioEventRelay(Handler handler, VideoSurfaceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** The renderer began or stopped skipping silence; without a handler nobody listens. */
    public void skipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        if (handler != null) {
            handler.post(new ActionRunnable(this, skipSilenceEnabled));
        }
    }
}
