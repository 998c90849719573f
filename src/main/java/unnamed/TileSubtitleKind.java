package unnamed;

/** What a channel tile's subtitle shows: the programme on now, or the channel's group. */
public enum TileSubtitleKind {
    PROGRAMME,
    GROUP;
}
