package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 14 and 15: whether a card's glow (14) and its light rim shadow (15) show: while it is focused.
 * As a one-argument callback the state is a flag it writes: kind 24 whether the detail screen's
 * episode card has focus (a FocusState), kind 25 whether its image has loaded (a Coil state).
 */
public final class StateLambda implements Function0, kotlin.jvm.functions.Function1 {
    public final State focused;
    public final byte kind;

    public StateLambda(State focused, byte kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE.equals(focused.getValue());
    }

    @Override
    public Object invoke(Object arg) {
        androidx.compose.runtime.MutableState flag = (androidx.compose.runtime.MutableState) focused;
        if (kind == 24) {
            flag.setValue(((androidx.compose.ui.focus.FocusState) arg).isFocused());
        } else if (kind == 25) {
            if (arg instanceof coil3.compose.AsyncImagePainter.State.Success) {
                flag.setValue(Boolean.TRUE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
