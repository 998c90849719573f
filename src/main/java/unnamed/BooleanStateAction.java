/*
 * Runs one small action against a single Compose MutableState each time get() is called, with a
 * byte opcode picking the action. Some opcodes read the state as a Boolean, and some write true,
 * false, its negation or null. Some map it to a 1.0f or 0.0f float, and some treat the stored
 * value as a supplier or suspend function and call or wrap it. Opcodes that only write return
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import java.util.List;

public final class BooleanStateAction implements ValueSupplier3 {
    public final byte opcode;
    public final MutableState state;

    public BooleanStateAction(MutableState state, byte opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object get() {
        byte opcode = this.opcode;
        float zero = 0.0f;
        Object result = null;
        Unit unit = Unit.INSTANCE;

        MutableState state = this.state;

        // Reading opcodes unbox the stored value or call getClass() on it, so a null state makes
        // them throw NullPointerException.
        switch(opcode) {
            case 0:
                Boolean value = (Boolean)state.getValue();
                value.booleanValue();
                return value;
            case 1:
                Boolean flagValue = (Boolean)state.getValue();
                flagValue.getClass();
                return flagValue;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                Boolean stateValue = (Boolean)state.getValue();
                stateValue.getClass();
                return stateValue;
            case 5:
                Boolean currentValue = (Boolean)state.getValue();
                currentValue.getClass();
                return currentValue;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:  // toggle
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return unit;
            case 8:
                List gradientStops = HeroPanelsKt.GRADIENT_STOPS;
                // Here the state must hold a ValueSupplier3 whose get() yields a Boolean; the
                // state itself is only read.
                Boolean supplied = (Boolean)((ValueSupplier3)state.getValue()).get();
                supplied.getClass();
                return supplied;
            case 9:
                return new ScreenController((SuspendFunction)state.getValue());
            case 10:
                return (LazyLayoutItemProvider)((ValueSupplier3)state.getValue()).get();
            case 11:
                return new LazyListIntervalContent((SuspendFunction)state.getValue());
            case 12:
                Object rawValue = state.getValue();
                Object holder = (Object)rawValue;
                if(holder != null) {
                    result = holder;
                }
                else {
                    // A null stored value is never returned: it goes to Preconditions4.require and
                    // Logger3.unreachable, and result stays null if control gets past them.
                    Preconditions4.require("Required value was null.");
                    Logger3.unreachable();
                }
                return result;
            // Same negation as opcode 7, boxed explicitly with Boolean.valueOf.
            case 13:
                state.setValue(Boolean.valueOf(!((Boolean)state.getValue()).booleanValue()));
                return unit;
            case 14:
                // True maps to 1.0f and false to 0.0f, boxed as Float because get() returns
                // Object; opcode 15 behaves the same.
                if(((Boolean)state.getValue()).booleanValue()) {
                    return 1.0f;
                }
                return zero;
            case 15:
                if(((Boolean)state.getValue()).booleanValue()) {
                    return 1.0f;
                }
                return zero;
            case 16:
                state.setValue(null);
                return unit;
            // Any opcode outside 0 to 16, including negative bytes, lands here and sets the state
            // to true.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
