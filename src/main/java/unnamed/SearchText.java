package unnamed;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * String helpers for search: trimming, case- and accent-insensitive
 * normalization, picking a matching variant and collator-based sorting.
 */
public abstract class SearchText {
    /** Combining diacritical marks, removed after NFD decomposition. */
    public static final o12 DIACRITICS = new o12("[\\u0300-\\u036f]");

    /** The normalizer as a value already there (the guide's compiled code reads it before normalize). */
    public static final LazyValue CACHE = new LazyValue() {
        @Override
        public Object getValue() {
            return DIACRITICS;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    /** Returns the trimmed text, or an empty string when it is null or empty after trimming. */
    public static String trimToEmpty(String text) {
        String trimmed;
        if (text == null || (trimmed = lt4.K0(text).toString()) == null) return "";
        return trimmed.length() == 0 ? "" : trimmed;
    }

    /**
     * Trims and lowercases the query, NFD-decomposes it and strips the combining
     * marks ([DIACRITICS]). null is treated as an empty query.
     */
    public static String normalizeForSearch(String query) {
        // Locale.ROOT keeps lowercasing independent of the device locale. Otherwise, for example,
        // the Turkish rules would change 'I'.
        String prepared = lt4.K0(query == null ? "" : query).toString().toLowerCase(Locale.ROOT);
        String normalized = Normalizer.normalize(prepared, Normalizer.Form.NFD);
        // NFD splits an accented letter into its base and a combining mark in this range, so
        // "Café" becomes "cafe".
        return DIACRITICS.f(normalized, "");
    }

    /**
     * Picks the first entry of [variants] equal to the trimmed [current] value,
     * else the first entry of [variants]. Returns null for an empty [variants].
     */
    public static String pickMatching(String current, ArrayList variants) {
        // An empty list returns null before current is even looked at.
        if (variants.isEmpty()) return null;
        String trimmed = current == null ? null : lt4.K0(current).toString();
        String query = trimmed == null ? "" : trimmed;
        // A blank or null current skips matching and falls through to the first variant.
        if (query.length() > 0) {
            Object match = null;
            Iterator it = variants.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (e42.O((String) next, query)) {
                    match = next;
                    break;
                }
            }
            String str = (String) match;
            if (str != null) return str;
        }
        return (String) variants.get(0);
    }

    /**
     * Sorts [items] with a collator-based comparator over [iteratee] and [idOf].
     * When [priority] is not empty, items whose [idOf] is in [priority] come first,
     * ordered by the position of their id (the first occurrence counts), followed
     * by the other items.
     */
    public static List sortByPriority(ArrayList items, List priority, pj1 idOf, pj1 iteratee) {
        // The collator follows the default locale, so the order of the unpinned items can differ
        // between devices.
        Collator collator = Collator.getInstance();
        n11 comparator = new n11(iteratee, collator, idOf);
        // Without priorities, everything gets the plain collator sort.
        if (priority == null || priority.isEmpty()) return id0.i1(items, comparator);
        HashMap firstIndexById = new HashMap();
        Iterator it = priority.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                b8.z0();
                throw null;
            }
            // putIfAbsent keeps the first index of a repeated id. With priority ["b","a","b"], b
            // maps to 0 and a to 1.
            firstIndexById.putIfAbsent((String) next, Integer.valueOf(i2));
            i2 = i3;
        }
        ArrayList pinned = new ArrayList();
        ArrayList rest = new ArrayList();
        Iterator it2 = items.iterator();
        while (true) {
            if (!it2.hasNext()) break;
            Object next2 = it2.next();
            // An item is pinned when its id appears anywhere in priority. All other items keep the
            // collator order after the pinned ones.
            if (firstIndexById.containsKey(idOf.a(next2))) pinned.add(next2);
            else rest.add(next2);
        }
        return id0.f1(id0.i1(pinned, new p11(firstIndexById, idOf)), id0.i1(rest, comparator));
    }

    /**
     * The form that the search index stores and that queries and group filters are compared in:
     * lowercased (Locale.ROOT), the letters of TextIndexer.LIGATURE_MAP spelled out ("straße"
     * gives "strasse"), decomposed (NFD) and stripped of marks, and each run of characters that
     * are not letters, marks or digits made one space, trimmed. In text with no Cyrillic
     * combining marks and nothing from Hebrew upwards every nonspacing mark goes; otherwise only
     * the Latin combining accents (U+0300 to U+036F) go, so other scripts keep their marks.
     */
    public static String normalize(String text) {
        String lower = (text == null ? "" : text).toLowerCase(Locale.ROOT);
        StringBuilder spelled = new StringBuilder(lower.length());
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            Object replacement = TextIndexer.LIGATURE_MAP.get(c);
            if (replacement != null) {
                spelled.append((String) replacement);
            } else {
                spelled.append(c);
            }
        }
        String decomposed = Normalizer.normalize(spelled, Normalizer.Form.NFD);
        String bare = TextIndexer.nonLatinMarks.containsMatchIn(decomposed)
                ? TextIndexer.combiningMarks.replace(decomposed, "")
                : TextIndexer.markPattern.replace(decomposed, "");
        return TextIndexer.nonWordChars.replace(bare, " ").trim();
    }

    /**
     * True for a letter, mark or number (the characters TextIndexer.nonWordChars does not
     * match); a search match must start after any other character.
     */
    public static boolean isWordChar(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.NON_SPACING_MARK:
            case Character.ENCLOSING_MARK:
            case Character.COMBINING_SPACING_MARK:
            case Character.DECIMAL_DIGIT_NUMBER:
            case Character.LETTER_NUMBER:
            case Character.OTHER_NUMBER:
                return true;
            default:
                return Character.isLetter(codePoint);
        }
    }

    /** The diacritics pattern as a TextPattern (AppUtils reads it before normalize). */
    public static final TextPattern PATTERN = new TextPattern("[\\u0300-\\u036f]");
}
