package unnamed;

/** The audio track a viewer chose for a channel. */
public final class AudioPreference {
    private final SubtitleTrack option;

    public AudioPreference(SubtitleTrack option) {
        this.option = option;
    }

    public SubtitleTrack getOption() {
        return option;
    }

    public String getLanguage() {
        return option.getLanguage();
    }
}
