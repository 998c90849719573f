/*
 * Pairs an int index with a long time value.
 */
package unnamed;

public final class TimedIndex {
    public final int index;
    public final long time;

    public TimedIndex(int index, long time) {
        this.index = index;
        this.time = time;
    }
}
