package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A live view of the elements of items that allowed also holds, in the order of items (the
 * intersection of the two); changes to either show through.
 */
public final class FilterSource extends AbstractSet {
    public final Set items;
    public final Collection allowed;

    public FilterSource(Set items, Collection allowed) {
        this.items = items;
        this.allowed = allowed;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }

    @Override
    public int size() {
        int count = 0;
        for (Object item : this.items) {
            if (this.allowed.contains(item)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean contains(Object element) {
        return this.items.contains(element) && this.allowed.contains(element);
    }

    @Override
    public boolean isEmpty() {
        return !iterator().hasNext();
    }
}
