package unnamed;

/**
 * An optional hint on the stream format that playback options carry (PlaybackOptions.formatHint).
 * No caller sets or reads one yet; the type only holds the stored value.
 */
public final class FormatHint {
    public final String mimeType;

    public FormatHint(String mimeType) {
        this.mimeType = mimeType;
    }
}
