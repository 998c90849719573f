/*
 * Keeps SourceCache.fetchItemsByIds's state while it is suspended. Each resume stores the incoming
 * result, sets the top bit of labelBits and calls fetchItemsByIds again with null arguments and
 * this object. The fields carry data between the suspensions.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ProcessContinuation extends Continuation2 {

    public PageResult state;
    public Object result;
    public int labelBits;
    public final SourceCache owner;
    public HashMap cache;
    public Iterator iterator;
    public int[] indices;

    public ProcessContinuation(final SourceCache a, final Continuation2 tk) {
        super(tk);
        this.owner = a;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchItemsByIds(null, null, this);
    }
}
