/*
 * Combines Listener2 and Listener3 and gives onTick and onEvent empty defaults, so implementers
 * override only what they need.
 */
package unnamed;

public interface TimedListener extends Listener2, Listener3 {
    @Override
    default void onTick(final long n) {
    }

    default void onEvent(final Serializer3 coordinates) {
    }
}
