package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Moves focus within the element it belongs to.
 */
public interface FocusModifier {
    /** Gives the focus to the node that requester is attached to. */
    void requestFocus(FocusRequester requester);
}
