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
}
