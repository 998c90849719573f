/*
 * Continuation frame that records the value it is resumed with and then hands control back to
 * RequestExecutor.execute, passing itself as the only non-null argument.
 */
package unnamed;

import coil3.request.ImageRequest;

public final class DelegatingContinuation2 extends Continuation2 {
    public final RequestExecutor delegate;
    public HandleRef handle;
    public ScopeRef scope;
    public Object key;
    public ImageRequest request;
    public StoreRef store;
    public ThemeTokens settings;
    public int index;
    public Object result;
    public int label;

    public DelegatingContinuation2(RequestExecutor suspendSource, Continuation2 completion) {
        super(completion);
        this.delegate = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so execute can tell a re-entry
        // from a first call made with real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, null, null, null, null, null, this);
    }
}
