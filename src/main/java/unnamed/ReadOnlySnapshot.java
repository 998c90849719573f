/*
 * A read-only snapshot whose lifetime is governed by a reference count that starts at 1. retain
 * increments it, and release decrements it and deactivates the snapshot when it reaches zero.
 * dispose runs once, releasing its own reference and closing the snapshot under SnapshotKt.lock.
 * Any write through overwrite throws. Nested snapshots share its id and invalid set and merge
 * their read observer with this one's.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ReadOnlySnapshot
extends BaseSnapshot {
    public final SuspendFunction readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalidSnapshots, SuspendFunction readObserver) {
        super(id, invalidSnapshots);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls no-ops, so the reference is never
        // released twice.
        if (!this.disposed) {
            this.release();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                this.closeLocked();
            }
        }
    }

    @Override
    public final SuspendFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final SuspendFunction getWriteObserver() {
        return null;
    }

    @Override
    public final void retain() {
        ++this.refCount;
    }

    @Override
    public final void release() {
        if (--this.refCount == 0) {
            this.deactivate();
        }
    }

    @Override
    public final void validate() {
    }

    @Override
    public final void overwrite(StateRecord state) {
        ByteTransform byteTransform = SnapshotKt.defaultTransform;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(SuspendFunction suspendFunction) {
        SnapshotKt.validateOpen(this);
        // The nested snapshot gets a merged read observer that combines the new observer with this
        // snapshot's, and it keeps this snapshot as its parent.
        return new NestedReadOnlySnapshot(this.snapshotId, this.invalidSnapshots, SnapshotKt.mergedReadObserver(suspendFunction, this.readObserver, true), this);
    }
}
