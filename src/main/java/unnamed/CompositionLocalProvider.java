package unnamed;

/**
 * The result of applying a snapshot (Compose's SnapshotApplyResult). This base is a success;
 * a failed apply is a subclass that says so.
 */
public class CompositionLocalProvider {
    public static final CompositionLocalProvider SUCCESS = new CompositionLocalProvider();

    public boolean getSucceeded() {
        return true;
    }

    /** Throws when the apply failed. */
    public void check() {
    }
}
