package unnamed;

public final class IndexHolder {
    public final int index;
    public int startIndex;
    public int endIndex;
    public float weight;
    public boolean isLoaded;
    public LayoutItem sampleQueue;

    public IndexHolder(int index) {
        this.index = index;
        // -1 marks a range that has not been set.
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public static int findIndex(LayoutInfo layoutInfo, boolean forward) {
        // Gives one past the last visible item going forward, or one before the first going
        // backward. This can be -1 or the item count. The visible list must not be empty.
        return forward ? ((ItemInfo) CollectionUtils.last(layoutInfo.visibleItems)).index + 1 : ((ItemInfo) CollectionUtils.first(layoutInfo.visibleItems)).index - 1;
    }
}
