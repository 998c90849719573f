/*
 * Resumption frame for LatestFetcher.fetchLatest, keeping a page key and a RequestState across
 * suspension. When resumed, it records the result, sets the sign bit of label and calls
 * fetchLatest again with null as the first argument and itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
    public final LatestFetcher owner;
    public Object result;
    public int label;
    public String pageKey;
    public RequestState state;

    public SuspendingContinuation3(LatestFetcher channelLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = channelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLatest(null, this);
    }
}
