/*
 * Keeps the latest value and also emits each non-null value to a shared flow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MutableStateFlowHolder {
    /**
     * With no replay and two buffered slots that drop the oldest, tryEmit never fails, but slow
     * collectors may miss values.
     */
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
    public Object value;

    public final void setValue(Object newValue) {
        this.value = newValue;
        if (newValue != null) {
            this.flow.tryEmit(newValue);
        }
    }
}
