package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;
import androidx.compose.runtime.State;
import kotlin.ranges.IntRange;

/**
 * Compose's LazyLayoutNearestRangeState under the name FilterState uses: the range of item indices
 * near the first visible one, moved in windows; a(index) is update(index).
 */
public final class fc2 implements State<IntRange> {
    public final LazyLayoutNearestRangeState state;

    public fc2(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.state = new LazyLayoutNearestRangeState(firstVisibleItem, slidingWindowSize, extraItemCount);
    }

    public final void a(int firstVisibleItem) {
        this.state.update(firstVisibleItem);
    }

    @Override
    public final IntRange getValue() {
        return this.state.getValue();
    }
}
