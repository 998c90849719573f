package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/** Compose's LazyListItemInfo with its index as a field. */
public final class ItemInfo {
    public final LazyListItemInfo item;
    public final int index;

    public ItemInfo(LazyListItemInfo item) {
        this.item = item;
        this.index = item.getIndex();
    }
}
