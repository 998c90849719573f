package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function fetch(at, force): called with its arguments (placeholders when
 * resumed) and the continuation that holds its state (ContinuationImpl64); returns the result or
 * COROUTINE_SUSPENDED.
 */
public interface Cache {
    Object fetch(long at, boolean force, Continuation continuation);
}
