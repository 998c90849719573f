package unnamed;

import java.util.Map;

/**
 * SlotCache's matcher for prefs with kept patterns: a group is kept when it is a kept group, or
 * when it contains a kept pattern (both normalised for search) and is not an unkept group. The
 * answer is worked out once per group and remembered in cache.
 */
public final class PatternMatcher implements pj1 {
    public final Map<String, Boolean> cache;
    public final ChannelPrefs prefs;

    public PatternMatcher(Map<String, Boolean> cache, ChannelPrefs prefs) {
        this.cache = cache;
        this.prefs = prefs;
    }

    @Override
    public Object a(Object group) {
        Boolean known = cache.get(group);
        if (known == null) {
            known = isKept(prefs, (String) group);
            cache.put((String) group, known);
        }
        return known;
    }

    public static boolean isKept(ChannelPrefs prefs, String group) {
        if (group == null || group.length() == 0) {
            return false;
        }
        if (prefs.keptGroups.contains(group)) {
            return true;
        }
        if (prefs.unkeptGroups.contains(group)) {
            return false;
        }
        String text = SearchText.normalizeForSearch(group);
        for (String pattern : prefs.keptPatterns) {
            String normalized = SearchText.normalizeForSearch(pattern);
            if (normalized.length() > 0 && StringUtils.containsText(text, normalized, false)) {
                return true;
            }
        }
        return false;
    }
}
