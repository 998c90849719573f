package unnamed;

/**
 * The overlay's up-next card: its kind, heading ("Up next · 21:00"), title, the display title,
 * and for an episode its playable index (null when none) and the episode.
 */
public final class NextUp {
    public final NextKind kind;
    public final String heading;
    public final String title;
    public final String display;
    public final Integer index;
    public final Episode episode;

    public NextUp(NextKind kind, String heading, String title, String display, Integer index, Episode episode) {
        this.kind = kind;
        this.heading = heading;
        this.title = title;
        this.display = display;
        this.index = index;
        this.episode = episode;
    }
}
