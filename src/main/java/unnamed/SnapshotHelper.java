package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Reads that are not recorded by the current snapshot's read observer (Snapshot's
 * withoutReadObservation, split into enter and restore): exitSnapshot enters a non-observable
 * snapshot, restoreSnapshot leaves and disposes of it.
 */
public final class SnapshotHelper {
    private SnapshotHelper() {
    }

    /** The thread's current snapshot, or null outside any snapshot. */
    public static SnapshotHandle currentSnapshot() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new SnapshotHandle(current, null);
    }

    public static SnapshotHandle exitSnapshot(SnapshotHandle current) {
        Snapshot nonObservable = Snapshot.Companion.createNonObservableSnapshot();
        return new SnapshotHandle(nonObservable, nonObservable.makeCurrent());
    }

    public static void restoreSnapshot(SnapshotHandle current, SnapshotHandle entered, SuspendFunction readObserver) {
        entered.snapshot.restoreCurrent(entered.previous);
        entered.snapshot.dispose();
    }
}
