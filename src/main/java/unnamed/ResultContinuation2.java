/*
 * Keeps the resumed value of a suspended FlowWrapper.collect call and calls collect again with
 * itself, so the suspended function carries on from the state held here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int flags;
    public final FlowWrapper owner;


    public ResultContinuation2(FlowWrapper flowWrapper, Continuation completion) {
        super(completion);
         owner = flowWrapper;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        flags |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
