/*
 * Holds the suspended state of LookupProvider.lookup: invokeSuspend stores the result, sets the
 * label's sign bit and re-enters lookup with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class SuspendingLookupContinuation extends Continuation2 {
    public Object result;
    public Interval source;
    public int label;
    public final LookupProvider owner;
    public String name = null;
    public Job entry = null;

    public SuspendingLookupContinuation(LookupProvider lookupProvider, Continuation continuation) {
        super(continuation);
        this.owner = lookupProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
