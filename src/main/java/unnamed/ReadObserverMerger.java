package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/** Given the invalid ids, a new read-only snapshot that reports its reads to readObserver. */
public final class ReadObserverMerger implements SuspendFunction {
    public final SuspendFunction readObserver;
    public final byte kind;

    public ReadObserverMerger(SuspendFunction readObserver, byte kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        return new ReadOnlySnapshot(SnapshotKt.newId(), (SnapshotIdSet) invalid, readObserver);
    }
}
