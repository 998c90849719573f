package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** Compose's snapshot MutableFloatState under the name the callers use (getValue/setValue). */
public final class FloatCell extends SnapshotMutableFloatStateImpl {
    public FloatCell(float value) {
        super(value);
    }
}
