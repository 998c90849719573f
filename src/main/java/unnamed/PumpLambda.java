package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that runs queue.pump(); kind 1 is the only body so far.
 */
public final class PumpLambda implements Function2 {
    public final DueQueue queue;
    public final byte kind;

    public PumpLambda(final DueQueue queue, final Continuation completion, final byte kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return queue.pump((Continuation) continuation);
    }
}
