package unnamed;

/**
 * Where a text selection's handles sit in one selectable: its id and the raw start and end
 * offsets (start after end when the selection runs backwards).
 */
public final class SelectionInfo {
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;

    public SelectionInfo(long selectableId, int startOffset, int endOffset) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public String toString() {
        return "SelectionInfo(id=" + this.selectableId + ", range=(" + this.startOffset + "-" + this.endOffset + "))";
    }
}
