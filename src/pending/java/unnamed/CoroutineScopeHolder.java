package unnamed;

/**
 * l() returns the context given at construction. toString shows it.
 */
public final class CoroutineScopeHolder implements gm0 {

    public final xl0 coroutineContext;

    public CoroutineScopeHolder(xl0 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final xl0 l() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
