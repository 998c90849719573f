/*
 * Continuation for the owner's suspending collect. When resumed, it stores the result, sets the
 * label's sign bit to mark a resumed call, and reenters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends tk0 {
    public final FlowWrapper owner;
    public Object result;
    public int label;

    public OwnerContinuation(FlowWrapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
