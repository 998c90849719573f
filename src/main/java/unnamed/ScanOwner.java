package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function scan: called with its argument (null when resumed) and the
 * continuation that holds its state; returns the result or COROUTINE_SUSPENDED.
 */
public interface ScanOwner {
    Object scan(Object value, Continuation continuation);
}
