package unnamed;

/**
 * Takes one value of any type and returns nothing.
 */
public interface ValueConsumer {
    void accept(Object value);

    /** The name SuspendTask hands values on by. */
    default void consume(Object value) {
        accept(value);
    }
}
