package unnamed;

/** What an episode card's image is: a poster (aligned lower) or a still/backdrop. */
public enum PosterKind {
    POSTER,
    STILL
}
