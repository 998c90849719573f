package unnamed;

import androidx.compose.runtime.MutableState;

/** Whether a dialog is shown; visible holds a Boolean. */
public final class DialogState {
    public final MutableState visible;

    public DialogState(MutableState visible) {
        this.visible = visible;
    }

    public void setVisible(boolean shown) {
        visible.setValue(shown);
    }
}
