/*
 * Job completion handler that resumes a stored continuation with the job's final state: a failure
 * built from the cause if the job completed exceptionally, and otherwise the value produced by
 * ChannelFactory.toValue.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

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
        // The throwable argument is not used; the outcome is read from the job's own state.
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            this.continuation.resume(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            this.continuation.resume(ChannelFactory.toValue(state));
        }
    }
}
