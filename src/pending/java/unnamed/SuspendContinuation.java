package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {

    public Object result;
    public int label;

    public ScopeHolder outer;

    public SuspendContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters awaitFrame with this frame so that execution continues from the saved label.
        return JobUtils.awaitFrame(null, 0.0F, null, this);
    }
}
