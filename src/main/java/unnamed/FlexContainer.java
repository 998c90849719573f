/*
 * Snapshots a lazy grid's layout info. The visible items are wrapped once, in the constructor, so
 * this list does not follow later layouts of the grid.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import java.util.ArrayList;
import java.util.List;

/** Compose's LazyGridLayoutInfo with its visible items (FlexItemInfo) and orientation as fields. */
public final class FlexContainer {
    public final LazyGridLayoutInfo info;
    public final List items;
    public final Orientation orientation;

    public FlexContainer(LazyGridLayoutInfo info) {
        this.info = info;
        List visible = info.getVisibleItemsInfo();
        // The list is sized to the visible count and filled in the same order, so items.get(i)
        // wraps visible.get(i).
        ArrayList items = new ArrayList(visible.size());
        for (Object item : visible) {
            items.add(new FlexItemInfo((LazyGridItemInfo) item));
        }
        this.items = items;
        this.orientation = info.getOrientation();
    }
}
