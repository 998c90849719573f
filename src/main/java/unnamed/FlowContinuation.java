/*
 * Carries the state of a suspended FlowOwner.run call; on resume it stores the result, sets the
 * top bit of state and calls run again with this same object.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;

public final class FlowContinuation extends Continuation2 {
    public final FlowOwner owner;

    public Object value;
    public MutatorMutex handle;
    public int state;

    public FlowContinuation(FlowOwner a, Continuation2 b) {
        super(b);
        owner = a;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
