/*
 * Links an image request to the coroutine Job that runs it, so disposing the request cancels that
 * job. Equality, hash and text form all come from the job alone.
 */
package unnamed;

import coil3.request.RequestDelegate;
import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements RequestDelegate {
    public final Job job;

    public BaseRequestDelegate(Job currentJob) {
        this.job = currentJob;
    }

    /** Disposing the request cancels its job. */
    @Override
    public final void dispose() {
        this.job.cancel(null);
    }

    @Override
    public final boolean equals(Object other) {
        // Two delegates are equal only when they wrap equal jobs, which matches hashCode using the
        // job's hash.
        return other instanceof BaseRequestDelegate && this.job.equals(((BaseRequestDelegate) other).job);
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
