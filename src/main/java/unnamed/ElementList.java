package unnamed;

import java.util.Arrays;

/**
 * A growable list over an array: items holds the elements, size how many are in use. listView
 * caches the List view handed out for it.
 */
public final class ElementList {
    public Object[] items;
    public int size;
    public ElementListView listView;

    public ElementList() {
        this.items = new Object[16];
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(16, this.size * 2));
        }
        this.items[this.size++] = element;
    }

    /** Removes and returns the element at index; the later ones move down by one. */
    public final Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        Object removed = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return removed;
    }
}
