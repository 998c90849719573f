package unnamed;

/** Subtitles on, with the chosen track. */
public final class EnabledTextPreference extends TextPreference {
    private final TrackOption option;

    public EnabledTextPreference(TrackOption option) {
        this.option = option;
    }

    public TrackOption getOption() {
        return option;
    }
}
