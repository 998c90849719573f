package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** A FocusRequester as the player UI keeps it; requestFocus hands on to it. */
public final class FocusHandle {
    public final FocusRequester requester;

    public FocusHandle() {
        this(new FocusRequester());
    }

    public FocusHandle(FocusRequester requester) {
        this.requester = requester;
    }

    public void requestFocus() {
        requester.requestFocus();
    }
}
