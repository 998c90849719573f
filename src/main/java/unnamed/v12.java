package unnamed;

/**
 * Throw helpers kept out of line so callers stay small.
 */
public final class v12 {
    private v12() {
    }

    /** Throws an IllegalStateException with the given message. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
