/*
 * Besides forwarding the three prefetch callbacks unchanged, the class carries mutable range
 * state, with start and end indices starting at -1. It also offers a static findIndex that gives
 * the item just past the visible window in the scroll direction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategyKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

/**
 * Compose's lazy list prefetch strategy (DefaultLazyListPrefetchStrategy, which Compose keeps
 * private): index is the nested prefetch item count; the prefetching is handed on to the
 * strategy Compose makes for that count.
 */
public final class IndexHolder implements LazyListPrefetchStrategy {
    public final int index;
    public int startIndex;
    public int endIndex;
    public float weight;
    public boolean isLoaded;
    public LazyLayoutPrefetchState.PrefetchHandle sampleQueue;
    public final LazyListPrefetchStrategy strategy;

    public IndexHolder(int index) {
        this.index = index;
        this.startIndex = -1;
        this.endIndex = -1;
        // Built once here, so the wrapped strategy keeps its own state across every forwarded
        // callback.
        this.strategy = LazyListPrefetchStrategyKt.LazyListPrefetchStrategy(index);
    }

    @Override
    public void onScroll(LazyListPrefetchScope scope, float delta, LazyListLayoutInfo layoutInfo) {
        this.strategy.onScroll(scope, delta, layoutInfo);
    }

    @Override
    public void onVisibleItemsUpdated(LazyListPrefetchScope scope, LazyListLayoutInfo layoutInfo) {
        this.strategy.onVisibleItemsUpdated(scope, layoutInfo);
    }

    @Override
    public void onNestedPrefetch(NestedPrefetchScope scope, int firstVisibleItemIndex) {
        this.strategy.onNestedPrefetch(scope, firstVisibleItemIndex);
    }

    /**
     * Forward gives one past the last visible item and backward one before the first: with items 3
     * to 7 visible, that is 8 and 2. Backward from item 0 gives -1.
     */
    public static int findIndex(ListLayoutInfo layoutInfo, boolean forward) {
        return forward ? ((ItemInfo) CollectionUtils.last(layoutInfo.visibleItems)).index + 1 : ((ItemInfo) CollectionUtils.first(layoutInfo.visibleItems)).index - 1;
    }
}
