/*
 * Resets the owner's controller with the silent and forced flags fixed at construction, after
 * first setting the shared AtomicBoolean to false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResetRunnable implements Runnable {
    public final ResetOwner owner;
    public final AtomicBoolean flag;
    public final boolean silent;
    public final boolean forced;

    public ResetRunnable(ResetOwner resetOwner, AtomicBoolean atomicBoolean, boolean z, boolean z2) {
        this.owner = resetOwner;
        this.flag = atomicBoolean;
        this.silent = z;
        this.forced = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Clearing the flag first means it already reads false while reset runs.
        this.flag.set(false);
        this.owner.controller.reset(this.silent, this.forced);
    }
}
