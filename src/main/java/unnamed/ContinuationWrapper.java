/*
 * Suspend-point state for ItemFetcher.fetchList. invokeSuspend stores the resumed value, sets
 * labelIndex's sign bit and calls fetchList again with null arguments and this continuation.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public Object value;
    public int labelIndex;
    public final ItemFetcher collector;

    public ContinuationWrapper(ItemFetcher collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.collector.fetchList(null, null, this);
    }
}
