package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function process: called with its argument (null when resumed) and the
 * continuation that holds its state; returns the result or COROUTINE_SUSPENDED.
 */
public interface SyncOwner {
    Object process(Object value, Continuation continuation);
}
