package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose's ScrollState in the form ScrollableLayoutModifier writes it: value, maxValue and
 * viewportSize hand on to the ScrollState; contentSize and layoutPending, which the served
 * ScrollState lacks, are snapshot state held here.
 */
public final class ScrollPosition {
    public final ScrollState scrollState;
    public final MutableIntState contentSizeState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState<Boolean> layoutPending = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    /** The scroll offset; a write scrolls by the difference (clamped to 0..maxValue). */
    public final IntCell value = new IntCell() {
        @Override
        public int getInt() {
            return scrollState.getValue();
        }

        @Override
        public void setInt(int newValue) {
            scrollState.dispatchRawDelta((float) (newValue - scrollState.getValue()));
        }
    };

    public final IntCell maxValue = new IntCell() {
        @Override
        public int getInt() {
            return scrollState.getMaxValue();
        }

        @Override
        public void setInt(int newValue) {
            scrollState.setMaxValue$foundation_release(newValue);
        }
    };

    public final IntCell viewportSize = new IntCell() {
        @Override
        public int getInt() {
            return scrollState.getViewportSize();
        }

        @Override
        public void setInt(int newValue) {
            scrollState.setViewportSize$foundation_release(newValue);
        }
    };

    public final IntCell contentSize = new IntCell() {
        @Override
        public int getInt() {
            return contentSizeState.getIntValue();
        }

        @Override
        public void setInt(int newValue) {
            contentSizeState.setIntValue(newValue);
        }
    };

    public ScrollPosition(ScrollState scrollState) {
        this.scrollState = scrollState;
    }
}
