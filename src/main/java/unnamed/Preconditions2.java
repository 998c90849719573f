package unnamed;

public abstract class Preconditions2 {

    /**
     * Always throws, because no condition is tested here.
     */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
