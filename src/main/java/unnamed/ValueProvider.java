package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the execution context whose duration scale animations compare.
 */
public interface ValueProvider {
    CoroutineContext getValue();

    /** The same context as a CoroutineScope's coroutineContext, read through JobContext. */
    default JobContext getCoroutineContext() {
        return new JobContext(getValue());
    }
}
