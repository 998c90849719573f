package unnamed;

import android.graphics.Rect;

/** One node of the accessibility tree with its bounds in the owning view. */
public final class DataNode {
    public final Holder info;
    public final Rect bounds;

    public DataNode(Holder info, Rect bounds) {
        this.info = info;
        this.bounds = bounds;
    }
}
