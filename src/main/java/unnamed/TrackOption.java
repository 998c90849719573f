package unnamed;

/**
 * One playable audio or subtitle track: name is the id PlaybackController2.trackName gives it,
 * roleFlags are Media3's C.ROLE_FLAG_* bits.
 */
public final class TrackOption {
    public final String name;
    public final String language;
    public final String label;
    public final int roleFlags;
    public final boolean selected;

    public TrackOption(String name, String language, String label, int roleFlags, boolean selected) {
        this.name = name;
        this.language = language;
        this.label = label;
        this.roleFlags = roleFlags;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }
}
