package unnamed;

public final class FlexItemState {

    public boolean isFrozen;
    public int index = -1;
    public float weight;
    public final MutableNodeList children = new MutableNodeList(
            new FlexNode[16]
    );
    public int lastIndex = -1;

    /**
     * Returns the line just outside the container's items. Forward gives the last item's value +
     * 1; otherwise it gives the first item's value - 1. Vertical orientation reads lineIndex and
     * any other reads lineStart, so a last lineStart of 5 gives 6.
     */
    public static int findNeighborIndex(
            FlexContainer container, boolean forward
    ) {
        if (forward) {
            FlexItemInfo last = (FlexItemInfo) CollectionUtils.last(container.items);
            int axisValue = container.orientation == AxisOrientation.Vertical ?
                    last.lineIndex :
                    last.lineStart;
            return axisValue + 1;
        }
        FlexItemInfo first = (FlexItemInfo) CollectionUtils.first(container.items);
        int axisValue = container.orientation == AxisOrientation.Vertical ?
                first.lineIndex :
                first.lineStart;
        return axisValue - 1;
    }
}
