package unnamed;

/** Hands pending events on to whoever handles them. */
public interface Dispatcher {
    void dispatch(PendingEvent event);
}
