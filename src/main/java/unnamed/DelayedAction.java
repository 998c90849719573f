/*
 * Runs a stored callback on demand with the value its holder contains at that moment, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedAction implements ValueSupplier3 {
    public final byte mode;
    public final SuspendFunction callback;
    public final ValueHolder request;

    public DelayedAction(SuspendFunction callback, ValueHolder request, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final Object get() {
        // Every mode takes the same path; the holder's value is read at get time, not captured
        // when this object is built.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.request.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.request.value);
                return Unit.INSTANCE;
        }
    }
}
