package unnamed;

/** Small helpers the Java files call through this name. */
public final class CommonUtils {
    /** Util's device description; callers read it only so that Media3's Util is initialised. */
    public static final String TEXT = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    private CommonUtils() {
    }

    /** The value's text as Kotlin's toString() gives it: "null" for null. */
    public static String stringOf(final Object value) {
        return String.valueOf(value);
    }

    /** The bundle key for a field index: the index written in radix 36, as Media3 does. */
    public static String indexKey(int index) {
        return v95.J(index);
    }

    /** One step of a hashCode: adds value to hash and multiplies by factor. */
    public static int hashStep(int value, int hash, int factor) {
        return CommonHelpers.hashStep(value, hash, factor);
    }

    /** Kotlin's mutableListOf(vararg): a new ArrayList holding the elements (nulls included). */
    public static <T> java.util.List<T> mutableListOf(T[] elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** The index of the largest element at or below value (equal ones too when inclusive), at least 0 (Media3's Util.binarySearchFloor staying in bounds). */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return androidx.media3.common.util.Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** value held within min..max (Media3's Util.constrainValue). */
    public static long clamp(long value, long min, long max) {
        return androidx.media3.common.util.Util.constrainValue(value, min, max);
    }
}
