package unnamed;

/**
 * Kotlin's require failures: an argument that breaks a precondition.
 */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A maximum or minimum asked of an empty collection. */
    public static void noElement() {
        throw new java.util.NoSuchElementException();
    }
}
