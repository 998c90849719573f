/*
 * A base for lists that can only be read. Every method that would change the list throws
 * UnsupportedOperationException, while reads are built on iteration, size and the list iterators.
 * Subclasses supply the elements and size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public ReadOnlyList() {
    }

    /**
     * The argument is ignored.
     */
    public ReadOnlyList(int arity) {
    }

    @Override
    public final void add(int n, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Equality is element by element, in order, with any List of the same size, whatever its
     * class.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        if (size() != collection.size()) {
            return false;
        }
        // The other iterator stays in step with this one, and the size check above keeps it from
        // running past its end.
        Iterator it = collection.iterator();
        for (Object thisElement : this) {
            if (!Objects2.isEqual(thisElement, it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual List hash: for a single element with hash 5, the result is 1*31+5 = 36;
        // null elements count as 0.
        int iHashCode = 1;
        for (Object obj : this) {
            iHashCode = (iHashCode * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return iHashCode;
    }

    @Override
    public int indexOf(Object obj) {
        int i = 0;
        for (Object thisElement : this) {
            if (Objects2.isEqual(thisElement, obj)) {
                return i;
            }
            i++;
        }
        // -1 means no element matched.
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ListElementIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Scans from the end. After previous() returns a match, nextIndex() is that element's
        // index; in a size-3 list whose last element matches, it gives 2.
        ListIterator thisElement = listIterator(size());
        while (thisElement.hasPrevious()) {
            if (Objects2.isEqual(thisElement.previous(), obj)) {
                return thisElement.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int n, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Creates a view over this list for the given bounds and does not copy the elements.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int n) {
        return new ReadOnlyListIterator(this, n);
    }
}
