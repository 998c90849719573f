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
}
