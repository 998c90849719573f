/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls the
 * delegate's run again with itself.
 */
package unnamed;

public final class DelegatingContinuationImpl extends tk0 {
    public Object result;
    public int label;
    public final SuspendWorker delegate;

    public DelegatingContinuationImpl(SuspendWorker delegate, tk0 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.run(this);
    }

}
