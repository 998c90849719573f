/*
 * Forwards each read, write and destructuring call to the held MutableState. Compose readers of
 * that state therefore see writes made through this cell, and the cell sees theirs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** A BannerStateFlow over a real MutableState: every call hands on to it. */
public final class StateCell implements BannerStateFlow {
    public final MutableState state;

    public StateCell(MutableState state) {
        this.state = state;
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
        return state.component1();
    }

    /**
     * This is the state's own setter function, so calling it writes the state directly.
     */
    @Override
    public Function1 component2() {
        return state.component2();
    }
}
