package unnamed;

/** Branch numbers of CardComponents' when over CardBadge: 1 for LIVE, 2 for PAGE. */
final class CardSwitchMaps {
    static final int[] shapeIndex;

    static {
        int[] index = new int[CardBadge.values().length];
        index[CardBadge.LIVE.ordinal()] = 1;
        index[CardBadge.PAGE.ordinal()] = 2;
        shapeIndex = index;
    }

    private CardSwitchMaps() {
    }
}
