package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Compose's Snapshot as the Java nodes hold it: readObserver() gives its read observer. */
public final class StateSnapshot {
    public final Snapshot snapshot;

    public StateSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static StateSnapshot of(Snapshot snapshot) {
        return snapshot != null ? new StateSnapshot(snapshot) : null;
    }

    public ReadObserver readObserver() {
        return ReadObserver.of(this.snapshot.getReadObserver());
    }
}
