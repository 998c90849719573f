package unnamed;

/** Subtitles on, with the chosen track. */
public final class EnabledTextPreference extends TextPreference {
    private final SubtitleTrack option;

    public EnabledTextPreference(SubtitleTrack option) {
        this.option = option;
    }

    public SubtitleTrack getOption() {
        return option;
    }
}
