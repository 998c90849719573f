package unnamed;

/**
 * Work that can be called off, such as a request whose awaiting caller has gone.
 */
public interface CancelHandle {
    void cancel();
}
