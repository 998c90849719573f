/*
 * Keeps elements in an array that doubles when full; getAt checks the index against size, and
 * removeAt shifts the later elements down and clears the freed last slot.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of elements, read and removed at either end by index. */
public final class ElementDeque {
    public Object[] elements = new Object[16];
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public void add(Object element) {
        if (size == elements.length) {
            // Doubling from 16 slots gives 32, then 64.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
    }

    public Object getAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return elements[index];
    }

    public Object removeAt(int index) {
        Object element = getAt(index);
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        // Nulling the vacated last slot drops the array's reference to the element that moved
        // down.
        elements[--size] = null;
        return element;
    }
}
