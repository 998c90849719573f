package unnamed;

/** RailItemContent's footer label by the tab's category (its when over ContentCategory): 1 channels, 2 films, 3 series. */
final class RailItemContents {
    static final int[] $EnumSwitchMapping$0 = new int[ContentCategory.values().length];

    static {
        $EnumSwitchMapping$0[ContentCategory.LIVE.ordinal()] = 1;
        $EnumSwitchMapping$0[ContentCategory.MOVIES.ordinal()] = 2;
        $EnumSwitchMapping$0[ContentCategory.SERIES.ordinal()] = 3;
    }

    private RailItemContents() {
    }
}
