package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

/**
 * The cursors a RangeIterable walks: count steps on from start, each one index further within
 * range (past its last index it goes on at its first) and one move more. The scope is not kept.
 */
public final class RangeIterator implements Iterator<Cursor>, KMappedMarker {
    private Cursor current;
    private int remaining;
    private final IntRange range;

    public RangeIterator(Cursor start, int count, CoroutineScope scope, IntRange range) {
        this.current = start;
        this.remaining = range.isEmpty() ? 0 : count;
        this.range = range;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public Cursor next() {
        if (remaining <= 0) {
            throw new NoSuchElementException();
        }
        int index = current.index + 1;
        if (index < range.getFirst() || index > range.getLast()) {
            index = range.getFirst();
        }
        remaining--;
        current = new Cursor(index, current.moves + 1);
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
