package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;

/** Compose's LazyGridItemInfo with its row (lineIndex), column (lineStart) and index as fields. */
public final class FlexItemInfo {
    public final LazyGridItemInfo item;
    public final int lineIndex;
    public final int lineStart;
    public final int index;

    public FlexItemInfo(LazyGridItemInfo item) {
        this.item = item;
        this.lineIndex = item.getRow();
        this.lineStart = item.getColumn();
        this.index = item.getIndex();
    }
}
