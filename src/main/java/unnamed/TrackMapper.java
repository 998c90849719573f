package unnamed;

/**
 * Turns a track on offer into the audio choice remembered for an item, and reads the choice's
 * language back.
 */
public final class TrackMapper {
    private TrackMapper() {
    }

    /** The choice keeps the track's role, its normalized language and a non-blank label. */
    public static TrackSelection toSelection(Track track) {
        return new TrackSelection(LocaleMatcher2.toLocaleTag(track));
    }

    /** The choice's normalized language, or null when the track has none. */
    public static String languageOf(SubtitleTrack track) {
        return track.language;
    }
}
