package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import java.util.ArrayList;
import java.util.List;

/** Compose's LazyListLayoutInfo with its visible items as a field of ItemInfo, as the prefetch step reads it. */
public final class ListLayoutInfo {
    public final LazyListLayoutInfo info;
    public final List visibleItems;

    public ListLayoutInfo(LazyListLayoutInfo info) {
        this.info = info;
        List items = info.getVisibleItemsInfo();
        ArrayList visible = new ArrayList(items.size());
        for (Object item : items) {
            visible.add(new ItemInfo((LazyListItemInfo) item));
        }
        this.visibleItems = visible;
    }
}
