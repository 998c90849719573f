package unnamed;

import java.util.ListIterator;

/**
 * A read-only list iterator over size elements that stands before element index. Subclasses give
 * next and previous and move index; adding, setting and removing are not supported.
 */
public abstract class IteratorBase implements ListIterator {
    public int index;
    public int size;

    public IteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
