package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

/**
 * The back handling that a platform back callback feeds (androidx.activity's dispatcher keeps its
 * registration private): each event goes on to the OnBackPressedDispatcher set in dispatcher, if
 * any; setEnabled says whether the platform callback is to be registered.
 */
public abstract class BackCallbackHandler {
    public OnBackPressedDispatcher target;

    public abstract void setEnabled(boolean enabled);

    public void handleBack() {
        if (this.target != null) {
            this.target.onBackPressed();
        }
    }

    public void handleBackStarted(BackEventCompat event) {
        if (this.target != null) {
            this.target.dispatchOnBackStarted(event);
        }
    }

    public void handleBackProgressed(BackEventCompat event) {
        if (this.target != null) {
            this.target.dispatchOnBackProgressed(event);
        }
    }

    public void handleBackCancelled() {
        if (this.target != null) {
            this.target.dispatchOnBackCancelled();
        }
    }
}
