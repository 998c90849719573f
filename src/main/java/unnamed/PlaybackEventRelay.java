package unnamed;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Media3's video renderer event dispatcher: hands a renderer's events to the player's listener on
 * the player's handler.
 */
public final class PlaybackEventRelay {
    public final Handler handler;
    public final VideoSurfaceListener listener;

    public PlaybackEventRelay(Handler handler, VideoSurfaceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** A first frame was rendered to output; without a handler nobody listens. */
    public void renderedFirstFrame(Object output) {
        if (handler != null) {
            handler.post(new PlayerTask(this, output, SystemClock.elapsedRealtime()));
        }
    }
}
