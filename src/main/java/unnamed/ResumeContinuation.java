/*
 * Continuation that re-enters its owning suspending block when resumed. It stores the result in
 * value, sets the sign bit of state, and calls the block again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public Object value;
    public final SuspendingBlock owner;
    public int state;

    public ResumeContinuation(SuspendingBlock suspendingBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendingBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
