/*
 * Shows the delegate list in reverse order by reading through to it on every call, so size and
 * elements track the delegate's current contents.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A read-only view of list in reverse order; its iterator is a ListCursor walking list backwards. */
public final class ReverseIterable extends AbstractList {
    public final List delegate;

    public ReverseIterable(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        int size = this.delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        // Index i reads delegate slot size-1-i: with size 3, index 0 reads slot 2.
        return this.delegate.get(size - 1 - index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Iterator iterator() {
        // Starting the list iterator at size puts it after the last element.
        return new ListCursor(this.delegate.listIterator(this.delegate.size()));
    }
}
