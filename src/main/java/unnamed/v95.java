package unnamed;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/** Media3's Util under the name the decompiled files use. */
public final class v95 {
    /** Util.DEVICE; some callers read it only so that Util is initialised. */
    public static final String a = Util.DEVICE;
    /** Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] b = Util.EMPTY_BYTE_ARRAY;

    private v95() {
    }

    /**
     * Util.binarySearchFloor staying in bounds: the index of the last element at or below value
     * (below only when inclusive is false), 0 when there is none.
     */
    public static int f(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** Util.intToStringMaxRadix: the short key of a Bundle field. */
    public static String J(int i) {
        return Util.intToStringMaxRadix(i);
    }

    /** Util.scaleLargeValue: value * multiplier / divisor without overflow, rounded as asked. */
    public static long W(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /** Util.ceilDivide: numerator divided by denominator, rounded up. */
    public static int g(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }
}
