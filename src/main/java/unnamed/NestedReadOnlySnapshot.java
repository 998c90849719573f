/*
 * A read-only snapshot nested in a parent: the constructor retains the parent and dispose releases
 * it once, guarded by the disposed flag. Any write through overwrite throws, and retain and
 * release hand off to a helper. Nested snapshots reuse this snapshot's id, its invalid set and its
 * parent, with their read observers merged into this one's.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A read-only snapshot taken inside another one (parent). It holds the parent open until it is
 * disposed; snapshots nested in it are nested in the parent.
 */
public final class NestedReadOnlySnapshot extends BaseSnapshot {
    public final SuspendFunction readObserver;
    public final BaseSnapshot parent;

    public NestedReadOnlySnapshot(long id, SnapshotIdSet invalid, SuspendFunction readObserver, BaseSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.retain();
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            // The id is deactivated only when it differs from the parent's, since a shared id is
            // left to the parent.
            if (this.snapshotId != this.parent.snapshotId) {
                deactivate();
            }
            this.parent.release();
            // Setting the flag makes a second dispose do nothing, so the parent's retain count
            // drops only once.
            this.disposed = true;
        }
    }

    @Override
    public SuspendFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public SuspendFunction getWriteObserver() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void retain() {
        ComposableHelpersKt.throwUnsupported();
    }

    @Override
    public void release() {
        ComposableHelpersKt.throwUnsupported();
    }

    @Override
    public void validate() {
    }

    @Override
    public void overwrite(StateRecord state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(SuspendFunction readObserver) {
        // The parent must still be open, because the new snapshot retains that parent rather than
        // this one.
        SnapshotKt.validateOpen(this.parent);
        return new NestedReadOnlySnapshot(this.snapshotId, this.invalidSnapshots,
                SnapshotKt.mergedReadObserver(readObserver, this.readObserver, true), this.parent);
    }
}
