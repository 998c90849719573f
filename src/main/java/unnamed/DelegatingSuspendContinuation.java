/*
 * Continuation that, when resumed, saves the result, sets the sign bit of label and calls the
 * delegate's map with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSuspendContinuation extends tk0 {
    public Object result;
    public int label;
    public final ModeDispatchingMapper delegate;

    public DelegatingSuspendContinuation(ModeDispatchingMapper delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.map(null, this);
    }

}
