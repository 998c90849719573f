package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: a card's focus listener. On each change it stores the focus, chooses a snap (no zoom
 * animation) while the rails move fast (the shared flag), and tells the caller with the new focus
 * (a Boolean).
 */
public final class ValueLambda implements Function1 {
    public final Function1 onFocusChanged;
    public final State fastMoving;
    public final MutableState focused;
    public final State snap;
    public final byte kind;

    public ValueLambda(Function1 onFocusChanged, State fastMoving, MutableState focused, State snap, byte kind) {
        this.onFocusChanged = onFocusChanged;
        this.fastMoving = fastMoving;
        this.focused = focused;
        this.snap = snap;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        boolean now = ((FocusState) state).isFocused();
        if (now != (Boolean) focused.getValue()) {
            ((MutableState) snap).setValue(fastMoving != null && Boolean.TRUE.equals(fastMoving.getValue()));
            focused.setValue(now);
            if (onFocusChanged != null) {
                onFocusChanged.invoke(now);
            }
        }
        return Unit.INSTANCE;
    }
}
