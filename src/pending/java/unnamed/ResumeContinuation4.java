package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public ScrollNode scope;
    public FlingDispatcher dispatcher;
    public Object state;
    public int resumeFlags;

    public ResumeContinuation4(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // The result is kept first, then the sign bit of resumeFlags marks this call to
        // performFling as a resume.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ScrollHelper.performFling(null, 0L, this);
    }
}
