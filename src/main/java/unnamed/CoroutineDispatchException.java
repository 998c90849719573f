/*
 * Wraps a throwable raised by a coroutine dispatcher, with a message naming the dispatcher and
 * context, and keeps that throwable in its own field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable cause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    /**
     * Returns the stored field, the same throwable handed to super.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
