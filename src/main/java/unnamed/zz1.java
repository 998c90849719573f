/*
 * Shows a fixed window of a persistent list as a read-only list. The constructor checks the bounds
 * and stores the start and length, and get shifts each index by the start.
 */
package unnamed;

import kotlin.collections.AbstractList;

/**
 * Read-only view of the elements fromIndex (inclusive) to toIndex (exclusive) of a persistent
 * list; reads go through to the source.
 */
public final class zz1 extends AbstractList {
    private final PersistentList source;
    private final int fromIndex;
    private final int size;

    public zz1(PersistentList source, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > source.size()) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: "
                    + source.size());
        }
        // An equal fromIndex and toIndex pass and give an empty view.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.source = source;
        this.fromIndex = fromIndex;
        // The length is computed once, here.
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        // For a view from 3 to 5, index 2 throws even when the source has an element at 5.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(fromIndex + index);
    }
}
