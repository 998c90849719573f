package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot-observed value cell (Compose's MutableState), starting at null; writes are compared
 * with equals, so writing an equal value does not invalidate readers.
 */
public final class StateBox implements MutableState {
    private final MutableState state;

    public StateBox() {
        this(null);
    }

    public StateBox(Object initial) {
        this.state = StateFactory.mutableStateOf(initial);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
