package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A snapshot of the decompiled runtime pieces (Compose's Snapshot, which Java cannot extend): its
 * id, the ids it does not see (invalidSnapshots) and whether it is disposed. Ids are opened and
 * closed in SnapshotKt.openSnapshots.
 */
public abstract class BaseSnapshot {
    public long snapshotId;
    public SnapshotIdSet invalidSnapshots;
    public boolean disposed;

    public BaseSnapshot(long snapshotId, SnapshotIdSet invalidSnapshots) {
        this.snapshotId = snapshotId;
        this.invalidSnapshots = invalidSnapshots;
    }

    public abstract void dispose();

    public abstract SuspendFunction getReadObserver();

    public abstract SuspendFunction getWriteObserver();

    public abstract boolean isReadOnly();

    /** A nested snapshot of this one became active. */
    public abstract void retain();

    /** A nested snapshot of this one (or this one itself) was disposed. */
    public abstract void release();

    /** Objects created in this snapshot are now initialized. */
    public abstract void validate();

    /** A state record was written in this snapshot. */
    public abstract void overwrite(StateRecord state);

    public abstract BaseSnapshot takeNestedSnapshot(SuspendFunction readObserver);

    /** Removes this snapshot's id from the open ones; the caller holds SnapshotKt.lock. */
    public void closeLocked() {
        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(SnapshotKt.slot(this.snapshotId));
    }

    /** Closes this snapshot: its id is no longer open. */
    public void deactivate() {
        synchronized (SnapshotKt.lock) {
            closeLocked();
        }
    }
}
