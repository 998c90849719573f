/*
 * Wraps an int array whose elements are read as unsigned values; it compares and hashes by content
 * and prints each element as an unsigned decimal.
 */
package unnamed;

import java.util.Arrays;

/**
 * An array of unsigned ints held as their int bits (what Kotlin's UIntArray stores).
 */
public final class IntArrayData {
    /**
     * Stored as given, not copied; IntArrayBuilder.build passes in a fresh copy.
     */
    public final int[] values;

    public IntArrayData(int[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntArrayData && Arrays.equals(values, ((IntArrayData) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("UIntArray(storage=[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            // Prints unsigned, so the bits of -1 show as 4294967295.
            text.append(Integer.toUnsignedString(values[i]));
        }
        return text.append("])").toString();
    }
}
