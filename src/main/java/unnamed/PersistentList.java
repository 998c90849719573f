package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function1;

/**
 * Base for immutable lists whose modification operations return new instances
 * instead of changing this one.
 */
public abstract class PersistentList extends AbstractList {
    public PersistentList() {
        super();
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * An empty collection gives true without iterating. Every other element costs one indexOf
     * scan, so the check is linear in size times count.
     */
    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentList add2(Object item);

    /**
     * Adds all elements of the specified collection to this list.
     * @param elements the collection containing elements to be added to this list.
     * @return a new persistent list with elements added to the end.
     */
    public PersistentList plusAll(Collection elements) {
        // Elements are collected in one builder pass and a new list is returned, whatever the size
        // of elements.
        qg3 persistentList = builder();
        persistentList.addAll(elements);
        return persistentList.d();
    }

    public abstract PersistentList removeAt(int i);

    public abstract PersistentList set2(int index, Object item);

    public abstract PersistentList insert(int i, Object obj);

    /**
     * Both iterators go through listIterator(int), so subclasses supply only that one.
     */
    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new zz1(this, fromIndex, toIndex);
    }

    public abstract PersistentList filter(Function1 predicate);

    public abstract qg3 builder();
}
