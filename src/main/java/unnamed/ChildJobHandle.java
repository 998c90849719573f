package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

/**
 * kotlinx.coroutines' ChildHandleNode (a JobNode that is the ChildHandle of a ChildJob).
 * Links a child to its job. Job cancellation reaches the child through onCancellation, and
 * tryCancel passes cancellation to the job.
 */
public final class ChildJobHandle extends JobNode implements ChildHandle {
    public final ChildJob child;

    public ChildJobHandle(ChildJob child) {
        this.child = child;
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final void invoke(Throwable th) {
        this.child.parentCancelled(getJob());
    }
}
