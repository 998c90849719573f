package unnamed;

/**
 * Reached where a state switch finds a value none of its branches handles.
 */
public final class AtExit {
    private AtExit() {
    }

    public static void reportUnexpectedState() {
        throw new IllegalStateException("Unexpected state");
    }
}
