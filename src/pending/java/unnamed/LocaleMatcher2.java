package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public abstract class LocaleMatcher2 {
    // Three-letter language codes mapped to their two-letter form
    public static final Map<String, String> languages;

    static {
        // Both three-letter spellings of a language, such as "fre" and "fra", map to the same
        // two-letter code.
        FailureReason[] pairs = {new FailureReason("fre", "fr"), new FailureReason("fra", "fr"), new FailureReason("eng", "en"), new FailureReason("ger", "de"), new FailureReason("deu", "de"), new FailureReason("spa", "es"), new FailureReason("ita", "it"), new FailureReason("por", "pt"), new FailureReason("dut", "nl"), new FailureReason("nld", "nl"), new FailureReason("ara", "ar"), new FailureReason("tur", "tr"), new FailureReason("pol", "pl"), new FailureReason("rus", "ru"), new FailureReason("jpn", "ja"), new FailureReason("chi", "zh"), new FailureReason("zho", "zh"), new FailureReason("kor", "ko"), new FailureReason("hin", "hi"), new FailureReason("swe", "sv"), new FailureReason("dan", "da"), new FailureReason("nor", "no"), new FailureReason("fin", "fi"), new FailureReason("gre", "el"), new FailureReason("ell", "el"), new FailureReason("heb", "he"), new FailureReason("per", "fa"), new FailureReason("fas", "fa"), new FailureReason("rum", "ro"), new FailureReason("ron", "ro"), new FailureReason("hun", "hu"), new FailureReason("cze", "cs"), new FailureReason("ces", "cs"), new FailureReason("ukr", "uk"), new FailureReason("alb", "sq"), new FailureReason("sqi", "sq"), new FailureReason("srp", "sr"), new FailureReason("hrv", "hr"), new FailureReason("bul", "bg"), new FailureReason("vie", "vi"), new FailureReason("tha", "th"), new FailureReason("ind", "id") };
        Map map = MapLookup.fromPairs(pairs);
        languages = map;
    }

    /**
     * Returns null for null, blank or "und" input. Otherwise lowercases, turns underscores into
     * hyphens and shortens a known three-letter first subtag. For example "FRE_CA" becomes
     * "fre-ca", then "fr-ca", and "eng" becomes "en".
     */
    public static String normalizeLanguageTag(String str) {
        String str2 = null;
        if (str == null) {
            return null;
        }
        String it = StringUtils.trim(str).toString();
        if (it == null) {
            return null;
        }
        String it2 = it.toLowerCase(Locale.ROOT);
        String tag = it2.replace('_', '-');
        if (tag.length() > 0 && !tag.equals("und")) {
            str2 = tag;
        }
        if (str2 == null) {
            return null;
        }
        String prefix = StringUtils.substringBefore(str2, '-');
        String iana = languages.get(prefix);
        // Only the first subtag is replaced and any suffix is kept as is. Unknown prefixes leave
        // the tag unchanged.
        return iana == null ? str2 : str2.length() == prefix.length() ? iana : iana + str2.substring(prefix.length());
    }

    /**
     * Scores each track against the preference. Same first subtag gives 8, an exact tag gives 12,
     * an equal label adds 2 and an equal role adds 1. For example, "en-us" against "en" with equal
     * labels scores 10. Tracks scoring 0 are never chosen.
     */
    public static Track findBestMatch(ArrayList list, SubtitleTrack subtitleTrack) {
        int score;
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
            // A blank label counts as absent, so two blank labels never match.
            if (label != null && StringUtils.isBlank(label)) {
                label = null;
            }
            // Whether the label and role bonuses apply to this track
            boolean scored;
            if (prefLang == null) {
                // With no preferred language, only a track that has no language and an equal
                // non-blank label is scored. It can reach at most 3.
                if (trackLang != null || label == null || !label.equals(subtitleTrack.getLabel())) {
                    scored = false;
                } else {
                    scored = true;
                }
                score = 0;
            } else if (trackLang == null || !StringUtils.substringBefore(trackLang, '-').equals(StringUtils.substringBefore(prefLang, '-'))) {
                scored = false;
                score = 0;
            } else {
                scored = true;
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
                // A tie goes to a selected track over an unselected one.
                if (score > bestScore || (score == bestScore && subtitle.isSelected() && (best == null || !best.isSelected()))) {
                    best = subtitle;
                    bestScore = score;
                }
            }
        }
        // If the best track is already selected there is nothing to switch to, so null is
        // returned.
        if (best != null && best.isSelected()) {
            return null;
        }
        return best;
    }

    /**
     * Builds a preference from a track. The language is normalized and a blank label becomes null.
     */
    public static SubtitleTrack toLocaleTag(Track track) {
        String trackLang = normalizeLanguageTag(track.getLanguage());
        String label = track.getLabel();
        String label2 = null;
        if (label != null && !StringUtils.isBlank(label)) {
            label2 = label;
        }
        return new SubtitleTrack(track.getRole(), trackLang, label2);
    }
}
