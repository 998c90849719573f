package unnamed;

import java.util.List;

public final class ListHolder {
    public static final ListHolder EMPTY;
    public static final MappedOrdering emptyComparator;
    public final Provider2 items;

    static {
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        ComposeDiagnostics composeDiagnostics = new ComposeDiagnostics((byte) 12);
        // emptyComparator has to be assigned before EMPTY is built, because the constructor sorts
        // with it.
        emptyComparator = new MappedOrdering(composeDiagnostics, naturalOrder);
        ObjectIterator objectIterator = KeyHolder.EMPTY_ITERATOR;
        EMPTY = new ListHolder(Provider2.EMPTY);
        MediaUtil.intToKey(0);
        MediaUtil.intToKey(1);
    }

    public ListHolder(List list) {
        // items is a sorted copy, so the order of the input list does not matter.
        this.items = KeyHolder.sortedCopyOf(emptyComparator, list);
    }
}
