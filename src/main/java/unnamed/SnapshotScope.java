package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** A Compose snapshot as the state map's writes hold it between taking a record and notifying. */
public final class SnapshotScope {
    public final Snapshot snapshot;

    public SnapshotScope(Snapshot snapshot) {
        this.snapshot = snapshot;
    }
}
