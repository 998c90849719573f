package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/**
 * Compose's TextFieldSelectionManager for the handwriting gestures: d its field state, e enters
 * selection mode, u shows or hides the floating toolbar, r sets the handle state.
 */
public final class pz4 {
    public final TextFieldSelectionManager manager;
    public final ge2 d;

    public pz4(TextFieldSelectionManager manager) {
        this.manager = manager;
        LegacyTextFieldState state = manager.getState$foundation_release();
        this.d = state != null ? new ge2(state) : null;
    }

    public void e(boolean showFloatingToolbar) {
        manager.enterSelectionMode$foundation_release(showFloatingToolbar);
    }

    public void u(boolean show) {
        if (d != null) {
            d.state.setShowFloatingToolbar(show);
        }
        if (show) {
            manager.showSelectionToolbar$foundation_release();
        } else {
            manager.hideSelectionToolbar$foundation_release();
        }
    }

    public void r(HandleState handleState) {
        if (d != null) {
            d.state.setHandleState(handleState);
        }
    }
}
