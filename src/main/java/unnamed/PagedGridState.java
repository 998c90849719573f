package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/**
 * A paged lazy grid's scroll state (Compose's LazyGridState) as DeferredTask2 mode 0 reads it: its
 * layout info with the visible items as fields (FlexContainer), and scrollTo, which asks the grid
 * to bring an item to the top on its next layout.
 */
public final class PagedGridState {
    public final LazyGridState state;

    public PagedGridState(LazyGridState state) {
        this.state = state;
    }

    public final FlexContainer getLayoutInfo() {
        return new FlexContainer(this.state.getLayoutInfo());
    }

    public static void scrollTo(PagedGridState gridState, int index) {
        gridState.state.requestScrollToItem(index, 0);
    }
}
