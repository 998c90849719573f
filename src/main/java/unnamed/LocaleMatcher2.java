/*
 * Normalizes language tags and uses them to pick the subtitle track that best matches a stored
 * preference. normalizeLanguageTag lowercases, hyphenates and shortens known three-letter codes.
 * findBestMatch scores each candidate track against a SubtitleTrack preference by language, label
 * and role. toLocaleTag builds such a preference from a track with the same normalization, so a
 * saved preference and the current tracks compare on equal terms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public abstract class LocaleMatcher2 {
    // Three-letter language codes mapped to their two-letter form
    public static final Map<String, String> languages;

    static {
        // Two codes can share a target, for example "ger" and "deu" both give "de"; a prefix
        // missing from the map is kept as it is.
        Pair[] pairs = {new Pair("fre", "fr"), new Pair("fra", "fr"), new Pair("eng", "en"), new Pair("ger", "de"), new Pair("deu", "de"), new Pair("spa", "es"), new Pair("ita", "it"), new Pair("por", "pt"), new Pair("dut", "nl"), new Pair("nld", "nl"), new Pair("ara", "ar"), new Pair("tur", "tr"), new Pair("pol", "pl"), new Pair("rus", "ru"), new Pair("jpn", "ja"), new Pair("chi", "zh"), new Pair("zho", "zh"), new Pair("kor", "ko"), new Pair("hin", "hi"), new Pair("swe", "sv"), new Pair("dan", "da"), new Pair("nor", "no"), new Pair("fin", "fi"), new Pair("gre", "el"), new Pair("ell", "el"), new Pair("heb", "he"), new Pair("per", "fa"), new Pair("fas", "fa"), new Pair("rum", "ro"), new Pair("ron", "ro"), new Pair("hun", "hu"), new Pair("cze", "cs"), new Pair("ces", "cs"), new Pair("ukr", "uk"), new Pair("alb", "sq"), new Pair("sqi", "sq"), new Pair("srp", "sr"), new Pair("hrv", "hr"), new Pair("bul", "bg"), new Pair("vie", "vi"), new Pair("tha", "th"), new Pair("ind", "id") };
        Map map = MapLookup.mapOf(pairs);
        languages = map;
    }

    public static String normalizeLanguageTag(String str) {
        String str2 = null;
        if (str == null) {
            return null;
        }
        String it = StringUtils.trim(str).toString();
        if (it == null) {
            return null;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale; underscores become
        // hyphens, so "pt_BR" and "pt-BR" both give "pt-br".
        String it2 = it.toLowerCase(Locale.ROOT);
        String tag = it2.replace('_', '-');
        // An empty tag or "und" yields null.
        if (tag.length() > 0 && !tag.equals("und")) {
            str2 = tag;
        }
        if (str2 == null) {
            return null;
        }
        String prefix = StringUtils.substringBeforeChar(str2, '-');
        String iana = languages.get(prefix);
        // Only the first subtag is mapped: "fra-ca" gives "fr" plus "-ca", "eng" alone gives "en",
        // and "en-us" stays unchanged because "en" is not a key.
        return iana == null ? str2 : str2.length() == prefix.length() ? iana : iana + str2.substring(prefix.length());
    }

    public static Track findBestMatch(ArrayList list, SubtitleTrack subtitleTrack) {
        int score;
        // A null preference matches nothing.
        if (subtitleTrack == null) {
            return null;
        }
        Track best = null;
        int bestScore = 0;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Track subtitle = (Track) it2.next();
            String trackLang = normalizeLanguageTag(subtitle.getLanguage());
            String prefLang = normalizeLanguageTag(subtitleTrack.getLanguage());
            String label = subtitle.getLabel();
            if (label != null && StringUtils.isBlank(label)) {
                label = null;
            }
            // Whether the label and role bonuses apply to this track
            boolean scored;
            // With no preferred language, only an untagged track whose non-blank label equals the
            // preferred label qualifies. It starts at 0, always gets the label bonus and may get
            // the role bonus, so it scores 2 or 3.
            if (prefLang == null) {
                if (trackLang != null || label == null || !label.equals(subtitleTrack.getLabel())) {
                    scored = false;
                } else {
                    scored = true;
                }
                score = 0;
            } else if (trackLang == null || !StringUtils.substringBeforeChar(trackLang, '-').equals(StringUtils.substringBeforeChar(prefLang, '-'))) {
                scored = false;
                score = 0;
            } else {
                scored = true;
                // The primary subtags must be equal. An exact tag gives 12, so a preference of
                // "fr-ca" scores 12 against "fr-ca" and 8 against "fr" before the label and role
                // bonuses.
                score = trackLang.equals(prefLang) ? 12 : 8;
            }
            if (scored) {
                if (label != null && label.equals(subtitleTrack.getLabel())) {
                    score += 2;
                }
                if (subtitle.getRole() == subtitleTrack.getRole()) {
                    score++;
                }
            }
            if (score != 0) {
                // Tracks scoring zero are never picked; on a tie a selected track replaces an
                // unselected best.
                if (score > bestScore || (score == bestScore && subtitle.isSelected() && (best == null || !best.isSelected()))) {
                    best = subtitle;
                    bestScore = score;
                }
            }
        }
        // When the best match is the track already selected the result is null, so a track is
        // returned only when it is not currently selected.
        if (best != null && best.isSelected()) {
            return null;
        }
        return best;
    }

    public static SubtitleTrack toLocaleTag(Track track) {
        String trackLang = normalizeLanguageTag(track.getLanguage());
        String label = track.getLabel();
        String label2 = null;
        // Blank labels are stored as null, the same way findBestMatch ignores them.
        if (label != null && !StringUtils.isBlank(label)) {
            label2 = label;
        }
        return new SubtitleTrack(track.getRole(), trackLang, label2);
    }
}
