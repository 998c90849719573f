package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function collect: called with its arguments (null when resumed) and the
 * continuation that holds its state; returns the result or COROUTINE_SUSPENDED.
 */
public interface FlowState {
    Object collect(Object value, boolean flag, Continuation continuation);
}
