package unnamed;

/**
 * The payload an event handler receives beside its event source. DispatchFunction kinds 11 and 12
 * accept one and ignore it.
 */
public interface EventPayload {
}
