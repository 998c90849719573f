/*
 * Resumes SyncOwner.process: invokeSuspend records the resumed value, sets the top bit of label
 * while keeping its other bits, and calls process again with null and this continuation, returning
 * what process returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SyncContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SyncOwner owner;

    public SyncContinuation(SyncOwner syncOwner, Continuation continuation) {
        super(continuation);
        this.owner = syncOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
