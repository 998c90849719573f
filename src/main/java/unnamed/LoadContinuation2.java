/*
 * Keeps EpgRepository.programmesInRange's state while it is suspended. Each resume stores the
 * incoming result, sets the top bit of labelBits and calls programmesInRange again with
 * placeholder arguments and this object. The fields carry data across the suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class LoadContinuation2 extends Continuation2 {
    public long offset;
    public long length;
    public long position;
    public LinkedHashMap cache;
    public Iterator iterator;
    public Object result;
    public int labelBits;
    public final EpgRepository owner;

    public LoadContinuation2(final EpgRepository a, final Continuation2 tk) {
        super(tk);
        this.owner = a;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.programmesInRange(0L, null, 0L, 0L, this);
    }
}
