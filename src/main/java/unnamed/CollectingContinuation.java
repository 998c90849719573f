/*
 * Keeps the resumed value of a suspended Flow.collect call and re-enters collect with itself, so
 * the suspend function continues from the state held in this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CollectingContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final Flow owner;


    public CollectingContinuation(Flow flowWrapper, Continuation completion) {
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
