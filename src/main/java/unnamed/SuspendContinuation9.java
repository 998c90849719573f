/*
 * Continuation that carries SuspendSource.call's state across a suspension, keeping lock and
 * result between resumptions.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation9 extends Continuation2 {

    public final SuspendSource source;
    public Mutex lock;
    public int resultFlags;
    public Object result;

    public SuspendContinuation9(SuspendSource source, Continuation2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks this re-entry as a resumption of this same continuation.
        resultFlags |= Integer.MIN_VALUE;
        return source.call(null, this);
    }
}
