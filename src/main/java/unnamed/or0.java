package unnamed;

/**
 * Thrown when a decoder input buffer is too small and its replacement mode forbids growing it.
 */
public final class or0 extends IllegalStateException {
    public or0(String message) {
        super(message);
    }
}
