package unnamed;

/** The text colours of the detail screens, from the app's Palette. */
public final class FontSizeToken {
    public static final int level = Palette.unit;
    public static final long titleColor = Palette.primary;
    public static final long secondaryColor = Palette.secondary;
    public static final long mutedColor = Palette.muted;
    public static final long faintColor = Palette.subtle;
    public static final long warningColor = Palette.warning;
    public static final long PRIMARY = Palette.primary;
    public static final long ACCENT = Palette.accent;
    public static final long TITLE = Palette.primary;
    public static final long primary = Palette.primary;
    public static final long secondary = Palette.secondary;
    public static final long muted = Palette.muted;
    /** A status icon's tones (StyledIconPainter): failure, the empty ring, a mark on the accent, a warning. */
    public static final long NEGATIVE = Palette.error;
    public static final long TRACK = Palette.border;
    public static final long ON_ACCENT = Palette.onAccent;
    public static final long WARNING = Palette.warning;
    /** Secondary text, as the curation screen's notes show. */
    public static final long regular = Palette.secondary;
    /** The body text style (TextStyles.body), as the curation rows show their labels. */
    public static final TypeStyle BODY = TextStyles.body;

    private FontSizeToken() {
    }

    /** color at percent alpha (Palette.withAlpha). */
    public static long withAlpha(int percent, long color) {
        return Palette.withAlpha(percent, color);
    }
}
