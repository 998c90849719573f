package unnamed;

/**
 * Dp comparisons on the raw float value (Dp.compareTo and Dp.equals).
 */
public final class DpMath {
    private DpMath() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
