package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Marks a waiting focus request as carried out: kinds 5 (the titles panel's KindMatch) and 6 (the
 * banner's KindFlag) clear the state that holds it.
 */
public final class ValueAction implements ValueSupplier3 {
    private final MutableState state;
    public final byte kind;

    public ValueAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
