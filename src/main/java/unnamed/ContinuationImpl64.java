/*
 * Frame for a suspended Cache.fetch call that keeps one long and one boolean. On resume it saves
 * the result, sets labelIndex's sign bit, and calls fetch again with 0L, false and this frame.
 */
package unnamed;

public final class ContinuationImpl64 extends Continuation2 {
    public final Cache owner;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int labelIndex;

    public ContinuationImpl64(Cache owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.fetch(0L, false, this);
    }
}
