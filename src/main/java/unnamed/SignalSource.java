package unnamed;

/** What SafeCaller signals before it halts. */
public interface SignalSource {
    void signal();
}
