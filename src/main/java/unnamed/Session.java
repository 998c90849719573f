package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * A session whose end others can await: deferred is completed when it ends and is null after.
 */
public final class Session {
    public CompletableDeferred deferred;

    public Session(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    /** Ends the session: its deferred is completed, and is null after. */
    public void close() {
        CompletableDeferred ending = this.deferred;
        this.deferred = null;
        if (ending != null) {
            ending.complete(kotlin.Unit.INSTANCE);
        }
    }
}
