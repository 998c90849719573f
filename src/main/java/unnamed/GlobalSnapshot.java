/*
 * Root snapshot that cannot be applied or written to directly; it hands out new snapshots through
 * Snapshots.takeNewGlobalSnapshot with the given observers merged in, and disposes itself under
 * the shared Snapshots lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class GlobalSnapshot extends MutableSnapshot {
    @Override
    public final MutableSnapshot withObservers(SuspendFunction readObserver , SuspendFunction writeObserver) {
        ObserverMerger observer = new ObserverMerger(readObserver, writeObserver, (byte) 4);
        return (MutableSnapshot) Snapshots.takeNewGlobalSnapshot(new SnapshotProducer(observer , (byte)3));
    }

    @Override
    public final void dispose() {
        // Holding Snapshots.lock keeps disposal from interleaving with other snapshot bookkeeping
        // guarded by the same lock.
        synchronized (Snapshots.lock) {
             disposeLocked();
        }
    }

    @Override
    public final void applyChanges() {
        // throwUnsupported is expected to throw; the throw null after it only lets the compiler
        // see that this method never returns normally.
        ComposableHelpersKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void checkWritable() {
        ComposableHelpersKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void advance() {
        // Advancing goes through Snapshots as a whole rather than through this instance.
        Snapshots.advanceGlobalSnapshot();
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(SuspendFunction readObserver) {
        ReadObserverMerger observer = new ReadObserverMerger(readObserver, (byte) 0);
        return (ReadOnlySnapshot) Snapshots.takeNewGlobalSnapshot(new SnapshotProducer(observer , (byte)3));
    }

    @Override
    public final CompositionLocalProvider buildParameters() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
    public GlobalSnapshot(long id , SnapshotIdSet invalid
            , SuspendFunction readObserver, SuspendFunction writeObserver) {
        super(id,invalid, readObserver, writeObserver);
    }
}
