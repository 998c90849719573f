/*
 * Static throw helpers. The message overloads throw on every call, while checkArgument(boolean)
 * throws only when its argument is false.
 */
package unnamed;

public abstract class Preconditions2 {

    /**
     * There is no condition here, so callers must test it before calling.
     */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException when expression is false (Guava's checkArgument). */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
