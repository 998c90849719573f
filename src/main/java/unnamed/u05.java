package unnamed;

/**
 * Compose's TextRange under its obfuscated name, as the packed long (start in the high and end in
 * the low 32 bits): b is equality, h is toString, c the class's stability marker.
 */
public final class u05 {
    public static final int c = 0;
    /** TextRange.Zero. */
    public static final long b = 0L;

    private u05() {
        this(0L);
    }

    /** A TextRange as an object (the boxed form a suspend function returns it in). */
    public final long packedValue;

    public u05(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String h(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ')';
    }

    /** collapsed: start equals end. */
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** length: max minus min. */
    public static int d(long range) {
        return e(range) - f(range);
    }

    /** max of start and end. */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** min of start and end. */
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
