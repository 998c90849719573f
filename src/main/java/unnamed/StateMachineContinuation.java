/*
 * Keeps StepRunner.run's saved state between suspensions: three step fields, the last result and
 * label. On resume, r stores the value, sets the sign bit of label and calls run again with a null
 * first argument and this continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class StateMachineContinuation extends tk0 {
    public Step firstStep;
    public ProviderHolder secondStep;
    public Mutex thirdStep;
    public Object result;
    public int label;
    public final StepRunner owner;

    public StateMachineContinuation(StepRunner owner, tk0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
