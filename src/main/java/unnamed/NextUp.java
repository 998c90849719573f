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
    /** The channel banner's next programme: its start time ("21:00"); null on the overlay's card. */
    public final String time;

    public NextUp(NextKind kind, String heading, String title, String display, Integer index, Episode episode) {
        this.kind = kind;
        this.heading = heading;
        this.title = title;
        this.display = display;
        this.index = index;
        this.episode = episode;
        this.time = null;
    }

    /** The channel banner's next programme: its start time and title. */
    public NextUp(String time, String title) {
        this.kind = null;
        this.heading = null;
        this.title = title;
        this.display = title;
        this.index = null;
        this.episode = null;
        this.time = time;
    }
}
