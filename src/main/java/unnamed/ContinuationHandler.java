package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend functions handle and execute: each is called with the continuation that
 * holds its state (re-entered by ContinuationForwarder, ResultContinuation8 and ContinuationImpl63
 * on resume); returns the result or COROUTINE_SUSPENDED.
 */
public interface ContinuationHandler extends SuspendingTask {
    Object handle(Continuation continuation);
}
