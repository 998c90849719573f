package unnamed;

/**
 * Takes one value of any type and returns nothing.
 */
public interface ValueConsumer {
    void accept(Object value);
}
