/*
 * All three prefetch callbacks go straight to the strategy field, so prefetch behaviour changes
 * only through what that field holds. The remaining fields are plain public state set and read by
 * other code. findNeighborIndex gives the line just outside the items a container currently lists,
 * in either direction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchScope;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategyKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

/**
 * Compose's lazy grid prefetch strategy (DefaultLazyGridPrefetchStrategy, which Compose keeps
 * private): the line to prefetch and its handles; the prefetching is handed on to the strategy
 * Compose makes (two nested items).
 */
public final class FlexItemState implements LazyGridPrefetchStrategy {

    public boolean isFrozen;
    /**
     * Both index and lastIndex start at -1, below any valid position.
     */
    public int index = -1;
    public float weight;
    /**
     * Starts with room for 16 prefetch handles.
     */
    public final MutableNodeList children = new MutableNodeList(
            new LazyLayoutPrefetchState.PrefetchHandle[16]
    );
    public int lastIndex = -1;
    public final LazyGridPrefetchStrategy strategy = LazyGridPrefetchStrategyKt.LazyGridPrefetchStrategy(2);

    @Override
    public void onScroll(LazyGridPrefetchScope scope, float delta, LazyGridLayoutInfo layoutInfo) {
        this.strategy.onScroll(scope, delta, layoutInfo);
    }

    @Override
    public void onVisibleItemsUpdated(LazyGridPrefetchScope scope, LazyGridLayoutInfo layoutInfo) {
        this.strategy.onVisibleItemsUpdated(scope, layoutInfo);
    }

    @Override
    public void onNestedPrefetch(NestedPrefetchScope scope, int firstVisibleItemIndex) {
        this.strategy.onNestedPrefetch(scope, firstVisibleItemIndex);
    }

    public static int findNeighborIndex(
            FlexContainer container, boolean forward
    ) {
        if (forward) {
            FlexItemInfo last = (FlexItemInfo) CollectionUtils.last(container.items);
            int axisValue = container.orientation == Orientation.Vertical ?
                    last.lineIndex :
                    last.lineStart;
            return axisValue + 1;
        }
        FlexItemInfo first = (FlexItemInfo) CollectionUtils.first(container.items);
        int axisValue = container.orientation == Orientation.Vertical ?
                first.lineIndex :
                first.lineStart;
        return axisValue - 1;
    }
}
