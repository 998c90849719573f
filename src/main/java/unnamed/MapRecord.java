package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** One snapshot's record of a StateMap: the map and how often it was replaced (modification). */
public final class MapRecord extends StateRecord {
    public PersistentEntries map;
    public int modification;

    public MapRecord(PersistentEntries map) {
        this.map = map;
    }

    @Override
    public void assign(StateRecord value) {
        MapRecord other = (MapRecord) value;
        synchronized (ComposableHelpersKt.NO_VALUE) {
            this.map = other.map;
            this.modification = other.modification;
        }
    }

    @Override
    public StateRecord create() {
        return new MapRecord(this.map);
    }
}
