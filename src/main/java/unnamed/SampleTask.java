package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Kind 10: a card's zoom as derived state. While focus moves without animation (snap) it is the
 * target itself, 1.08 when focused and 1.0 otherwise; else the animated value.
 */
public final class SampleTask implements Function0 {
    public final State scale;
    public final State snap;
    public final MutableState focused;
    public final byte kind;

    public SampleTask(State scale, State snap, MutableState focused, byte kind) {
        this.scale = scale;
        this.snap = snap;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) snap.getValue()) {
            return (Boolean) focused.getValue() ? 1.08F : 1.0F;
        }
        return scale.getValue();
    }
}
