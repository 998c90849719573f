/*
 * Supplier that, on each get call, emits one DeviceFailure event to the sink and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DismissAction implements ValueSupplier3 {
    public final byte kind;

    public final EventSink events;

    public DismissAction(EventSink eventSink, byte b) {
        this.kind = b;
        this.events = eventSink;
    }

    @Override
    public final Object get() {
        // A kind of 0 emits REFUSAL, and any other byte value emits PORTAL.
        switch (this.kind) {
        case 0:
            this.events.emit(DeviceFailure.REFUSAL);
            return Unit.INSTANCE;
        default:
            this.events.emit(DeviceFailure.PORTAL);
            return Unit.INSTANCE;
        }
    }
}
