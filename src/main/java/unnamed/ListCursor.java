package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Iterates a list backwards through delegate, a ListIterator that starts past the last element. */
public final class ListCursor implements Iterator {
    public final ListIterator delegate;

    public ListCursor(ListIterator delegate) {
        this.delegate = delegate;
    }

    /** Iterates list from its last element back to its first. */
    public ListCursor(List list) {
        this(list.listIterator(list.size()));
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
