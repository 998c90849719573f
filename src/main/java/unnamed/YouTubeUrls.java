package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Finds the 11-character YouTube video id in a trailer field: a bare id, or a youtube.com
 * (watch?v=, embed/, shorts/, v/) or youtu.be link.
 */
public final class YouTubeUrls {
    public static final Regex ID_PATTERN = new Regex("^[A-Za-z0-9_-]{11}$");
    public static final Regex pattern = new Regex("(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|v/)|youtu\\.be/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])");

    public static final YouTubeUrls DEFAULT = new YouTubeUrls();

    private YouTubeUrls() {
    }

    /** Whether the text is a bare 11-character video id. */
    public boolean isValidId(String id) {
        return id != null && ID_PATTERN.matches(id);
    }

    /** The video id of a string field, or null when it is missing, not a string or holds none. */
    public static String extractId(JsonElement value) {
        if (!(value instanceof JsonPrimitive) || !((JsonPrimitive) value).isString()) {
            return null;
        }
        String text = ((JsonPrimitive) value).getContent().trim();
        if (text.length() == 0) {
            return null;
        }
        if (ID_PATTERN.matches(text)) {
            return text;
        }
        MatchResult match = pattern.find(text, 0);
        return match == null ? null : match.getGroupValues().get(1);
    }
}
