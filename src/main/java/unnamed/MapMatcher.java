package unnamed;

import java.util.Map;

/**
 * ThemeTokens.createMatcher's matcher for prefs with kept patterns: whether a group is kept
 * (ThemeTokens.isActive), worked out once per group and remembered in cache. kind is the matcher's
 * kind as the caller numbers it.
 */
public final class MapMatcher implements pj1 {
    public final Map cache;
    public final ChannelPrefs prefs;
    public final byte kind;

    public MapMatcher(Map cache, ChannelPrefs prefs, byte kind) {
        this.cache = cache;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object a(Object group) {
        Object known = cache.get(group);
        if (known == null) {
            known = ThemeTokens.isActive(prefs, (String) group);
            cache.put(group, known);
        }
        return known;
    }
}
