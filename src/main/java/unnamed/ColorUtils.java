package unnamed;

/**
 * Compose Color comparisons on the packed long.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color equality: the same packed value (components and color space). */
    public static boolean equalsColor(long a, long b) {
        return a == b;
    }
}
