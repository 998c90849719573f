package unnamed;

/**
 * Checks of the counts and flags given to the helpers.
 */
public final class Flags {
    private Flags() {
    }

    /** A value of zero or less throws IllegalArgumentException. */
    public static void verify(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Expected a positive value, got " + value);
        }
    }
}
