package unnamed;

/**
 * Single-method callback taking a value, a max and a ClockSource, and returning a long.
 */
public interface LongCombiner {
    long combine(long value, long max, ClockSource clock);
}
