package unnamed;

/**
 * Takes events and passes them on; flush passes on at once what it still holds.
 */
public interface EventSink {
    void flush();
}
