package unnamed;

import java.util.Comparator;

/** The detail screen's sort order: kind 0 orders as the comparator it holds. */
public final class OrderComparator implements Comparator<Object> {
    private final Comparator comparator;
    private final byte kind;

    public OrderComparator(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
