package unnamed;

/**
 * Throws for states the callers rule out.
 */
public final class UnreachableHandler {
    private UnreachableHandler() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /** Throws IllegalStateException with the message prefix followed by the value. */
    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** A resource of no kind that can be closed (or null). */
    public static void unreachable() {
        throw new IllegalArgumentException();
    }

    /** Throws IllegalArgumentException with the four parts joined as the message. */
    public static void illegalArgument(String first, String second, String third, String fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }

    /** remove or set with no element to act on: throws IllegalStateException. */
    public static void onIllegalState() {
        illegalState();
    }

    /** A state that cannot be: throws NoSuchElementException with message (an empty list's last). */
    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
