package unnamed;

/**
 * An illegal state found while checking a label or a name; the checked text is not kept.
 */
public final class StateError extends IllegalStateException {
    public StateError() {
        super();
    }
}
