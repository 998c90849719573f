package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Kinds 14 and 15: whether a card's glow (14) and its light rim shadow (15) show: while it is focused. */
public final class StateLambda implements Function0 {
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
}
