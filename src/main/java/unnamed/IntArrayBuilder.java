package unnamed;

import java.util.Arrays;

/**
 * Builds an IntArrayData; the backing array at least doubles when it grows.
 */
public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] data = new int[0];

    @Override
    public void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            data = Arrays.copyOf(data, Math.max(capacity, data.length * 2));
        }
    }

    @Override
    public Object build() {
        return new IntArrayData(Arrays.copyOf(data, size));
    }
}
