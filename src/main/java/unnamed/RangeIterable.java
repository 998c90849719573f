/*
 * Exposes a cursor, a count and an int range as both a Sequence and an Iterable. iterator builds a
 * new RangeIterator from those three values each time.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class RangeIterable implements Sequence, Iterable, ScopedIterator {
    public final Cursor start;
    public final int count;
    public final IntRange range;

    public RangeIterable(Cursor start, int count, CoroutineScope constants, IntRange range) {
        this.start = start;
        this.count = count;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RangeIterable)) return false;
        RangeIterable rangeIterable = (RangeIterable) other;
        // The cursor is compared by identity, while the count and the range are compared by value.
        return rangeIterable.count == this.count && rangeIterable.start == this.start && rangeIterable.range.equals(this.range);
    }

    @Override
    public int hashCode() {
        return (this.count * 31 + this.start.hashCode()) * 31 + this.range.hashCode();
    }

    @Override
    public Iterator iterator() {
        // Each call returns a fresh iterator and passes null for its scope argument.
        return new RangeIterator(this.start, this.count, null, this.range);
    }
}
