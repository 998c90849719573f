package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the execution context whose duration scale animations compare.
 */
public interface ValueProvider {
    CoroutineContext getValue();
}
