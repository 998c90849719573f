/*
 * Maps a panel API's JSON responses and credential URLs into the app's models, and builds the URLs
 * that API expects. Credentials travel in a Message2 (url, username, password). buildAuthParams
 * strips the base URL and encodes a username/password query, which buildApiUrl uses for
 * player_api.php requests. buildSeriesUrl puts encodeSegment-encoded credentials into
 * /type/user/pass/id.ext stream paths, which parseMovieUrl can split back apart. The parse methods
 * read JsonElement trees through JsonFields, turn absent, blank or non-finite fields into null or
 * defaults, and assemble Episode and MovieInfo values. Every method is static and shares only the
 * constant regexes, key list and format map, so call order does not matter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class XtreamMapper {
    public static final XtreamMapper INSTANCE = new XtreamMapper();
    public static final Regex TRAILING_SLASH = new Regex("/+$");
    /**
     * Hours may have any number of digits, but minutes and seconds must be 00 to 59. "1:05:30"
     * matches and "1:75:00" does not.
     */
    public static final Regex DURATION_PATTERN = new Regex("^(\\d+):([0-5]\\d):([0-5]\\d)$");
    /**
     * Genre strings may be separated by commas, pipes or slashes, in any mix.
     */
    public static final Regex SEPARATOR_PATTERN = new Regex("[,|/]");
    /**
     * Only four digits at the very start count, so "2019-04-01" yields 2019 and "April 2019"
     * yields nothing.
     */
    public static final Regex YEAR_PATTERN = new Regex("^(\\d{4})");
    /**
     * The order matters: movie_image is tried before cover_big when an episode image is picked.
     */
    public static final List IMAGE_KEYS = ArrayUtils.toList(new String[]{"movie_image", "cover_big"});
    /**
     * Matches the percent escapes of $ & + , : ; = and @, and encodeSegment hands each match to
     * EncodingReplacer.
     */
    public static final Regex ENCODED_CHARS = new Regex("%(24|26|2B|2C|3A|3B|3D|40)");
    /**
     * A panel URL path must end in /get.php, /get or /player_api.php; buildBaseUrl keeps only what
     * precedes that suffix.
     */
    public static final Regex API_PATH_PATTERN = new Regex("/(?:get\\.php|get|player_api\\.php)$");
    /**
     * Normalises the "output" query value: "mpegts" becomes "ts" and "hls" becomes "m3u8". Any key
     * not listed maps to null.
     */
    public static final Map FORMAT_MAP = MapsKt.mapOf(new Pair("ts", "ts"), new Pair("mpegts", "ts"), new Pair("m3u8", "m3u8"), new Pair("hls", "m3u8"));
    /**
     * Accepts container extensions of 1 to 8 ASCII letters or digits, such as "mkv". A
     * 10-character value is rejected.
     */
    public static final Regex EXTENSION_PATTERN = new Regex("^[A-Za-z0-9]{1,8}$");
    public static final Regex URL_PATTERN = new Regex("(?i)^https?://");
    /**
     * Group 1 is greedy, so "a.b.mkv" splits into stem "a.b" and extension "mkv". A slash, ? or #
     * anywhere in the name prevents a match.
     */
    public static final Regex FILE_NAME_PATTERN = new Regex("^([^/?#]+)\\.([A-Za-z0-9]{1,8})$");

    /**
     * Reads "added" from the movie data, falling back to "last_modified" only when "added"
     * resolves to null or JSON null.
     */
    public static final Double parseAddedDate(JsonElement movieData) {
        JsonElement added = JsonFields.nullIfJsonNull(JsonFields.get(movieData, "added"));
        double value = JsonFields.toDouble(added == null ? JsonFields.get(movieData, "last_modified") : added);
        // Math.abs(value) <= MAX_VALUE is false for NaN and both infinities, so together with
        // value > 0 only finite positive timestamps pass.
        if (Math.abs(value) <= Double.MAX_VALUE && value > 0.0d) {
            return value;
        }
        return null;
    }

    public static final String buildApiUrl(Message2 api, String action, String params) {
        BaseParams auth = buildAuthParams(api);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(auth.base).append("/player_api.php?").append(auth.params).append("&action=").append(action).append(params);
        return stringBuilder.toString();
    }

    /**
     * Prefers "backdrop_path" and falls back to "backdrop" when that resolves to null. Either
     * field may be an array or a single string. Numbers, objects and blank strings yield null.
     */
    public static final String getBackdropUrl(JsonElement item) {
        JsonElement backdrop = JsonFields.nullIfJsonNull(JsonFields.get(item, "backdrop_path"));
        if (backdrop == null) {
            backdrop = JsonFields.get(item, "backdrop");
        }
        String result = null;
        if (backdrop != null) {
            if (backdrop instanceof JsonArray) {
                // Returns on the first array entry that is a non-blank string, trimmed. Non-string
                // and blank entries are passed over, and if none qualifies the result stays null.
                for (JsonElement element : (Iterable<JsonElement>) (Iterable) backdrop) {
                    JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                    String trimmed = null;
                    if (primitive != null) {
                        if (!primitive.isString() || StringUtils.isBlank(primitive.getContent())) {
                            primitive = null;
                        }
                        if (primitive != null) {
                            String value = primitive.getContent();
                            if (value != null) {
                                trimmed = StringUtils.trim(value).toString();
                            }
                        }
                    }
                    if (trimmed != null) {
                        return trimmed;
                    }
                }
            } else if (backdrop instanceof JsonPrimitive) {
                JsonPrimitive value = (JsonPrimitive) backdrop;
                JsonPrimitive nonBlank = !value.isString() || StringUtils.isBlank(value.getContent()) ? null : value;
                if (nonBlank != null) {
                    String str = nonBlank.getContent();
                    if (str != null) {
                        result = StringUtils.trim(str).toString();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Produces the base URL without trailing slashes, plus a "username=...&password=..." fragment
     * whose values go through LongParser.urlEncode. buildApiUrl and parseMovieUrl both build on
     * this pair.
     */
    public static final BaseParams buildAuthParams(Message2 api) {
        String baseUrl = api.url;
        String username = api.username;
        String password = api.password;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("username=").append(LongParser.urlEncode(username));
        stringBuilder.append("&password=").append(LongParser.urlEncode(password));
        String creds = stringBuilder.toString();
        return new BaseParams(TRAILING_SLASH.replace(baseUrl, ""), creds);
    }

    /**
     * A root that is not an array yields an empty map rather than null. Categories without a
     * string name are skipped, and a later entry with a repeated id overwrites the earlier one.
     */
    public static final HashMap parseCategories(JsonElement root) {
        HashMap map = new HashMap<>();
        JsonArray categories = root instanceof JsonArray ? (JsonArray) root : null;
        if (categories != null) {
            for (JsonElement category : (List<JsonElement>) categories) {
                String id = JsonFields.stringOf(JsonFields.get(category, "category_id"));
                String name = JsonFields.stringValue(JsonFields.get(category, "category_name"));
                if (name != null) {
                    map.put(id, name);
                }
            }
        }
        return map;
    }

    public static final String joinGenres(JsonElement jsonElement) {
        String stringValue = JsonFields.stringValue(jsonElement);
        if (stringValue == null) {
            stringValue = "";
        }
        // With limit 0, every piece is returned, including empty ones from inputs like "a,,b"; the
        // filter below drops them.
        Iterable pieces = SEPARATOR_PATTERN.split(stringValue, 0);
        ArrayList trimmed = new ArrayList<>(CollectionUtils2.collectionSize(pieces, 10));
        for (String piece : (Iterable<String>) pieces) {
            trimmed.add(StringUtils.trim(piece).toString());
        }
        ArrayList parts = new ArrayList<>();
        for (Object part : trimmed) {
            if (((String) part).length() > 0) {
                parts.add(part);
            }
        }
        // For "Drama, Action | Crime/Thriller" the kept parts are Drama, Action, Crime and
        // Thriller. Only the first three are joined with " · ", and a value with no non-empty
        // parts returns null.
        if (parts.isEmpty()) {
            return null;
        }
        return CollectionUtils.join(CollectionsKt.take(parts, 3), " \u00b7 ", null, null, null, 62);
    }

    /**
     * Only string primitives count: numbers, booleans, objects and strings that are empty after
     * trimming all give null.
     */
    public static final String getNonBlankString(JsonElement jsonElement) {
        JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                String str = primitive.getContent();
                if (str != null) {
                    String trim = StringUtils.trim(str).toString();
                    if (trim != null && trim.length() > 0) {
                        return trim;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Tries "duration" as h:mm:ss first. "01:45:30" gives 1 * 3600 + 45 * 60 + 30 = 6300 seconds.
     * Text that does not match falls back to "duration_secs", then to "episode_run_time" when that
     * resolves to null.
     */
    public static final Double parseDuration(JsonElement info) {
        String duration = JsonFields.stringValue(JsonFields.get(info, "duration"));
        String trimmed = StringUtils.trim(duration == null ? "" : duration).toString();
        MatchResult found = DURATION_PATTERN.find(trimmed, 0);
        if (found != null) {
            // hh:mm:ss
            double total = Double.parseDouble((String) ((List) found.getGroupValues()).get(1)) * 3600.0
                    + Integer.parseInt((String) ((List) found.getGroupValues()).get(2)) * 60
                    + Integer.parseInt((String) ((List) found.getGroupValues()).get(3));
            // A matched "00:00:00" returns null at once and does not fall back to the numeric
            // fields.
            return total > 0.0d ? Double.valueOf(total) : null;
        }
        JsonElement seconds = JsonFields.nullIfJsonNull(JsonFields.get(info, "duration_secs"));
        double value = JsonFields.toDouble(seconds == null ? JsonFields.get(info, "episode_run_time") : seconds);
        if (Math.abs(value) <= Double.MAX_VALUE && value > 0.0d) {
            return value;
        }
        return null;
    }

    /**
     * Accepts "episodes" either as an object keyed by season or as an array of seasons, classified
     * by JsonKinds.episodesKind (0 = object, 1 = array, anything else = null). Each season value
     * is flattened into episode objects, and each becomes an Episode with a stream URL built from
     * base. Non-object episodes are skipped, and a result with no episodes returns null instead of
     * an empty list.
     */
    public static final List parseEpisodes(JsonElement root, Message2 base) {
        if (root instanceof JsonObject) {
            JsonElement episodes = (JsonElement) ((JsonObject) root).get("episodes");
            int episodesKind = JsonKinds.episodesKind(episodes);
            ArrayList episodesBySeason;
            if (episodesKind != 0) {
                if (episodesKind != 1) {
                    return null;
                }
                // An array of seasons is keyed by its index
                Iterable seasons = (Iterable) episodes;
                episodesBySeason = new ArrayList<>(CollectionUtils2.collectionSize(seasons, 10));
                int index = 0;
                for (Object item : seasons) {
                    int next = index + 1;
                    // Throws instead of letting the counter wrap into negative season keys after
                    // Integer.MAX_VALUE entries.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonElement season = (JsonElement) item;
                    episodesBySeason.add(new Pair(String.valueOf(index), season));
                    index = next;
                }
            } else {
                episodesBySeason = JsonFields.entries((JsonObject) episodes);
            }
            ArrayList out = new ArrayList<>();
            int size = episodesBySeason.size();
            int entryIndex = 0;
            while (entryIndex < size) {
                Object entryObject = episodesBySeason.get(entryIndex);
                entryIndex++;
                Pair entry = (Pair) entryObject;
                String seasonKey = (String) entry.getFirst();
                JsonElement value = (JsonElement) entry.getSecond();
                // Season kind 0 is handled as a list of episodes and kind 1 as an object; any
                // other kind skips the season entirely.
                int seasonKind = JsonKinds.seasonKind(value);
                List episodeElements;
                if (seasonKind != 0) {
                    if (seasonKind != 1) {
                        continue;
                    }
                    JsonObject object = (JsonObject) value;
                    // An object holding "id" or "episode_num" is taken to be one episode.
                    // Otherwise its values, in entry order, are the episodes.
                    if (!object.containsKey("id") && !object.containsKey("episode_num")) {
                        // An object of episodes keyed by number
                        ArrayList objectEntries = JsonFields.entries(object);
                        ArrayList values = new ArrayList<>(CollectionUtils2.collectionSize(objectEntries, 10));
                        episodeElements = values;
                        int objectSize = objectEntries.size();
                        int objectIndex = 0;
                        while (objectIndex < objectSize) {
                            Object objectEntry = objectEntries.get(objectIndex);
                            objectIndex++;
                            values.add((JsonElement) ((Pair) objectEntry).getSecond());
                        }
                    } else {
                        episodeElements = Collections.singletonList(value);
                    }
                } else {
                    episodeElements = (List) value;
                }
                for (JsonElement element : (List<JsonElement>) episodeElements) {
                    if (element instanceof JsonObject) {
                        JsonObject episode = (JsonObject) element;
                        JsonElement seasonValue = JsonFields.nullIfJsonNull((JsonElement) episode.get("season"));
                        Double season;
                        if (seasonValue != null) {
                            if (seasonValue instanceof JsonPrimitive) {
                                JsonPrimitive primitive = (JsonPrimitive) seasonValue;
                                if (primitive.isString() && primitive.getContent().length() == 0) {
                                    seasonValue = null;
                                }
                            }
                            if (seasonValue != null) {
                                season = JsonFields.toDouble(seasonValue);
                            } else {
                                season = null;
                            }
                        } else {
                            season = null;
                        }
                        double seasonDouble;
                        if (season != null) {
                            if (!(Math.abs(season.doubleValue()) <= Double.MAX_VALUE)) {
                                season = null;
                            }
                            if (season != null) {
                                seasonDouble = season;
                            } else {
                                seasonDouble = LongParser.parseDouble(seasonKey);
                            }
                        } else {
                            seasonDouble = LongParser.parseDouble(seasonKey);
                        }
                        // A season that is still non-finite becomes 0, and fractional values are
                        // truncated, so 2.7 becomes 2.
                        int seasonNumber = Math.abs(seasonDouble) <= Double.MAX_VALUE ? (int) seasonDouble : 0;
                        // Episodes without a usable container_extension are addressed as ".mp4".
                        String container = JsonFields.optString((JsonElement) episode.get("container_extension"));
                        if (container == null) {
                            container = "mp4";
                        }
                        String episodeId = JsonFields.stringOf((JsonElement) episode.get("id"));
                        JsonElement episodeNum = (JsonElement) episode.get("episode_num");
                        // The raw id is used both in this "xtream-episode:" identifier and in the
                        // stream path below, so the two stay in step.
                        String id = "xtream-episode:".concat(episodeId);
                        String title = JsonFields.optString((JsonElement) episode.get("title"));
                        // A missing title falls back to the localized "Episode {n}", with n taken
                        // from the raw episode_num.
                        if (title == null) {
                            Map map = Collections.singletonMap("n", JsonFields.stringOf(episodeNum));
                            title = Localizer.localize("Episode {n}", map);
                        }
                        JsonElement episodeValue = JsonFields.nullIfJsonNull(episodeNum);
                        double episodeDouble;
                        if (episodeValue != null) {
                            episodeDouble = JsonFields.toDouble(episodeValue);
                        } else {
                            episodeDouble = 0.0;
                        }
                        // A missing or JSON-null episode_num gives 0, as does a NaN conversion;
                        // fractions are truncated.
                        int episodeNumber = Double.isNaN(episodeDouble) ? 0 : (int) episodeDouble;
                        String plot = JsonFields.optString(JsonFields.get((JsonElement) episode.get("info"), "plot"));
                        Double duration = parseDuration((JsonElement) episode.get("info"));
                        JsonElement info = (JsonElement) episode.get("info");
                        Iterator iterator = IMAGE_KEYS.iterator();
                        String image;
                        // Walks IMAGE_KEYS in order over the episode's "info" object and keeps the
                        // first non-blank string value, trimmed. A non-object info or no
                        // qualifying key leaves image null.
                        while (true) {
                            if (!iterator.hasNext()) {
                                image = null;
                                break;
                            }
                            String key = (String) iterator.next();
                            JsonObject infoObject = info instanceof JsonObject ? (JsonObject) info : null;
                            JsonElement imageValue = infoObject != null ? (JsonElement) infoObject.get(key) : null;
                            JsonPrimitive primitive = imageValue instanceof JsonPrimitive ? (JsonPrimitive) imageValue : null;
                            if (primitive == null || !primitive.isString()) {
                                continue;
                            }
                            image = StringUtils.trim(primitive.getContent()).toString();
                            if (image.length() <= 0) {
                                image = null;
                            }
                            if (image != null) {
                                break;
                            }
                        }
                        String url = buildSeriesUrl(base, "series", episodeId, container);
                        out.add(new Episode(seasonNumber, episodeNumber, title, url, id, plot, duration, image));
                    }
                }
            }
            // Ordering is left entirely to EpisodeOrder, applied to the flattened list from all
            // seasons.
            if (!out.isEmpty()) {
                EpisodeOrder order = new EpisodeOrder();
                return CollectionsKt.sortedWith(out, order);
            }
        }
        return null;
    }

    public static final Message2 parseCredentialsUrl(String urlString) {
        String trimmed = StringUtils.trim(urlString == null ? "" : urlString).toString();
        if (trimmed.length() != 0) {
            Regex urlPattern = JsUrl.URL_PATTERN;
            JsUrl parsed = Coroutines.parseUrl(trimmed);
            if (parsed != null) {
                String base = buildBaseUrl(parsed);
                if (base != null) {
                    String username = parsed.getQueryParam("username");
                    if (username != null) {
                        if (username.length() <= 0) {
                            username = null;
                        }
                        if (username != null) {
                            String password = parsed.getQueryParam("password");
                            if (password != null) {
                                if (password.length() <= 0) {
                                    password = null;
                                }
                                if (password != null) {
                                    return new Message2(base, username, password, null, null, null);
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Blank input or an unparseable URL leads to mapFormat(null), which returns null. Otherwise
     * the "output" query value is normalised through FORMAT_MAP.
     */
    public static final String getOutputFormat(String urlString) {
        Regex urlPattern = JsUrl.URL_PATTERN;
        String trimmed = StringUtils.trim(urlString == null ? "" : urlString).toString();
        JsUrl parsed = Coroutines.parseUrl(trimmed.length() == 0 ? null : trimmed);
        return mapFormat(parsed != null ? parsed.getQueryParam("output") : null);
    }

    /**
     * Classifies a source into a SourceResolution of optional credentials plus a kind string:
     * "api", "stalker" or "m3u". A null source gives a resolution with both parts null. An
     * unrecognised source type is reported through Logger3.logUnsupported and yields null itself,
     * not an empty resolution.
     */
    public static final SourceResolution resolveSource(Source2 source) {
        if (source == null) {
            return new SourceResolution(null, null);
        }
        if (source instanceof Message2) {
            return new SourceResolution((Message2) source, "api");
        }
        if (source instanceof EmptySource) {
            return new SourceResolution(null, "stalker");
        }
        if (source instanceof M3uPlaylist) {
            M3uPlaylist localSource = (M3uPlaylist) source;
            String url = localSource.url;
            Message2 apiUrl = parseCredentialsUrl(url);
            if (apiUrl != null) {
                // An M3U URL that carries panel credentials is promoted to an "api" source. It
                // keeps the parsed url, username, password and connections, takes epgUrl from the
                // playlist and the output format from the URL's query.
                return new SourceResolution(apiUrl.copy(apiUrl.url, apiUrl.username, apiUrl.password, localSource.epgUrl, apiUrl.getConnections(), getOutputFormat(url)), "api");
            }
            return new SourceResolution(null, "m3u");
        }
        Logger3.logUnsupported();
        return null;
    }

    public static final MovieRef parseMovieUrl(Message2 api, String url) {
        if (api == null) {
            return null;
        }
        String password = api.password;
        String username = api.username;
        if (username.length() == 0 || password.length() == 0) {
            return null;
        }
        String base = buildAuthParams(api).base;
        // The prefix encodes credentials with encodeSegment, exactly as buildSeriesUrl does, so a
        // URL built with type "movie" matches. The comparison is case-sensitive.
        String prefix = base + "/movie/" + encodeSegment(username) + "/" + encodeSegment(password) + "/";
        if (url == null || !StringsKt.startsWith(url, prefix, false)) {
            return null;
        }
        String fileName = url.substring(prefix.length());
        MatchResult match = FILE_NAME_PATTERN.find(fileName, 0);
        if (match == null) {
            return null;
        }
        return new MovieRef((String) ((List) match.getGroupValues()).get(1), (String) ((List) match.getGroupValues()).get(2));
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale. "HLS"
     * becomes "m3u8", and unknown values give null.
     */
    public static final String mapFormat(String queryValue) {
        if (queryValue != null) {
            String trimmed = StringUtils.trim(queryValue).toString();
            if (trimmed != null) {
                String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                return (String) FORMAT_MAP.get(lowerCase);
            }
        }
        return null;
    }

    /**
     * Credentials are URL-encoded first, and then each escape matched by ENCODED_CHARS is
     * rewritten by EncodingReplacer before the result is used as a path segment.
     */
    public static final String encodeSegment(String raw) {
        String encoded = LongParser.urlEncode(raw);
        EncodingReplacer replacer = new EncodingReplacer();
        return ENCODED_CHARS.replace(encoded, replacer);
    }

    public static final String buildBaseUrl(JsUrl parsed) {
        String protocol = parsed.protocol;
        String pathname = parsed.pathname;
        if (protocol.equals("http:") || protocol.equals("https:")) {
            MatchResult find = API_PATH_PATTERN.find(pathname, 0);
            if (find != null) {
                String substring = pathname.substring(0, find.getRange().getFirst());
                String basePath = TRAILING_SLASH.replace(substring, "");
                String hostAndPort = parsed.getHostAndPort();
                return new StringBuilder(protocol).append("//").append(hostAndPort).append(basePath).toString();
            }
        }
        return null;
    }

    /**
     * Only a JSON number under "rating" is read, and a NaN conversion gives null. Zero and
     * negative ratings are returned as they are.
     */
    public static final Double getRating(JsonElement item) {
        if (JsonFields.isNumber(JsonFields.get(item, "rating"))) {
            double value = JsonFields.toDouble(JsonFields.get(item, "rating"));
            Double d = value;
            if (!Double.isNaN(value)) {
                return d;
            }
        }
        return null;
    }

    public static final String buildSeriesUrl(Message2 api, String type, String id, String extension) {
        BaseParams auth = buildAuthParams(api);
        String username = encodeSegment(api.username);
        String password = encodeSegment(api.password);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(auth.base).append("/").append(type).append("/").append(username).append("/").append(password).append("/").append(id);
        stringBuilder.append(".").append(extension);
        return stringBuilder.toString();
    }

    /**
     * Returns what YouTubeUrls.extractId gives for "youtube_trailer", falling back to "trailer"
     * when that result is null.
     */
    public static final String getTrailerUrl(JsonElement root) {
        Regex youTubePattern = YouTubeUrls.pattern;
        String extractId = YouTubeUrls.extractId(JsonFields.get(root, "youtube_trailer"));
        if (extractId == null) {
            return YouTubeUrls.extractId(JsonFields.get(root, "trailer"));
        }
        return extractId;
    }

    /**
     * Reads the "info" and "movie_data" sections, substituting empty objects when either is absent
     * so every lookup below runs against an object. Display fields come from info, while the added
     * date, container extension and direct source come from movie_data.
     */
    public static final MovieInfo parseMovieInfo(JsonElement root) {
        JsonElement info = JsonFields.get(root, "info");
        Map empty = Collections.emptyMap();
        if (info == null) {
            info = new JsonObject(empty);
        }
        JsonElement movieData = JsonFields.get(root, "movie_data");
        if (movieData == null) {
            movieData = new JsonObject(empty);
        }
        double rating = JsonFields.toDouble(JsonFields.get(info, "rating"));
        String backdropUrl = getBackdropUrl(info);
        String trailerUrl = getTrailerUrl(info);
        String plot = JsonFields.optString(JsonFields.get(info, "plot"));
        if (plot == null) {
            // A missing or blank plot falls back to "description".
            plot = JsonFields.optString(JsonFields.get(info, "description"));
        }
        String genres = joinGenres(JsonFields.get(info, "genre"));
        Double duration = parseDuration(info);
        // Only ratings above zero are kept; zero, negatives and NaN all give null here, unlike
        // getRating.
        Double positiveRating = rating > 0.0d ? Double.valueOf(rating) : null;
        String releaseDate = JsonFields.stringValue(JsonFields.get(info, "releasedate"));
        MatchResult find = YEAR_PATTERN.find(releaseDate == null ? "" : releaseDate, 0);
        String yearText;
        Integer year;
        // Four digits always fit an int, so parseInt cannot overflow here.
        if (find != null && (yearText = (String) ((List) find.getGroupValues()).get(1)) != null) {
            year = Integer.parseInt(yearText);
        } else {
            year = null;
        }
        Double added = parseAddedDate(movieData);
        String cast = getNonBlankString(JsonFields.get(info, "cast"));
        // "cast" is preferred over "actors", matching the cast method below.
        String actors = cast == null ? getNonBlankString(JsonFields.get(info, "actors")) : cast;
        String director = getNonBlankString(JsonFields.get(info, "director"));
        JsonElement extensionValue = JsonFields.get(movieData, "container_extension");
        JsonPrimitive extensionPrimitive = extensionValue instanceof JsonPrimitive ? (JsonPrimitive) extensionValue : null;
        String extension = null;
        if (extensionPrimitive != null) {
            if (!extensionPrimitive.isString()) {
                extensionPrimitive = null;
            }
            if (extensionPrimitive != null) {
                String raw = extensionPrimitive.getContent();
                if (raw != null) {
                    extension = StringUtils.trim(raw).toString();
                    // A trimmed extension that is not 1 to 8 alphanumerics, such as "m k v", is
                    // dropped to null.
                    if (extension == null || !EXTENSION_PATTERN.matches(extension)) {
                        extension = null;
                    }
                }
            }
        }
        JsonElement sourceValue = JsonFields.get(movieData, "direct_source");
        JsonPrimitive sourcePrimitive = sourceValue instanceof JsonPrimitive ? (JsonPrimitive) sourceValue : null;
        String directSource = null;
        if (sourcePrimitive != null) {
            if (!sourcePrimitive.isString()) {
                sourcePrimitive = null;
            }
            if (sourcePrimitive != null) {
                String raw = sourcePrimitive.getContent();
                if (raw != null) {
                    directSource = StringUtils.trim(raw).toString();
                    if (directSource != null) {
                        if (!URL_PATTERN.containsMatchIn(directSource)) {
                            directSource = null;
                        }
                        if (directSource != null) {
                            Regex urlPattern = JsUrl.URL_PATTERN;
                            JsUrl parsed = Coroutines.parseUrl(directSource);
                            if (parsed == null || parsed.hostname.length() <= 0) {
                                directSource = null;
                            }
                        }
                    }
                }
            }
        }
        return new MovieInfo(backdropUrl, trailerUrl, plot, genres, duration, positiveRating, year, added, actors, director, extension, directSource);
    }

    /**
     * A non-null year argument always wins. Otherwise "year" is used only when it is a finite JSON
     * number, truncated toward zero, so 2019.0 gives 2019.
     */
    public static final Integer resolveYear(Integer year, JsonElement item) {
        if (year != null) {
            return year;
        }
        if (JsonFields.isNumber(JsonFields.get(item, "year"))) {
            double value = JsonFields.toDouble(JsonFields.get(item, "year"));
            Double d = value;
            if (!(Math.abs(value) <= Double.MAX_VALUE)) {
                d = null;
            }
            if (d != null) {
                return (int) d.doubleValue();
            }
        }
        return null;
    }

    /** The stream URL of a live channel, film or episode: buildSeriesUrl. */
    public static final String streamUrl(Message2 api, String type, String id, String extension) {
        return buildSeriesUrl(api, type, id, extension);
    }

    /**
     * Delegates to resolveYear, so a non-null year passed in is returned untouched.
     */
    public static final Integer releaseYear(Integer year, JsonElement item) {
        return resolveYear(year, item);
    }

    public static final Double rating(JsonElement item) {
        return getRating(item);
    }

    /**
     * Uses the same h:mm:ss-then-seconds lookup as parseDuration, reading the duration fields
     * directly from item.
     */
    public static final Double duration(JsonElement item) {
        return parseDuration(item);
    }

    public static final String genres(JsonElement genre) {
        return joinGenres(genre);
    }

    /**
     * Repeats parseMovieInfo's order: a non-blank "cast", else a non-blank "actors", else null.
     */
    public static final String cast(JsonElement item) {
        String cast = getNonBlankString(JsonFields.get(item, "cast"));
        return cast == null ? getNonBlankString(JsonFields.get(item, "actors")) : cast;
    }

    public static final String director(JsonElement item) {
        return getNonBlankString(JsonFields.get(item, "director"));
    }

    /**
     * Delegates to getTrailerUrl, which tries "youtube_trailer" before "trailer".
     */
    public static final String trailer(JsonElement item) {
        return getTrailerUrl(item);
    }
}
