package unnamed;

public final class SuspendContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask task, Continuation2 completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume; the lower 31 bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
