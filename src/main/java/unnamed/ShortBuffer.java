package unnamed;

import java.util.Arrays;

/**
 * Builds a short[] being decoded (kotlinx.serialization's ShortArrayBuilder): the first position
 * elements of array are filled; the array at least doubles when it grows.
 */
public final class ShortBuffer extends ArrayBuilderBase {
    public short[] array = new short[0];
    public int position;

    @Override
    public void ensureCapacity(int capacity) {
        if (array.length < capacity) {
            array = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(array, position);
    }
}
