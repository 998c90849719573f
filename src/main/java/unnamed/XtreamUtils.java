/*
 * Helpers that read connection limits and allowed output formats from a user_info JSON object,
 * normalize format lists through XtreamMapper.mapFormat and build "xtream:" cache keys. They also
 * map a live stream URL back to a PlaylistItem and swap a URL's .ts or .m3u8 suffix.
 * parseStreamUrl first calls buildCacheKey, so its null rules also gate URL matching.
 * parseUserInfo and resolveStreamInfo both route format lists through normalizeFormats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class XtreamUtils {
    private static final int MAX_STRING_COLLECTION_ITEMS = 32;
    private static final int MAX_USER_INFO_CONNECTIONS = 100000;
    public static final Set RETRYABLE_CODES;
    public static final Regex SEGMENT_PATTERN;
    public static final Regex SEGMENT_EXTENSION_PATTERN;
    public static final Regex NUMERIC_PATTERN;

    static {
        ArrayUtils.toList(new String[]{"m3u8", "ts"});
        RETRYABLE_CODES = ListUtils.toSet(new Integer[]{401, 402, 407, 408, 429, 451});
        // Matches one path segment with no '/', '?' or '#' that ends in .ts or .m3u8, capturing
        // the extension as group 1.
        SEGMENT_PATTERN = new Regex("^[^/?#]+\\.(ts|m3u8)$");
        SEGMENT_EXTENSION_PATTERN = new Regex("\\.(?:ts|m3u8)$");
        // Digits only, with optional surrounding whitespace; signs, decimals and empty strings
        // fail.
        NUMERIC_PATTERN = new Regex("^\\s*\\d+\\s*$");
    }

    public static ConnectionInfo parseUserInfo(JsonElement element) {
        // A non-object root, or a missing or non-object user_info, yields a ConnectionInfo of
        // three nulls.
        JsonObject root = element instanceof JsonObject ? (JsonObject) element : null;
        JsonElement userInfoElement = root != null ? (JsonElement) root.get("user_info") : null;
        JsonObject userInfo = userInfoElement instanceof JsonObject ? (JsonObject) userInfoElement : null;
        if (userInfo == null) {
            return new ConnectionInfo(null, null, null);
        }

        Integer activeConnections = parseBoundedInt((JsonElement) userInfo.get("active_cons"));
        Integer maxConnections = parseBoundedInt((JsonElement) userInfo.get("max_connections"));
        JsonElement formatsElement = (JsonElement) userInfo.get("allowed_output_formats");
        JsonArray formatsArray = formatsElement instanceof JsonArray ? (JsonArray) formatsElement : null;
        ArrayList allowedOutputFormats = null;
        if (formatsArray != null) {
            int size = CollectionUtils2.collectionSizeOrDefault(formatsArray, 10);
            ArrayList formats = new ArrayList<>(size);
            // Non-string items are added as null rather than skipped and are left to mapFormat
            // inside normalizeFormats; an absent or non-array field leaves the formats null.
            for (JsonElement item : (List<JsonElement>) formatsArray) {
                JsonPrimitive primitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                String formatName;
                if (primitive != null) {
                    JsonPrimitive stringValue = primitive.isString() ? primitive : null;
                    formatName = stringValue != null ? stringValue.getContent() : null;
                } else {
                    formatName = null;
                }
                formats.add(formatName);
            }
            allowedOutputFormats = normalizeFormats(formats);
        }

        return new ConnectionInfo(activeConnections, maxConnections, allowedOutputFormats);
    }

    public static Integer parseBoundedInt(JsonElement element) {
        double numericCandidate;
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) {
            return null;
        }

        // Example: the string " 42 " matches and parses to 42, while "4.0" or "-1" as strings fail
        // the pattern and give null.
        if (primitive.isString()) {
            if (!NUMERIC_PATTERN.matches(primitive.getContent())) {
                return null;
            }

            Long parsed = StringPredicates.toLongOrNull(StringUtils.trim(primitive.getContent()).toString());
            if (parsed == null) {
                return null;
            }

            numericCandidate = parsed.longValue();
        } else {
            Json json = Json.Default;
            // Non-string primitives such as JSON numbers are parsed as a double, so 4.0 becomes 4
            // below.
            Double result = NumberParsing.parseDoubleOrNull(primitive.getContent());

            if (result == null) {
                return null;
            }

            numericCandidate = result;
        }

        // Rejects fractions, negatives and values over 100000, so 4.5, -2 and 100001 all give
        // null; NaN also gives null because NaN never equals its floor.
        if (numericCandidate != Math.floor(numericCandidate) || numericCandidate < 0.0D || numericCandidate > MAX_USER_INFO_CONNECTIONS) {
            return null;
        }

        return (int) numericCandidate;
    }

    public static String buildCacheKey(Message2 config) {
        // Example: serverId "s1" and username "u1" give "xtream:s1:u1". Only serverId must be
        // non-empty, so an empty username still yields a key ending in a colon.
        if (config == null || config.serverId.length() == 0) {
            return null;
        }
        return "xtream:" + config.serverId + ":" + config.username;
    }

    public static StreamInfo resolveStreamInfo(Map streamInfoCache, PlaylistItem mediaItem, String streamUrl) {
        CacheEntry entry = null;
        if (mediaItem != null) {
            // A null item skips the cache lookup, so both extensions and the format list come from
            // null inputs and only streamUrl is carried over.
            entry = (CacheEntry) streamInfoCache.get(mediaItem.getId());
        }

        String containerExtension = XtreamMapper.INSTANCE.mapFormat(entry != null ? entry.format : null);
        String mediaExtension = XtreamMapper.INSTANCE.mapFormat(mediaItem != null ? mediaItem.getExtension() : null);
        List rawFormats = entry != null ? entry.formats : null;
        return new StreamInfo(containerExtension, mediaExtension, normalizeFormats(rawFormats), streamUrl);
    }

    public static ArrayList normalizeFormats(List formats) {
        if (formats == null) {
            return null;
        }

        ArrayList normalized = new ArrayList();
        // Keeps the first occurrence of each mapped value in input order and drops null mappings;
        // for example, mapped values ts, null, ts give [ts].
        for (String format : (List<String>) formats) {
            String mappedFormat = XtreamMapper.INSTANCE.mapFormat(format);
            if (mappedFormat != null && !normalized.contains(mappedFormat)) {
                normalized.add(mappedFormat);
            }
        }

        // A list with every entry dropped returns null rather than an empty list.
        if (normalized.isEmpty()) {
            return null;
        }
        return normalized;
    }

    public static Map limitEntries(Map values) {
        // Maps of 32 or fewer entries are returned as the same instance, without applying the
        // filter.
        if (values.size() <= MAX_STRING_COLLECTION_ITEMS) {
            return values;
        }

        // Keeps the first 32 entries in iteration order that pass EntryFilter mode 12, so 40
        // entries of which only 10 pass leave 10.
        Iterable limitedEntries = CollectionUtils.take(
            CollectionUtils.filter(values.entrySet(), new EntryFilter((byte)12)),
            MAX_STRING_COLLECTION_ITEMS
        );

        ArrayList keys = new ArrayList(CollectionUtils2.collectionSizeOrDefault(limitedEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) limitedEntries) {
            keys.add((String) entry.getKey());
        }

        Set hashSet = CollectionUtils.toSet(keys);
        // Rebuilds the map in the original order with only the kept keys; the casts require String
        // keys.
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            if (hashSet.contains((String) entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        return result;
    }

    // Maps a URL under this account's /live/ path back to a media item; other URLs give null.
    public static PlaylistItem parseStreamUrl(Message2 config, String filePath) {
        String cacheKey = buildCacheKey(config);
        if (cacheKey == null || config == null) {
            return null;
        }
        if (config.username.length() == 0) {
            return null;
        }
        if (config.password.length() == 0) {
            return null;
        }
        // The prefix is the account's base followed by /live/, the encoded username, the encoded
        // password and a trailing slash.
        String basePath = XtreamMapper.INSTANCE.buildAuthParams(config).base
            + "/live/"
            + XtreamMapper.INSTANCE.encodeSegment(config.username)
            + "/"
            + XtreamMapper.INSTANCE.encodeSegment(config.password)
            + "/";
        if (filePath == null || !StringPredicates.startsWith(filePath, basePath, false)) {
            return null;
        }

        String remainder = filePath.substring(basePath.length());
        MatchResult matchResult = SEGMENT_PATTERN.matchEntire(remainder);
        if (matchResult != null) {
            // Example: a remainder of 1234.ts gives group values [1234.ts, ts], so the item's
            // second argument is ts. Remainders 12/34.ts and 1234.ts?x=1 do not match and give
            // null.
            return new PlaylistItem(cacheKey, (String) ((List) matchResult.getGroupValues()).get(1), XtreamMapper.INSTANCE.mapFormat(config.getOutputFormat()));
        }
        return null;
    }

    public static String appendExtension(String url, String extension) {
        if (url == null) {
            url = "";
        }

        String format = XtreamMapper.INSTANCE.mapFormat(extension);
        // A url without a trailing .ts or .m3u8, or an extension that mapFormat maps to null, is
        // returned unchanged; nothing is appended.
        if (format == null || !SEGMENT_EXTENSION_PATTERN.containsMatchIn(url)) {
            return url;
        }

        // Example: a/1.ts with an extension that maps to m3u8 becomes a/1.m3u8.
        return SEGMENT_EXTENSION_PATTERN.replaceFirst(url, ".".concat(format));
    }
}
