package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;

/** A group of a slot table met through its anchor, so it is found again after the table moves. */
public final class AnchoredTree {
    public final Anchor anchor;
    public final SlotWriter writer;

    public AnchoredTree(Anchor anchor, SlotWriter writer) {
        this.anchor = anchor;
        this.writer = writer;
    }

    /** The group's current index; -1 once it was removed. */
    public int group() {
        return anchor.getValid() ? writer.anchorIndex(anchor) : -1;
    }

    public int key() {
        return writer.groupKey(group());
    }
}
