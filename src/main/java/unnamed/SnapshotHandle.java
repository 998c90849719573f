package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot as the playlist screen reads state outside observation: the thread's snapshot, or the
 * non-observable snapshot entered in its place together with the one it replaced.
 */
public final class SnapshotHandle {
    public final Snapshot snapshot;
    public final Snapshot previous;

    public SnapshotHandle(Snapshot snapshot, Snapshot previous) {
        this.snapshot = snapshot;
        this.previous = previous;
    }

    /** The snapshot's read observer, or null when it has none. */
    public SuspendFunction readObserver() {
        Function1 observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
