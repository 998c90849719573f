package unnamed;

/**
 * An exception that links to the one before it in a chain.
 */
public class ChainedException extends Exception {
    public final ChainedException parent;

    public ChainedException(String message, ChainedException parent) {
        super(message, parent);
        this.parent = parent;
    }
}
