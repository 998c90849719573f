/*
 * Suspension state for StepRunner.process. Resuming stores the result, sets the sign bit of label
 * to mark the call as a resumption, and calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends Continuation2 {
    public final StepRunner owner;
    public FlowStepInvoker savedStep;
    public int label;
    public Object result;

    public DelegatingContinuation(StepRunner stepRunner, Continuation continuation) {
        super(continuation);
        this.owner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
