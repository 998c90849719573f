package unnamed;

/** What the overlay's bar measures: a guide programme, a VOD's duration, or a live seek window. */
public enum ProgressKind {
    PROGRAMME,
    VOD,
    WINDOW
}
