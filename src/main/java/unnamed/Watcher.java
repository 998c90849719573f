package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A composition's coroutine scope (rememberCoroutineScope's) as WatcherCallbacks holds it: released,
 * that is cancelled, when the composition forgets or abandons it (Compose's
 * CompositionScopedCoroutineScopeCanceller).
 */
public interface Watcher extends CoroutineScope {
    default void release() {
        CoroutineScopeKt.cancel(this, new CancellationException("The coroutine scope left the composition"));
    }
}
