/*
 * Exposes a list scroll state's layout as DimensionsProvider values: the total item count, the
 * first visible index capped at the last item, whether anything is visible, how many items fit in
 * the viewport, and the first index clamped to at least zero.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class PagerStateAdapter implements DimensionsProvider {
    public final ListScrollState pagerState;

    public PagerStateAdapter(ListScrollState state) {
        pagerState = state;
    }

    @Override
    public final int getMin() {
        return pagerState.layoutInfo().totalItemsCount;
    }

    @Override
    public final int getMax() {
        return Math.min(getMin() - 1, ((ItemInfo) CollectionUtils.firstOf(pagerState.layoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean isEnabled() {
        return !pagerState.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getStep() {
        int pageSize;
        ListScrollState state = pagerState;
        if (state.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        ListLayoutInfo info = state.layoutInfo();
        if (info.orientation == Orientation.Vertical) {
            // The packed bounds hold width in the high 32 bits and height in the low 32, so the
            // main-axis size is chosen by orientation.
            pageSize = (int) (info.packedBounds() & 4294967295L);
        } else {
            pageSize = (int) (info.packedBounds() >> 32);
        }
        int itemSize = ListLayoutInfo.averageItemSize(state.layoutInfo());
        if (itemSize != 0) {
            // Example: a 1080 viewport with 200-pixel items gives a step of 5. An average of 0, or
            // a quotient below 1, falls back to 1.
            int step = pageSize / itemSize;
            if (step >= 1) {
                return step;
            }
        }
        return 1;
    }

    @Override
    public final int getCount() {
        return Math.max(0, pagerState.firstIndex());
    }
}
