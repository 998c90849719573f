package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function call: called with its arguments (null when resumed) and the
 * continuation that holds its state; returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendSource {
    Object call(Object value, Continuation continuation);
}
