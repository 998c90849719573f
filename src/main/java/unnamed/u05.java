package unnamed;

/**
 * Compose's TextRange under its obfuscated name, as the packed long (start in the high and end in
 * the low 32 bits): b is equality, h is toString, c the class's stability marker.
 */
public final class u05 {
    public static final int c = 0;

    private u05() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String h(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ')';
    }
}
