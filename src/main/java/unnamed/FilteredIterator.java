/*
 * Lazily filters the iterator over source.items, yielding only elements that source.allowed
 * contains. hasNext does the scanning and parks a match in pending with state 1. next hands that
 * element out and sets state back to 2, so the following hasNext scans again; state 3 records that
 * the items ran out.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Iterator;

public final class FilteredIterator extends UnmodifiableIterator {
    public Object pending;
    public final FilterSource source;
    public int state = 2;
    public final Iterator iterator;

    public FilteredIterator(FilterSource source) {
        super();
        this.source = source;
        this.iterator = source.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        i81.J(this.state != 4);
        int ordinal = mq3.A(this.state);
        if (ordinal == 0) {
            return true;
        }
        if (ordinal != 2) {
            // State 4 holds while the loop runs and is replaced by 3 when the items run out or by
            // 1 when a match is stored.
            this.state = 4;
            // Skips items that are not in the source's allowed collection.
            while (true) {
                Iterator items = this.iterator;
                if (!items.hasNext()) {
                    this.state = 3;
                    this.pending = null;
                    return false;
                }
                Object next = items.next();
                if (this.source.allowed.contains(next)) {
                    this.pending = next;
                    this.state = 1;
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            w71.s();
            return null;
        }
        // Clearing pending after reading it means the iterator keeps no reference to an element
        // once it has been returned.
        this.state = 2;
        Object result = this.pending;
        this.pending = null;
        return result;
    }
}
