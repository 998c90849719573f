/*
 * Runs frame callbacks queued on a FrameScheduler. doFrame drains the owner's pending list once
 * per requested frame, and run unregisters from the Choreographer when nothing is pending.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameScheduler owner;

    public FrameCallbackDispatcher(FrameScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        owner.handler.removeCallbacks(this);
        owner.flush();
        ArrayList pending;
        // Returns early unless a frame was requested. Swapping pending and queued under the lock
        // lets the captured list run outside the lock while owner.pending points to the other
        // list.
        synchronized (owner.lock) {
            if (this.owner.scheduled) {
                this.owner.scheduled = false;
            } else {
                return;
            }
            pending = this.owner.pending;
            owner.pending = this.owner.queued;
            owner.queued = pending;
        }
        int length = pending.size();
        for (int i = 0; i < length; i++) {
            ((Choreographer.FrameCallback) pending.get(i)).doFrame(frameTimeNanos);
        }
        pending.clear();
    }

    @Override
    public final void run() {
        this.owner.flush();
        synchronized (this.owner.lock) {
            if (!owner.pending.isEmpty()) {
                return;
            }
            owner.choreographer.removeFrameCallback(this);
            owner.scheduled = false;
        }
    }
}
