/*
 * Keeps a small map as two parallel arrays. Lookups scan linearly with Equality.areEqual, so their
 * cost grows with size. put replaces the value in place when the key exists and otherwise appends,
 * doubling both arrays when they are full. The index accessors read slots directly, so callers
 * must keep the index below size.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map kept in two parallel arrays in insertion order; the first size slots are in use.
 */
public class ArrayStore {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public final int indexOfKey(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Equality.areEqual(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (this.size == this.keys.length) {
            // Both arrays grow together so that key i and value i stay paired; starting from 4, a
            // full store grows to 8, then to 16.
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        // null means a new key was added. A replaced key whose old value was null also returns
        // null through setValueAt.
        return null;
    }

    public final Object keyAt(int index) {
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        return this.values[index];
    }

    public final Object setValueAt(int index, Object value) {
        Object old = this.values[index];
        this.values[index] = value;
        return old;
    }

    /** Removes the entry at index; later entries move down one slot. Returns its value. */
    public final Object removeAt(int index) {
        Object old = this.values[index];
        int tail = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.size--;
        // Clearing the freed last slot drops the references. Example: with size 3, removeAt(0)
        // gives tail 2, shifts slots 1 and 2 down to 0 and 1, sets size to 2, and clears slot 2.
        this.keys[this.size] = null;
        this.values[this.size] = null;
        return old;
    }
}
