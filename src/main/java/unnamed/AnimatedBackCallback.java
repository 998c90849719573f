/*
 * Passes the platform's predictive-back callbacks on to a BackCallbackHandler. Start and progress
 * events are wrapped as BackEventCompat first. Invoke and cancel carry no event and map straight
 * to handleBack and handleBackCancelled.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;

/** The platform's predictive-back callback (API 34 and later) handing every event to its handler. */
public final class AnimatedBackCallback implements OnBackAnimationCallback {
    public final BackCallbackHandler handler;

    public AnimatedBackCallback(BackCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // A new BackEventCompat is built for each event, so the handler only ever sees the
        // androidx type and never the platform BackEvent.
        this.handler.handleBackStarted(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        this.handler.handleBackProgressed(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackInvoked() {
        this.handler.handleBack();
    }

    @Override
    public void onBackCancelled() {
        this.handler.handleBackCancelled();
    }
}
