package unnamed;

import java.util.Arrays;

/**
 * Builds a double[] being decoded: the first position elements of array are filled; the array at
 * least doubles when it grows.
 */
public final class DoubleBuffer extends ArrayBuilderBase {
    public double[] array = new double[0];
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
