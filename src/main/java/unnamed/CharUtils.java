package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Shared static helpers.
 */
public final class CharUtils {
    private CharUtils() {
    }

    /** Okio's checkOffsetAndCount: offset and byteCount must lie within an array or buffer of size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Compose's Color(argb): the sRGB colour as a colour long, argb in the high 32 bits. */
    public static long fromArgb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** Compose's Color(Long): the low 32 bits of value as an sRGB ARGB colour. */
    public static long f(long value) {
        return fromArgb((int) value);
    }

    /** Compose's Color.toArgb: the colour long converted to sRGB and packed as an int. */
    public static int toArgb(long color) {
        return ColorConstants.toArgb(color);
    }

    /**
     * Pairs each item with the value at the same index (null where values is shorter). Returns
     * null when there are no items.
     */
    public static ArrayList collect(List items, List values) {
        int size = items.size();
        if (size == 0) {
            return null;
        }
        ArrayList pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new Pair(items.get(i), i < values.size() ? values.get(i) : null));
        }
        return pairs;
    }
}
