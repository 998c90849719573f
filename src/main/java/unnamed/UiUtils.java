package unnamed;

/** Helpers on Compose's packed values (CornerRadius, Offset, Size as two float bit patterns in a long). */
public final class UiUtils {
    private UiUtils() {
    }

    /** Two packed values are equal when their bits are (CornerRadius.equals). */
    public static boolean sameBits(long first, long second) {
        return first == second;
    }

    /**
     * A packed CornerRadius as Compose prints it: "CornerRadius.circular(4.0)" when x equals y,
     * else "CornerRadius.elliptical(4.0, 2.0)", each to one decimal place.
     */
    public static String packedToString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        if (x == y) {
            return "CornerRadius.circular(" + AppUtils.formatFloat(x) + ")";
        }
        return "CornerRadius.elliptical(" + AppUtils.formatFloat(x) + ", " + AppUtils.formatFloat(y) + ")";
    }
}
