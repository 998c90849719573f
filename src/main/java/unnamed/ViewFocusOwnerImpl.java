package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;

/**
 * Compose's FocusOwnerImpl under the form the view's services use: hands on to the view's
 * FocusManager (the owner's public side).
 */
public final class ViewFocusOwnerImpl implements ViewFocusOwner {
    public final FocusManager manager;

    public ViewFocusOwnerImpl(FocusManager manager) {
        this.manager = manager;
    }

    /** Moves focus in a direction (FocusDirection's value); force is not used by the manager. */
    public boolean moveFocus(int direction, boolean force) {
        return ComposeViews.moveFocus(manager, direction);
    }

    /** The focus target that holds the focus now (under the owner's root), or null. */
    public FocusTargetNode activeFocusTarget() {
        if (!(manager instanceof FocusOwnerImpl)) {
            return null;
        }
        return FocusTraversalKt.findActiveFocusNode(((FocusOwnerImpl) manager).getRootFocusNode$ui_release());
    }
}
