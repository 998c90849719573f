package unnamed;

/** Told of each tick of a clock, with the tick's time. */
public interface Listener2 {
    void onTick(long n);
}
