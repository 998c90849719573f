package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Takes one kept row out of the curation preferences (the curation summary's Remove), giving new ones. */
public final class ValueOps {
    private ValueOps() {
    }

    /** The preferences without the kept group title. */
    public static ChannelPrefs applyFirst(ChannelPrefs f, String title) {
        return new ChannelPrefs(255, f.curation, f.hiddenChannels, f.hiddenGroups, f.keptChannels, without(f.keptGroups, title), f.keptPatterns,
                f.unkeptGroups, f.groupOrder);
    }

    /** The preferences without the kept pattern. */
    public static ChannelPrefs applySecond(ChannelPrefs f, String pattern) {
        return new ChannelPrefs(255, f.curation, f.hiddenChannels, f.hiddenGroups, f.keptChannels, f.keptGroups, without(f.keptPatterns, pattern),
                f.unkeptGroups, f.groupOrder);
    }

    private static List without(List list, String value) {
        ArrayList result = new ArrayList(list);
        result.remove(value);
        return result;
    }
}
