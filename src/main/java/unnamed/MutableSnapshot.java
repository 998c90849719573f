package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateRecord;
import java.util.HashSet;

/**
 * A snapshot that may be written: it records the state records written in it (modified); its
 * state objects report writes to writeObserver. It stays open while it or a nested snapshot is active; apply
 * (buildParameters) closes it.
 */
public class MutableSnapshot extends BaseSnapshot {
    public final SuspendFunction readObserver;
    public final SuspendFunction writeObserver;
    /** Starts at 1 for this snapshot; each active nested snapshot adds one. */
    public int activeCount = 1;
    public boolean applied;
    public HashSet modified;

    public MutableSnapshot(long id, SnapshotIdSet invalid, SuspendFunction readObserver, SuspendFunction writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** A new mutable snapshot taken from the global state, observed by these and this one's observers. */
    public MutableSnapshot withObservers(SuspendFunction readObserver, SuspendFunction writeObserver) {
        SnapshotKt.validateOpen(this);
        ObserverMerger block = new ObserverMerger(SnapshotKt.mergedReadObserver(readObserver, this.readObserver, true),
                SnapshotKt.mergedReadObserver(writeObserver, this.writeObserver, true), (byte) 4);
        return (MutableSnapshot) SnapshotKt.takeNewGlobalSnapshot(new SnapshotProducer(block, (byte) 3));
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                disposeLocked();
            }
        }
    }

    /** Closes this snapshot's id; runs while SnapshotKt.lock is held. */
    public void disposeLocked() {
        closeLocked();
    }

    /** A nested snapshot of this one was disposed; when none is left and this one was not applied, it closes. */
    public void applyChanges() {
        if (--this.activeCount == 0 && !this.applied) {
            deactivate();
        }
    }

    /** A nested snapshot of this one became active. */
    public void checkWritable() {
        if (this.applied || this.disposed) {
            throw new IllegalStateException("Cannot take a nested snapshot of an applied or disposed snapshot");
        }
        this.activeCount++;
    }

    /** Moves this snapshot on to a new id, so that objects created so far count as existing before it. */
    public void advance() {
        synchronized (SnapshotKt.lock) {
            if (this.applied || this.disposed) {
                return;
            }
            long previous = this.snapshotId;
            long id = SnapshotKt.nextSnapshotId++;
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(SnapshotKt.slot(previous)).set(SnapshotKt.slot(id));
            this.snapshotId = id;
        }
    }

    /** Marks this snapshot applied and closes it; its writes stay recorded in modified. */
    public CompositionLocalProvider buildParameters() {
        synchronized (SnapshotKt.lock) {
            SnapshotKt.validateOpen(this);
            this.applied = true;
            closeLocked();
        }
        return CompositionLocalProvider.SUCCESS;
    }

    @Override
    public SuspendFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public SuspendFunction getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void retain() {
        checkWritable();
    }

    @Override
    public void release() {
        applyChanges();
    }

    @Override
    public void validate() {
        advance();
    }

    @Override
    public void overwrite(StateRecord state) {
        if (this.modified == null) {
            this.modified = new HashSet();
        }
        this.modified.add(state);
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(SuspendFunction readObserver) {
        SnapshotKt.validateOpen(this);
        return new NestedReadOnlySnapshot(this.snapshotId, this.invalidSnapshots,
                SnapshotKt.mergedReadObserver(readObserver, this.readObserver, true), this);
    }
}
