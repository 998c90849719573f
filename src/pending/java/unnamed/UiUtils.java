package unnamed;

/** Compose's CornerRadius helpers for the packed radius (x in the high 32 bits, y in the low 32). */
public final class UiUtils {
    private UiUtils() {
    }

    /** The same packed radius (CornerRadius equality: the same bits). */
    public static boolean sameBits(long first, long second) {
        return first == second;
    }

    /** As CornerRadius writes itself: circular(x) when x equals y, else elliptical(x, y), one decimal each. */
    public static String packedToString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        if (x == y) {
            return "CornerRadius.circular(" + AppUtils.formatFloat(x) + ")";
        }
        return "CornerRadius.elliptical(" + AppUtils.formatFloat(x) + ", " + AppUtils.formatFloat(y) + ")";
    }
}
