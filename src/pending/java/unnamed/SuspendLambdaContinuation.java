package unnamed;

/**
 * Stores the resumed result, then re-enters awaitState with this frame as the continuation.
 */
public final class SuspendLambdaContinuation extends Continuation2 {
    public MutableRef flow;
    public int label;
    public SavedStateHolder owner;
    public Object result;

    public SuspendLambdaContinuation(ResumeTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return AwaitHelpers.awaitState(null, this);
    }
}
