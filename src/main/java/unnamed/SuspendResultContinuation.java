/*
 * The continuation for a suspending call on the owner. On resume it stores the result, sets the
 * top bit of resultIndex, and calls owner.resume with itself so execution can continue.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    public MutableRef frame;
    public Object result;
    public int resultIndex;
    public final ComposeOwner owner;

    public SuspendResultContinuation(ComposeOwner composeOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = composeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
