/*
 * Suspend-point state for FlowOwner.l, with fields savedState, flow and count alongside it.
 * invokeSuspend stores the resumed value, sets labelIndex's sign bit and calls owner.l again with
 * null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ResultContinuation extends Continuation2 {
    public Object value;
    public int labelIndex;
    public Object savedState;
    public Flow flow;
    public int count;
    public final FlowOwner owner;

    public ResultContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
