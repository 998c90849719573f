package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** Compose's snapshot record functions (SnapshotKt) under the names the state map's views call. */
public final class SnapshotOps {
    public static final Object lock = SnapshotKt.getLock();

    private SnapshotOps() {
    }

    /** The record of r's chain that the current snapshot reads, not reported to read observers. */
    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static SnapshotScope currentSnapshot() {
        return new SnapshotScope(SnapshotKt.currentSnapshot());
    }

    /** The record of state that snapshot may write; runs while lock is held. */
    public static StateRecord writableRecord(StateRecord record, StateObject state, SnapshotScope snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot.snapshot);
    }

    public static void notifyWrite(SnapshotScope snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot.snapshot, state);
    }
}
