package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The send side of a producer scope (CompletionForwarder, over a Handler2): a send on the caller's
 * continuation, a close and a trySend.
 */
public interface Resumable {
    Object resumeWith(Continuation continuation, Object resumeValue);

    boolean cancel(Throwable t);

    Object complete(Object result);
}
