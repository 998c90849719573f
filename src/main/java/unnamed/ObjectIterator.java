/*
 * Forwards every navigation and index query straight to the wrapped ListIterator, so position and
 * indices are that iterator's own; the Guava base class supplies remove, set and add, which throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator over a KeyHolder's items, under the name the callers use. */
public final class ObjectIterator extends UnmodifiableListIterator<Object> {
    /**
     * Held by reference: any other use of this same iterator moves this view's position too.
     */
    private final ListIterator<Object> items;

    public ObjectIterator(ListIterator<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }

    @Override
    public boolean hasPrevious() {
        return items.hasPrevious();
    }

    @Override
    public Object previous() {
        return items.previous();
    }

    @Override
    public int nextIndex() {
        return items.nextIndex();
    }

    @Override
    public int previousIndex() {
        return items.previousIndex();
    }
}
