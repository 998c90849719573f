/*
 * Adapts a MutableState into two callback shapes. invoke stores the given value into the state.
 * get forwards the state's current value to a suspend callback, with the value chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ValueSetter implements ValueSupplier3, Action1 {
    public final byte kind;
    public final SuspendFunction callback;
    public final MutableState valueState;

    public ValueSetter(SuspendFunction callback, MutableState valueState, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueState = valueState;
    }

    /** A search field's setter (kinds 14 and 15): each edit becomes the held query. */
    public ValueSetter(MutableState valueState, byte kind) {
        this(null, valueState, kind);
    }

    @Override
    public Object invoke(Object value) {
        // Ignores kind, so every setter writes the value exactly as given, without a type check
        // here.
        valueState.setValue(value);
        return UnitValue.INSTANCE;
    }

    // Kind 0 forwards the held string, any other kind the held player state's label
    @Override
    public final Object get() {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        MutableState valueState = this.valueState;
        SuspendFunction callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // The state must hold a String here, or the cast fails.
                    callback.invoke((String) valueState.getValue());
                    return unit;
                }
            default:
                {
                    callback.invoke(((PlayerUiState) valueState.getValue()).label);
                    return unit;
                }
        }
    }
}
