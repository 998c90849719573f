package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged of the hero card: tells the screen whether focus is anywhere inside the card. */
public final class FocusChangeLambda implements pj1 {
    public final Function1 onFocusChanged;
    public final byte kind;

    public FocusChangeLambda(Function1 onFocusChanged, byte kind) {
        this.onFocusChanged = onFocusChanged;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        FocusState state = (FocusState) value;
        onFocusChanged.invoke(state.getHasFocus());
        return Unit.INSTANCE;
    }
}
