package unnamed;

/** Something running that can be asked to stop. */
public interface Canceller {
    void cancel();
}
