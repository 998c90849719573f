/*
 * Builds the string key that identifies a stream source, and holds the default source entries and
 * default timeout.
 */
package unnamed;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public abstract class StreamKeys {
    public static final EnumEntries defaultKey = SourceType.ENTRIES;
    /**
     * Takes the first timeout option; CollectionsKt.first throws when the list is empty.
     */
    public static final long defaultTimeout = ((Number) CollectionsKt.first(TimeoutOptions.VALUES)).longValue();

    public static String buildKey(SourceType type, boolean waitMode, String tag) {
        if (type == null) {
            // A null type ignores the tag: the key is "wait" or "retry", depending on waitMode.
            return waitMode ? "wait" : "retry";
        }
        String base = type.key;
        // A DIRECT_SOURCE type, or a null or empty tag, gives the bare type key.
        if (type == SourceType.DIRECT_SOURCE || tag == null || tag.length() == 0) {
            return base;
        }
        // Locale.ROOT keeps the lowercase form the same on every device locale, so "HD" always
        // yields the key followed by ":hd".
        String suffix = tag.toLowerCase(Locale.ROOT);
        return base + ":" + suffix;
    }
}
