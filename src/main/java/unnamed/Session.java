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
}
