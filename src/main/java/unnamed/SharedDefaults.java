package unnamed;

/**
 * The detail of a browse card (CardItem.detail) from its title and subtitle: a live stream gets the
 * LIVE badge, fallbackArt keeps the subtitle shown over the art, progress draws the bar. bits of
 * defaults as PolicyKind.create reads them (16: subtitle shown, 64: not live).
 */
public final class SharedDefaults {
    /** The shared instance ProviderFactory2 kind 7 hands out. */
    public static final SharedDefaults instance = new SharedDefaults();

    private SharedDefaults() {
    }

    public static CardDetail createPlaybackInfo(String title, String subtitle, StreamOptions stream, long referenceTime,
            boolean fallbackArt, Double progress, boolean live, boolean series, int defaults) {
        // A live card shows its programme line (the stream's primary text) under the title when it has one.
        String line = subtitle;
        if (live && stream != null && stream.primaryText != null && stream.primaryText.length() != 0) {
            line = stream.primaryText;
        }
        return PolicyKind.create(title == null ? "" : title, line, progress, referenceTime, fallbackArt, null,
                live, series, defaults & ~64);
    }
}
