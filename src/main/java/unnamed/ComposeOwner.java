package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function that takes only its continuation: resume re-enters it with
 * the state the continuation holds; returns the result or COROUTINE_SUSPENDED.
 */
public interface ComposeOwner {
    Object resume(Continuation continuation);
}
