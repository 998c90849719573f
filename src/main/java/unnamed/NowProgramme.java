package unnamed;

/**
 * A programme of the channel info panel: start and end in epoch ms, title and description.
 */
public final class NowProgramme {
    public final long startMillis;
    public final long endMillis;
    public final String title;
    public final String description;

    public NowProgramme(long startMillis, long endMillis, String title, String description) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.title = title;
        this.description = description;
    }

    /** The same programme as the guide's Programme gives it. */
    public static NowProgramme of(Programme programme) {
        return new NowProgramme(programme.getStart(), programme.getStop(), programme.getTitle(), programme.getDescription());
    }

    @Override
    public String toString() {
        return "NowProgramme(startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
