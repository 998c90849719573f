package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Focus requesters kept in the composition's remembered slots.
 */
public final class FocusHandles {
    private FocusHandles() {
    }

    /** A new FocusRequester stored in the current remembered slot, for a caller that found it empty. */
    public static FocusRequester remember(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
