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

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
