/*
 * Accumulates non-null elements in a growable array, with the count in size and a flag, isShared,
 * that forces a copy on the next write. Every write path calls ensureCapacity first.
 * ensureCapacity asks newCapacity for a length and copies the array when that length exceeds the
 * current one or when the array is marked shared. addAll takes a bulk path for SizedCollection
 * inputs and otherwise adds elements one at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBuilder {
    public Object[] elements;
    public boolean isShared;
    public int size;

    public ImmutableCollectionBuilder(int i) {
        MediaUtils.requireNonNegative("initialCapacity", i);
        this.elements = new Object[i];
        this.size = 0;
    }

    public ImmutableCollectionBuilder add(Object obj) {
        appendElement(obj);
        return this;
    }

    public final void appendElement(Object element) {
        // Calling getClass on a null element throws NullPointerException, so a null is rejected
        // before size or the array changes.
        element.getClass();
        ensureCapacity(1);
        Object[] current = this.elements;
        int index = this.size;
        this.size = index + 1;
        current[index] = element;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // Reserves room for the whole collection in one step, so neither the bulk copy nor the
            // loop below has to regrow repeatedly.
            ensureCapacity(collection.size());
            if (collection instanceof SizedCollection) {
                Object[] current = this.elements;
                // copyInto writes starting at the current size, and its return value becomes the
                // new size.
                this.size = ((SizedCollection) collection).copyInto(this.size, current);
                return;
            }
        }
        for (Object element : iterable) {
            add(element);
        }
    }

    // Grows the array when needed, and copies it when it is shared
    public final void ensureCapacity(int i) {
        Object[] current = this.elements;
        int capacity = newCapacity(current.length, this.size + i);
        // Returns without copying only when the array is big enough and not shared. A shared array
        // is copied even at the same length, so later writes never reach the shared one.
        if (capacity <= current.length && !this.isShared) {
            return;
        }
        this.elements = Arrays.copyOf(this.elements, capacity);
        this.isShared = false;
    }

    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means that size plus the requested count overflowed int, or that
        // the request itself was negative.
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // Grows by half plus one; for example, 10 becomes 16. If that still falls short, it
            // jumps to the smallest power of two at or above minCapacity: 100 gives
            // highestOneBit(99) = 64, shifted to 128.
            int grown = oldCapacity + (oldCapacity >> 1) + 1;
            if (grown < minCapacity) {
                grown = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Growth beyond the int range wraps to a negative number, and that case is clamped to
            // Integer.MAX_VALUE.
            if (grown < 0) {
                return Integer.MAX_VALUE;
            }
            return grown;
        }
        Logger3.illegalArgument("cannot store more than MAX_VALUE elements");
        return 0;
    }
}
