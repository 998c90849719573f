/*
 * Holds items kept in the order of a comparator that MappedOrdering builds over natural order,
 * with a shared empty instance.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.List;

public final class ListHolder {
    public static final ListHolder EMPTY;
    public static final MappedOrdering emptyComparator;
    public final KeyHolder items;

    static {
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        ComposeDiagnostics composeDiagnostics = new ComposeDiagnostics((byte) 12);
        // This must be assigned before EMPTY is built, because the constructor sorts with
        // emptyComparator.
        emptyComparator = new MappedOrdering(composeDiagnostics, naturalOrder);
        ObjectIterator objectIterator = KeyHolder.EMPTY_ITERATOR;
        EMPTY = new ListHolder(KeyHolder.EMPTY);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public ListHolder(List list) {
        // Each construction sorts the given list with emptyComparator.
        this.items = KeyHolder.sortedCopyOf(emptyComparator, list);
    }
}
