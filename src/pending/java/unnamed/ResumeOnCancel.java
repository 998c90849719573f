package unnamed;

import kotlin.ResultKt;

public final class ResumeOnCancel extends CancellableJob {
    public final ContinuationRef continuation;

    public ResumeOnCancel(ContinuationRef continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Object state = getJob().getState();
        if (state instanceof FailedState) {
            this.continuation.resume(ResultKt.createFailure(((FailedState) state).cause));
        } else {
            this.continuation.resume(ChannelFactory.toValue(state));
        }
    }
}
