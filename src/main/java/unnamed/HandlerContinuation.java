/*
 * Continuation frame that stores the value it is resumed with and re-enters
 * SuspendingHandler.handle, passing itself so the handler can read result and label.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;

public final class HandlerContinuation extends Continuation2 {
    public MutatorMutex jobSource;
    public boolean pendingFlag;
    public Object result;
    public int label;
    public final SuspendingHandler handler;

    public HandlerContinuation(SuspendingHandler handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then calls handle with a null
        // first argument and this frame.
        this.label |= Integer.MIN_VALUE;

        return this.handler.handle(null, this);
    }
}
