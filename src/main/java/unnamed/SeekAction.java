/*
 * Writes a start and an end into the host's edit state and clears active, then hands that state to
 * the dispatcher's current callback if one is set.
 */
package unnamed;

import kotlin.Unit;

public final class SeekAction implements ValueSupplier3 {
    public final Constraints host;
    public final long start;
    public final long end;
    public final Constraints dispatcher;
    public SeekAction(Constraints host, long start, long end, Constraints dispatcher) {
        this.host = host;
        this.start = start;
        this.end = end;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        final var constraints = host;
        // The fields are written before the callback runs, so the callback sees the new range.
        constraints.editState().active = false;
        constraints.editState().start = start;
        constraints.editState().end = end;
        final var function = dispatcher.callback.current();
        if (function != null) {
            function.apply(constraints.editState());
        }
        return Unit.INSTANCE;
    }
}
