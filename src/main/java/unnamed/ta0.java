package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * The curation screen's group order (kind 0): groups in the preferences' groupOrder come first, in
 * that order; the rest follow in the order they came (the sort is stable).
 */
public final class ta0 implements Comparator<Object> {
    public final ChannelPrefs filter;
    public final byte kind;

    public ta0(ChannelPrefs filter, byte kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(rank(first), rank(second));
    }

    private int rank(Object group) {
        List order = filter.groupOrder;
        int index = order.indexOf(group);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
