package unnamed;

/**
 * Argument checks of the node and label helpers.
 */
public final class NodeChecks {
    private NodeChecks() {
    }

    /** A null value throws NullPointerException; any other value passes. */
    public static void validate(Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    /** An invalid argument: throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        Logger3.illegalArgument(message);
    }
}
