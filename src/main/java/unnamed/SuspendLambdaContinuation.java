package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The frame of kotlinx Flow.first(): flow is the Ref.ObjectRef of the result, owner the collector.
 * Stores the resumed result, then re-enters awaitState with this frame as the continuation.
 */
public final class SuspendLambdaContinuation extends Continuation2 {
    public MutableRef flow;
    public int label;
    public FlowCollector owner;
    public Object result;

    public SuspendLambdaContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.first(null, this);
    }
}
