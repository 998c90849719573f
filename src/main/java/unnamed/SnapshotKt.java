package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/**
 * The snapshot bookkeeping of the decompiled runtime pieces (GlobalSnapshot, ReadOnlySnapshot and
 * their siblings): the lock (Compose's own snapshot lock), the next id, the open ids and the current
 * global snapshot. Snapshots is the same class under the name GlobalSnapshot calls.
 */
public class SnapshotKt {
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    /** A one-argument function that does nothing (returns Unit for any input). */
    public static final ByteTransform defaultTransform = new ByteTransform((byte) 6);

    public static long nextSnapshotId = 1;
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.Companion.getEMPTY();
    private static GlobalSnapshot global;

    protected SnapshotKt() {
    }

    /** The id as the SnapshotIdSet stores it. */
    public static int slot(long id) {
        return Math.toIntExact(id);
    }

    /** A new snapshot id; the snapshot that takes it marks it open. */
    public static long newId() {
        synchronized (lock) {
            return nextSnapshotId++;
        }
    }

    public static void validateOpen(BaseSnapshot snapshot) {
        boolean open;
        synchronized (lock) {
            open = openSnapshots.get(slot(snapshot.snapshotId));
        }
        if (!open) {
            throw new IllegalStateException("Snapshot is not open: id = " + snapshot.snapshotId + ", disposed = "
                    + snapshot.disposed);
        }
    }

    /**
     * The read observer of a nested snapshot: both observers in turn, or the one that is set. The
     * parent's observer counts only when mergeParent is set.
     */
    public static SuspendFunction mergedReadObserver(SuspendFunction readObserver, SuspendFunction parentObserver,
            boolean mergeParent) {
        SuspendFunction parent = mergeParent ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return new ObserverMerger(readObserver, parent, (byte) 0);
        }
        return readObserver != null ? readObserver : parent;
    }

    /** The current global snapshot; the first call opens it. */
    public static GlobalSnapshot currentGlobalSnapshot() {
        synchronized (lock) {
            if (global == null) {
                long id = nextSnapshotId++;
                global = new GlobalSnapshot(id, openSnapshots, null, null);
                openSnapshots = openSnapshots.set(slot(id));
            }
            return global;
        }
    }

    /**
     * Runs block with the ids the new snapshot must not see (the open ones but the global), then
     * replaces the global snapshot with a new one so that later snapshots do not see the new one's
     * writes. Gives block's result.
     */
    public static Object takeNewGlobalSnapshot(SuspendFunction block) {
        synchronized (lock) {
            GlobalSnapshot previous = currentGlobalSnapshot();
            Object result = block.invoke(openSnapshots.clear(slot(previous.snapshotId)));
            long globalId = nextSnapshotId++;
            openSnapshots = openSnapshots.clear(slot(previous.snapshotId));
            global = new GlobalSnapshot(globalId, openSnapshots, previous.getReadObserver(),
                    previous.getWriteObserver());
            previous.dispose();
            openSnapshots = openSnapshots.set(slot(globalId));
            return result;
        }
    }

    /** Moves the global snapshot on to a new id. */
    public static void advanceGlobalSnapshot() {
        takeNewGlobalSnapshot(defaultTransform);
    }
}
