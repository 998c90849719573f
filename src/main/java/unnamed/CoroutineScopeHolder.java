/*
 * Makes a fixed coroutine context usable as a CoroutineScope. The holder creates no job or
 * dispatcher of its own and keeps the context unchanged for its whole life.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * getCoroutineContext() returns the context given at construction. toString shows it.
 */
public final class CoroutineScopeHolder implements CoroutineScope {

    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
