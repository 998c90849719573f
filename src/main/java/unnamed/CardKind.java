package unnamed;

/** What a card shows; it picks the subtitle style and, as a category, the card's glow. */
public enum CardKind {
    CHANNEL,
    PROGRAMME,
    MOVIE,
    SERIES,
    EPISODE;
}
