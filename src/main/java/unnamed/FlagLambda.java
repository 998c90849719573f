package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Kind 1: whether a card is zoomed in (its scale above 1), as derived state. */
public final class FlagLambda implements Function0 {
    public final State scale;
    public final byte kind;

    public FlagLambda(State scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) scale.getValue()).floatValue() > 1.0F;
    }
}
