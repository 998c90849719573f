package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the execution context whose duration scale animations compare: a coroutine scope
 * whose context is getValue().
 */
public interface ValueProvider extends CoroutineScope {
    CoroutineContext getValue();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getValue();
    }
}
