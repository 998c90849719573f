/*
 * Builds recording file names and classifies downloads and paths. buildFileName joins a time
 * stamp, the channel and the title, passing each part through sanitize so that no part can hold
 * path-reserved or control characters. isHlsPlaylist tells a playlist from a plain stream using
 * the content type, the body or the URL. isRecordingFile checks the real name and folder of a file
 * on disk.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

/** File naming and classification helpers for recordings. */
public abstract class RecordingFiles {

    /**
     * Matches any run of whitespace; sanitize collapses each run to a single space.
     */
    public static final Regex WHITESPACE = new Regex("\\s+");

    /** {@code "<when> — <channel> — <title>.ts"} — the file name of a recording. */
    public static String buildFileName(Identifier id) {
        Number epoch = LongParser.parseNumber(id.startTime);
        // A start time that does not parse gives the fixed text undated. Otherwise the formatted
        // epoch is cut to 16 characters, any 'T' becomes a space and any ':' becomes 'h', so
        // colons are gone even before sanitize runs.
        String when = epoch != null
                ? StringUtilsKt.takeFirst(LongParser.formatLong(epoch.longValue()), 16).replace('T', ' ').replace(':', 'h')
                : "undated";
        return StringFormatter.newBuilderStrings(sanitize(when), " — ", sanitize(id.channel), " — ", sanitize(id.title)).
            append(".ts").
            toString();
    }

    /** Is this an HLS playlist (content-type / URL / body), as opposed to a progressive file? */
    public static boolean isHlsPlaylist(String contentType, String url, String body) {
        String ct = contentType != null ? contentType.toLowerCase(Locale.ROOT) : null;
        if (ct == null) {
            ct = "";
        }
        // The content type is checked first; it was lowercased above, so mpegurl matches in any
        // case.
        if (StringUtilsKt.containsText(ct, "mpegurl", false)) {
            return true;
        }
        if (body != null) {
            // Skip leading whitespace of the body.
            CharSequence trimmed = "";
            for (int i = 0; i < body.length(); i++) {
                if (!CharsKt.isWhitespace(body.charAt(i))) {
                    trimmed = body.subSequence(i, body.length());
                    break;
                }
            }
            // A body that is empty or all whitespace leaves trimmed empty, so it fails this check.
            if (StringHelpers.startsWithText(trimmed.toString(), "#EXTM3U", false)) {
                return true;
            }
        }
        // The URL suffix counts only when no content type was given. The query string is cut at
        // '?' first, so x.m3u8?t=1 ends with .m3u8.
        return StringHelpers.endsWithText(StringUtilsKt.substringBeforeChar(url, '?'), ".m3u8", true)
                && ct.length() == 0;
    }

    /** Is {@code path} a {@code .ts} file in a folder named {@code Lumen Recordings}? */
    public static boolean isRecordingFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File f;
        try {
            // The canonical form resolves dot segments and links, so the name and parent checked
            // are the real ones; if resolution fails, the path is not treated as a recording.
            f = new File(path).getCanonicalFile();
        } catch (IOException e) {
            return false;
        }
        File parent = f.getParentFile();
        return StringHelpers.endsWithText(f.getName(), ".ts", false) &&
               Objects2.equalsSafe(parent != null ? parent.getName() : null, "Lumen Recordings");
    }

    public static String sanitize(String s) {
        if (s == null) {
            s = "";
        }
        ArrayList<Character> chars = new ArrayList<>(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            chars.add(StringUtilsKt.containsChar("<>:\"/\\|?*", c) ? '-' : c);
        }
        // Example: for "  a:b\tc " the ':' becomes '-', the tab (below 32) is dropped before
        // whitespace is collapsed, and the trim then gives "a-bc".
        ArrayList<Character> kept = new ArrayList<>();
        for (Character c1 : chars) {
            if (c1.charValue() >= 32) {
                kept.add(c1);
            }
        }
        String cleaned = CollectionUtils.join(kept, "", null, null, null, 62);
        String stripped = StringUtilsKt.trimText(WHITESPACE.replace(cleaned, " ")).toString();
        // Trimming again after the 80-character cut removes a space the cut may leave at the end;
        // an empty result becomes untitled.
        String out = StringUtilsKt.trimText(StringUtilsKt.takeFirst(stripped, 80)).toString();
        return out.length() == 0 ? "untitled" : out;
    }
}
