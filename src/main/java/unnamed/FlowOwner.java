package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend functions run and l: each is called with its argument (null when
 * resumed) and the continuation that holds its state; returns the result or COROUTINE_SUSPENDED.
 */
public interface FlowOwner {
    Object run(Continuation continuation);

    Object l(Object value, Continuation continuation);
}
