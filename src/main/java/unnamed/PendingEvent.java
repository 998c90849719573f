package unnamed;

/** An event waiting to be dispatched. */
public final class PendingEvent {
    public final Object payload;

    public PendingEvent(Object payload) {
        this.payload = payload;
    }
}
