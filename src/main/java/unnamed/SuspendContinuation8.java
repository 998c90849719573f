/*
 * On resume, stores the result, sets the sign bit of label, and calls block.execute again with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingTask block;

    public SuspendContinuation8(SuspendingTask block, Continuation2 completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return block.execute(this);
    }
}
