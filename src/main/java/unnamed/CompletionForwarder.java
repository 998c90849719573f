/*
 * Passes resume, cancel and complete calls to a Handler2 and reads its value from the delegate
 * ValueProvider. cancel does not pass on the given throwable but calls tryCancel with null and
 * false, and complete ignores its argument and hands the handler Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CompletionForwarder implements ValueProvider, Resumable {

    public final ValueProvider delegate;
    public final Handler2 handler;

    public CompletionForwarder(ValueProvider delegate, Handler2 handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public Object resumeWith(Continuation continuation, Object resumeValue) {
        return handler.resume(continuation, resumeValue);
    }

    @Override
    public boolean cancel(Throwable t) {
        return handler.tryCancel(null, false);
    }

    @Override
    public Object complete(Object result) {
        return handler.complete(Unit.INSTANCE);
    }

    @Override
    public CoroutineContext getValue() {
        return delegate.getValue();
    }
}
