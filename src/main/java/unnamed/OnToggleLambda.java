package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field's focus listener (kind 23): keeps whether the field has focus in a MutableState, which
 * colours its label.
 */
public final class OnToggleLambda implements Function1 {
    private final MutableState focused;
    private final byte kind;

    public OnToggleLambda(MutableState focused, byte kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return Unit.INSTANCE;
    }
}
