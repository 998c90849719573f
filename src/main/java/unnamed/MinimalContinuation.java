/*
 * Suspension state for collecting the owning Flow. Resuming stores the result, marks label with
 * its sign bit as a resumption, and calls collect again with a null collector and this object.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MinimalContinuation extends Continuation2 {
    public final Flow owner;
    public int label;
    public Object result;
    public FlowCollector savedEmitter;
    public boolean savedFlag;

    public MinimalContinuation(Flow sourceStage, Continuation2 continuation) {
        super(continuation);
        this.owner = sourceStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
