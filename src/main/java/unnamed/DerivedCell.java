package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * A derived state (derivedStateOf) held where the screens keep a BannerStateFlow: reads hand on to
 * the state; a derived value is computed, so writing it is refused.
 */
public final class DerivedCell implements BannerStateFlow {
    public final State state;

    public DerivedCell(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        throw new IllegalStateException("A derived state is computed from the states it reads");
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
