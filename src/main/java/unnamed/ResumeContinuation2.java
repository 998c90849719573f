/*
 * Continuation for owner.fetchPage. invokeSuspend stores the resumed value in result, sets the top
 * bit of label and calls fetchPage again with this object, whose collector and pending fields
 * persist between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends Continuation2 {
    public PageCollector collector;
    public ResourceFactory pending;
    public final PageFetchOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation2(PageFetchOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPage(null, null, this);
    }
}
