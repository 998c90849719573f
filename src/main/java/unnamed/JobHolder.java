/*
 * Holds an optional coroutine Job; cancel cancels it with no cause and does nothing while job is
 * null.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public Job job;

    public final void cancel() {
        Job j = this.job;
        if(j != null) {
            j.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
