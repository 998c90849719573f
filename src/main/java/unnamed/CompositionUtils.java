package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtils {
    /**
     * Returns node when it is non-null; otherwise it raises "Inconsistent composition".
     */
    public static final Object requireNode(Object node) {
        boolean isNode;
        Object result;
        if (node == null) {
            isNode = false;
        } else {
            isNode = true;
        }
        if (isNode) {
            result = node;
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        Preconditions5.raiseError("Inconsistent composition");
        Logger3.unreachable();
        return null;
    }

    /**
     * Turns a miss back into its insertion point, so -3 becomes 2.
     */
    public static final int findInsertIndex(ArrayList list, int index, int nodeCount) {
        int idx = binarySearchIndex(list, index, nodeCount);
        if (idx >= 0) {
            return idx;
        }
        return -(idx + 1);
    }

    /**
     * Binary search over entries sorted by resolved location. A miss returns -(insertion point +
     * 1), always negative. For example, location -2 with nodeCount 10 resolves to 8.
     */
    public static final int binarySearchIndex(ArrayList list, int index, int nodeCount) {
        int lowIdx = 0;
        int highIdx = list.size() - 1;
        while (lowIdx <= highIdx) {
            // An unsigned shift keeps the midpoint non-negative even if the sum overflows.
            int midIdx = (lowIdx + highIdx) >>> 1;
            final int value = ((LocationState) list.get(midIdx)).location;
            // Negative locations are counted back from nodeCount
            final int pos = value >= 0 ? value : value + nodeCount;
            final int comparison = Integer.compare(pos, index);
            if (comparison < 0) lowIdx = midIdx + 1;
            else if (comparison > 0) highIdx = midIdx - 1;
            else return midIdx;
        }
        return -(lowIdx + 1);
    }

    /**
     * Records are five ints wide, so record i starts at i * 5.
     * Returns group i's first value slot: its stored slot index (field 4) past the extra slots that
     * the flags' top bits mark.
     */
    public static final int getNodeSize(int i, int[] array) {
        int idx = i * 5;
        return array[idx + 4] + Integer.bitCount(array[idx + 1] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * i2 is OR-ed in unmasked and must fit in the low 26 bits, or it overwrites flag bits.
     */
    public static final void setDataIndex(int i, int i2, int[] array) {
        int idx = (i * 5) + 1;
        // Keeps the top six flag bits of the slot
        int mask = array[idx] & -67108864;
        array[idx] = i2 | mask;
    }
}
