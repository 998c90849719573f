package unnamed;

import kotlin.coroutines.Continuation;

/** A waiting continuation; resume hands a result (or a Result failure) on to resumeWith. */
public final class ContinuationRef {
    public final Continuation continuation;

    public ContinuationRef(Continuation continuation) {
        this.continuation = continuation;
    }

    public final void resume(Object result) {
        this.continuation.resumeWith(result);
    }
}
