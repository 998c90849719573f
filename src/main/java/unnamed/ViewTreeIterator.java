/*
 * Read-only iterator with two modes set by the constructor used. Mode 1 walks views depth-first.
 * Each view is returned, and if it is a ViewGroup whose ChildIterator has items, the current
 * iterator is pushed onto a stack and the walk moves into that ChildIterator. When a level runs
 * out, the walk pops back to the saved parent level. Mode 0 passes each element of a source
 * collection through the source's mapper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, ScopedIterator {
    /**
     * 0 for the mapping mode and 1 for the view walk; it chooses the branch in each method.
     */
    public final byte mode;
    /**
     * In mode 1 this is the stack of suspended parent iterators; in mode 0 it is the
     * MappingSource.
     */
    public final Object state;
    /**
     * The level being read, replaced when the walk descends into a group or pops back to a parent.
     */
    public Iterator iterator;

    public ViewTreeIterator(Iterator iterator) {
        this.mode = 1;
        iterator.getClass();
        this.state = new ArrayList();
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // The mapper is applied lazily, one element for each call to next.
                return ((SuspendFunction) ((MappingSource) this.state).mapper).apply(this.iterator.next());
            default:
                Object next = this.iterator.next();
                ArrayList arrayList = (ArrayList) this.state;
                View view = (View) next;
                view.getClass();
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                ChildIterator childIterator = viewGroup != null ? new ChildIterator(viewGroup, (byte) 4) : null;
                // A non-group, or a group with no children, keeps the current level. Exhausted
                // levels are then popped until one has items left or the stack is empty.
                if (childIterator == null || !childIterator.hasNext()) {
                    // Example: for root A with a single leaf child B, returning B leaves its level
                    // empty, so the root level is popped back. That level is also empty and the
                    // stack is empty, so the loop stops and hasNext then reports false.
                    while (true) {
                        if (this.iterator.hasNext()) {
                            break;
                        }
                        if (arrayList.isEmpty()) {
                            break;
                        }
                        this.iterator = (Iterator) CollectionUtils.last(arrayList);
                        ListHelpers.removeLastElement(arrayList);
                    }
                } else {
                    // The parent level is saved before switching, so its remaining siblings come
                    // back once the subtree is finished.
                    arrayList.add(this.iterator);
                    this.iterator = childIterator;
                }
                // Each view is returned before any of its children, which gives pre-order.
                return next;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ViewTreeIterator(MappingSource mappingSource) {
        this.mode = 0;
        this.state = mappingSource;
        // In mode 0 the iterator is taken from the source collection once, when the object is
        // constructed.
        this.iterator = ((IterableSource) mappingSource.collection).iterator();
    }
}
