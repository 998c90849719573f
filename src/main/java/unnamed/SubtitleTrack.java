package unnamed;

/**
 * A track choice kept across reopens (LocaleMatcher2.toLocaleTag): the track's role flags, its
 * normalized language and its label. LocaleMatcher2.findBestMatch scores the tracks on offer
 * against it.
 */
public final class SubtitleTrack {
    public final int role;
    public final String language;
    public final String label;

    public SubtitleTrack(int role, String language, String label) {
        this.role = role;
        this.language = language;
        this.label = label;
    }

    public int getRole() {
        return role;
    }

    public String getLanguage() {
        return language;
    }

    public String getLabel() {
        return label;
    }
}
