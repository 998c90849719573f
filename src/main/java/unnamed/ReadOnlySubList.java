/*
 * Presents a window of another list without copying it: only the start offset and length are kept,
 * and each read is shifted by fromIndex into the backing list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A view of fromIndex (inclusive) to toIndex (exclusive) of a read-only list; reads go to the
 * list itself.
 */
public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final List list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(List list, int fromIndex, int toIndex) {
        int listSize = list.size();
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        // Equal bounds give an empty view; fromIndex 2 and toIndex 5 give size 3.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        // Checked against the window, not the backing list, so index 3 fails here even if list is
        // longer.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return list.get(fromIndex + index);
    }
}
