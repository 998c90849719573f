package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kind of source a playlist entry plays from. A playback rescue is reported under the key of
 * its source type (StreamKeys.buildKey); a direct source keeps the bare key.
 */
public enum SourceType {
    XTREAM("xtream"),
    M3U("m3u"),
    DIRECT_SOURCE("direct");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;

    SourceType(String key) {
        this.key = key;
    }
}
