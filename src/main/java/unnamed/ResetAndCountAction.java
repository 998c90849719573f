/*
 * Resets one state and bumps a counter on each call to get: classId 0 sets target to false, and
 * any other classId sets it to null. counter must hold a Number; it is replaced by an Integer one
 * higher, for example 4 becomes 5.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetAndCountAction implements ValueSupplier3 {
    public final byte classId;
    public final MutableState counter;
    public final MutableState target;

    public ResetAndCountAction(MutableState mutableFlag, MutableState mutableFlag2, byte b) {
        this.classId = b;
        this.target = mutableFlag;
        this.counter = mutableFlag2;
    }

    @Override // unnamed.ValueSupplier3
    public final Object get() {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableState counter = this.counter;
        MutableState target = this.target;
        switch (b) {
            case 0:
                target.setValue(false);
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return unit;
            default:
                target.setValue(null);
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return unit;
        }
    }
}
