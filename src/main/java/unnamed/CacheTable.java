package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Compose's snapshot int state (mutableIntStateOf) under the name its holders use: record sets it. */
public final class CacheTable extends SnapshotMutableIntStateImpl {
    public CacheTable(int value) {
        super(value);
    }

    public void record(int value) {
        setIntValue(value);
    }
}
