package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot-observed value cell (Compose's MutableState), starting at null; writes are compared
 * with equals, so writing an equal value does not invalidate readers.
 */
public final class StateBox implements MutableState, ObservedState {
    private final MutableState state;

    public StateBox() {
        this(null);
    }

    public StateBox(Object initial) {
        this.state = StateFactory.mutableStateOf(initial);
    }

    private StateBox(MutableState state, boolean shared) {
        this.state = state;
    }

    /** A box over state (a collected flow's); writes go to it when it is a MutableState. */
    public static StateBox of(State state) {
        return new StateBox(state instanceof MutableState ? (MutableState) state : new ReadOnly(state), true);
    }

    /** Boxes over the same state are equal, so a collected flow's box compares unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof StateBox && ((StateBox) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    /** A read-only state seen as a MutableState whose writes are refused. */
    private static final class ReadOnly implements MutableState {
        private final State source;

        ReadOnly(State source) {
            this.source = source;
        }

        @Override
        public Object getValue() {
            return source.getValue();
        }

        @Override
        public void setValue(Object value) {
            throw new UnsupportedOperationException("A collected flow's state is read-only");
        }

        @Override
        public Object component1() {
            return source.getValue();
        }

        @Override
        public Function1 component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }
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
