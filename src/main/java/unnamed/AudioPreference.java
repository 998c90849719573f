package unnamed;

/** The audio track a viewer chose for a channel. */
public final class AudioPreference {
    private final TrackOption option;

    public AudioPreference(TrackOption option) {
        this.option = option;
    }

    public TrackOption getOption() {
        return option;
    }

    public String getLanguage() {
        return option.getLanguage();
    }
}
