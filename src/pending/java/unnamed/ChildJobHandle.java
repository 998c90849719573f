package unnamed;

/**
 * Links a child to its job. Job cancellation reaches the child through onCancellation, and
 * tryCancel passes cancellation to the job.
 */
public final class ChildJobHandle extends CompletionNode implements ChildCancelHandle {
    public final CancellableChild child;

    public ChildJobHandle(CancellableChild child) {
        this.child = child;
    }

    @Override
    public final Refresher getParent() {
        return getJob();
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return getJob().cancelChild(th);
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.child.parentCancelled(getJob());
    }
}
