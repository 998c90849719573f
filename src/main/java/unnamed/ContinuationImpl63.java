package unnamed;

import java.util.List;

/**
 * Saved state for a suspended ContinuationHandler.handle call. The sign bit set below marks a resume.
 */
public final class ContinuationImpl63 extends Continuation2 {
    public final ContinuationHandler owner;
    public Long L$0;
    public List L$1;
    public long J$0;
    public Object result;
    public int labelIndex;

    public ContinuationImpl63(ContinuationHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
