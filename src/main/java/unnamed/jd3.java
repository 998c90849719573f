package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Compose's snapshot MutableIntState under the name FilterState uses; i(v) sets the value. */
public final class jd3 extends SnapshotMutableIntStateImpl {
    public jd3(int value) {
        super(value);
    }

    public final void i(int value) {
        setIntValue(value);
    }
}
