/*
 * Continuation for Runner.run: invokeSuspend stores the resumed result, sets the top bit of label
 * and calls run again with this object so that run can pick up where it left off.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;

public final class RunnerContinuation extends Continuation2 {
    public final Runner owner;

    public Object result;

    public int label;

    public MutatorMutex source;

    public Object value;

    public RunnerContinuation(Runner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }

}
