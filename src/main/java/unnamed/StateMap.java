/*
 * Reads take the current snapshot's readable record and query its persistent map. Writes go
 * through mutate: it copies the current map into a builder, applies the change, and commits only
 * when the result differs. Two locks are involved: the snapshot lock guards choosing the writable
 * record, and the NO_VALUE monitor guards each record's map and modification count, which both
 * tryCommit and clear take. The key, value and entry views are MapViewSet2 objects built over this
 * map and told apart by a kind byte.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableMap;

/**
 * A map whose reads and writes go through Compose's snapshots (as SnapshotStateMap): each snapshot
 * sees its own record (MapRecord) of a persistent map. A change builds a new persistent map from the
 * one read and commits it only if no other change came between (tryCommit); else it starts again.
 */
public final class StateMap implements StateObject, Map, KMutableMap {
    public MapRecord firstRecord;
    public final Set entryView = new MapViewSet2(this, (byte) 0);
    public final Set keyView = new MapViewSet2(this, (byte) 1);
    public final Collection valueView = new MapViewSet2(this, (byte) 2);

    /**
     * When the map is created inside a snapshot, a second record marked PreexistingSnapshotId is
     * chained behind the first, so snapshots that existed before this map still find a readable
     * record. Outside any snapshot one record suffices.
     */
    public StateMap() {
        PersistentEntries empty = PersistentEntries.EMPTY;
        MapRecord record = new MapRecord(empty);
        if (Snapshot.Companion.isInSnapshot()) {
            MapRecord next = new MapRecord(empty);
            next.setSnapshotId$runtime_release(Snapshot.PreexistingSnapshotId);
            record.setNext$runtime_release(next);
        }
        this.firstRecord = record;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    /**
     * The snapshot system calls this to put a new record at the head of the chain. The cast
     * requires every added record to be a MapRecord.
     */
    @Override
    public void prependStateRecord(StateRecord value) {
        value.setNext$runtime_release(this.firstRecord);
        this.firstRecord = (MapRecord) value;
    }

    /** The record the current snapshot reads (reported to its read observer). */
    public MapRecord readRecord() {
        return (MapRecord) SnapshotKt.readable(this.firstRecord, this);
    }

    public int getModification() {
        return readRecord().modification;
    }

    /** Replaces record's map if its count is still modification; false when another change came first. */
    public static boolean tryCommit(MapRecord record, int modification, PersistentEntries map) {
        // Holding this monitor makes the count check and the map swap a single step against other
        // writers and clear.
        synchronized (ComposableHelpersKt.NO_VALUE) {
            if (record.modification != modification) {
                return false;
            }
            record.map = map;
            record.modification++;
            return true;
        }
    }

    /** Applies change to a builder of the current map and commits the result; gives change's result. */
    private Object mutate(SuspendFunction change) {
        // For example, two threads both read modification 3. The first commits and makes it 4; the
        // second's tryCommit sees 4 != 3 and returns false, and the loop rebuilds its change from
        // the new map.
        while (true) {
            PersistentEntries entries;
            int modification;
            synchronized (ComposableHelpersKt.NO_VALUE) {
                MapRecord record = (MapRecord) SnapshotOps.current(this.firstRecord);
                entries = record.map;
                modification = record.modification;
            }
            EntryTreeSource builder = entries.builder();
            Object result = change.invoke(builder);
            PersistentEntries updated = builder.build();
            // When the builder's result is judged equal to the map read, nothing is committed and
            // no write is reported.
            if (Equality.equal(updated, entries)) {
                return result;
            }
            SnapshotScope snapshot;
            boolean committed;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = tryCommit((MapRecord) SnapshotOps.writableRecord(this.firstRecord, this, snapshot),
                        modification, updated);
            }
            // The write is reported even when the commit failed, before the loop retries.
            SnapshotOps.notifyWrite(snapshot, this);
            if (committed) {
                return result;
            }
        }
    }

    @Override
    public int size() {
        return readRecord().map.size();
    }

    @Override
    public boolean isEmpty() {
        return readRecord().map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return readRecord().map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return readRecord().map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return readRecord().map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return mutate(builder -> ((Map) builder).put(key, value));
    }

    @Override
    public void putAll(Map other) {
        mutate(builder -> {
            ((Map) builder).putAll(other);
            return null;
        });
    }

    @Override
    public Object remove(Object key) {
        return mutate(builder -> ((Map) builder).remove(key));
    }

    @Override
    public void clear() {
        // An already empty map records no write. Otherwise clear skips the builder and the retry
        // loop: it sets the empty map and bumps the count directly, so a mutate that read the old
        // count from this record fails its tryCommit and retries on the empty map.
        MapRecord current = (MapRecord) SnapshotOps.current(this.firstRecord);
        if (current.map.isEmpty()) {
            return;
        }
        SnapshotScope snapshot;
        synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            MapRecord record = (MapRecord) SnapshotOps.writableRecord(this.firstRecord, this, snapshot);
            synchronized (ComposableHelpersKt.NO_VALUE) {
                record.map = PersistentEntries.EMPTY;
                record.modification++;
            }
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public Set keySet() {
        return this.keyView;
    }

    @Override
    public Collection values() {
        return this.valueView;
    }

    @Override
    public Set entrySet() {
        return this.entryView;
    }

    @Override
    public String toString() {
        return "StateMap(value=" + readRecord().map + ")";
    }
}
