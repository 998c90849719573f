package unnamed;

/** The badge in a card's corner: LIVE for a channel on air, PAGE for a page of more results. */
public enum CardBadge {
    LIVE,
    PAGE;
}
