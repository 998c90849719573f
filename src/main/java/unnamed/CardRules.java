package unnamed;

import java.util.List;

/** How rail items become cards: their artwork and the card shape of a whole rail. */
public final class CardRules {
    private CardRules() {
    }

    /**
     * The artwork of a rail item: a channel's logo is a mark; a film's or series' image a poster; a
     * history entry's image a mark when it is a live channel, else a poster. Null when it has none.
     */
    public static MediaLogo artworkOf(Item content) {
        String url = CardComponents.artworkUrl(content);
        if (url == null) {
            return null;
        }
        return new MediaLogo(isLive(content) ? MarkerType.MARK : MarkerType.POSTER, url);
    }

    /**
     * The shape of a rail's cards: WIDE when asked for, POSTER when no item is a live channel,
     * else CARD (as TileItemRenderer draws each item).
     */
    public static CardShape shapeFor(List contents, boolean preferWide) {
        if (preferWide) {
            return CardShape.WIDE;
        }
        int live = 0;
        for (Object content : contents) {
            if (isLive((Item) content)) {
                live++;
            }
        }
        return live == 0 ? CardShape.POSTER : CardShape.CARD;
    }

    static boolean isLive(Item content) {
        if (content instanceof EntryItem) {
            return ((EntryItem) content).entry instanceof ChannelInfo;
        }
        if (content instanceof HistoryItem) {
            return Equality.areEqual(((HistoryItem) content).media.kind, "live");
        }
        return false;
    }
}
