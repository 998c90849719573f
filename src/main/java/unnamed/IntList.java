package unnamed;

import java.util.Arrays;

/**
 * A growable list of ints: data holds size values; min is the smallest of them, -1 for an empty
 * list and Integer.MAX_VALUE while not yet worked out.
 */
public final class IntList {
    public int[] data;
    public int size;
    public int min;

    /** An empty list without storage; the byte only selects this bare form. */
    public IntList(byte bare) {
        this.data = new int[0];
        this.min = -1;
    }

    public void add(int value) {
        if (size == data.length) {
            data = Arrays.copyOf(data, Math.max(16, size * 2));
        }
        data[size++] = value;
        if (min == -1 || (min != Integer.MAX_VALUE && value < min)) {
            min = value;
        }
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return data[index];
    }

    public int min() {
        if (min == Integer.MAX_VALUE) {
            int least = size == 0 ? -1 : data[0];
            for (int i = 1; i < size; i++) {
                least = Math.min(least, data[i]);
            }
            min = least;
        }
        return min;
    }
}
