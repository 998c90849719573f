package unnamed;

/** What the up-next card announces: the guide's next programme or the series' next episode. */
public enum NextKind {
    PROGRAMME,
    EPISODE
}
