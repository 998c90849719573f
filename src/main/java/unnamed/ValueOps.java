package unnamed;

import java.util.Collections;

/** Takes one kept row out of the curation preferences (the curation summary's Remove), giving new ones. */
public final class ValueOps {
    private ValueOps() {
    }

    /** The preferences without the kept group title (ThemeTokens.removeNames). */
    public static ChannelPrefs applyFirst(ChannelPrefs f, String title) {
        return ThemeTokens.removeNames(f, Collections.singletonList(title));
    }

    /** The preferences without the kept pattern (ThemeTokens.removeName). */
    public static ChannelPrefs applySecond(ChannelPrefs f, String pattern) {
        return ThemeTokens.removeName(f, pattern);
    }
}
