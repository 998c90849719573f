package unnamed;

/**
 * Failed precondition checks; each method throws and never returns normally.
 */
public final class Preconditions4 {
    private Preconditions4() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement, as Compose's requirePrecondition reports it. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A null value throws NullPointerException; any other value passes. */
    public static void validate(String value) {
        NodeChecks.validate(value);
    }
}
