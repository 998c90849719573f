package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * kotlinx.coroutines' JobNode (a completion handler installed on a job) under the names the
 * callers use: isCancellable is onCancelling, onCancelled is invoke.
 */
public abstract class CancellableJob extends JobNode {
    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        onCancelled(cause);
    }
}
