package unnamed;

import androidx.compose.runtime.MutableState;

/** A panel's position; value holds its PanelTarget. */
public final class PanelState {
    public final MutableState value;

    public PanelState(MutableState value) {
        this.value = value;
    }

    public void moveTo(PanelTarget target) {
        value.setValue(target);
    }
}
