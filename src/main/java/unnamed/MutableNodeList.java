package unnamed;

import java.util.Arrays;

/**
 * A growable array list (Compose's MutableVector): items holds the elements in its first size
 * slots and is replaced by a larger copy when full.
 */
public final class MutableNodeList {
    public Object[] items;
    public int size;

    public MutableNodeList(Object[] items) {
        this.items = items;
        this.size = 0;
    }

    public final void add(Object element) {
        ensureCapacity(this.size + 1);
        this.items[this.size] = element;
        this.size++;
    }

    /** Removes the element at index, moves the later ones down and returns it. */
    public final Object removeAt(int index) {
        Object[] items = this.items;
        Object removed = items[index];
        if (index != this.size - 1) {
            System.arraycopy(items, index + 1, items, index, this.size - index - 1);
        }
        this.size--;
        items[this.size] = null;
        return removed;
    }

    public final void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void ensureCapacity(int capacity) {
        Object[] items = this.items;
        if (items.length < capacity) {
            this.items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
