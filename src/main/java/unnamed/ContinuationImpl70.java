/*
 * Frame for a suspended SourceCache.loadCounts call that keeps a list and a catalog index. On
 * resume it stores the result, sets labelIndex's sign bit, and calls loadCounts with null
 * arguments and this frame.
 */
package unnamed;

import java.util.List;

public final class ContinuationImpl70 extends Continuation2 {
    public final SourceCache owner;
    public List L$0;
    public CatalogIndex L$1;
    public Object result;
    public int labelIndex;

    public ContinuationImpl70(SourceCache owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.loadCounts(null, null, this);
    }
}
