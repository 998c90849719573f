/*
 * Declares time operations on long values, such as reading now, clamping, offsetting, scaling and
 * wrapping positions, and reporting whether time is live.
 */
package unnamed;

public interface TimeSource {
    Object at(long pos);
    boolean isLive();

    long now();

    long clampTo(long position, long max);
    long difference(long start, long end);
    long negate(long value);
    long offset(long value, long amount);
    long roundDown(long position);
    long scale(long value, long amount);
    long wrap(long value, long max);
}
