package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

/**
 * An immutable list (Guava's ImmutableList, whose size field is private) with its size as the
 * field count that its readers use.
 */
public final class Provider2 extends AbstractList<Object> {
    public final int count;
    private final ImmutableList<Object> items;

    public Provider2(List<?> items) {
        this.items = ImmutableList.copyOf(items);
        this.count = this.items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return count;
    }
}
