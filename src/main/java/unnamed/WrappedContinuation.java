/*
 * On resume, stores the result, sets the sign bit of label, and re-enters
 * MediaComposeHelpers.invokeSuspendSafely with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends Continuation2 {
    public Object result;
    public int label;

    public WrappedContinuation(Continuation sk) {
        super(sk);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MediaComposeHelpers.invokeSuspendSafely(null, this);
    }
}
