/*
 * Holds the resume state for MediaRepository.fetchVodEntries. invokeSuspend stores the resumed
 * result, sets the top bit of label, and re-enters fetchVodEntries with this object as its
 * continuation.
 */
package unnamed;

public final class SuspendWrapper2 extends Continuation2 {
    public final MediaRepository owner;
    public int label;
    public Object result;

    public SuspendWrapper2(MediaRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchVodEntries(null, null, null, 0L, this);
    }
}
