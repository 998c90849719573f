/*
 * Computes every answer afresh on each request rather than serving stored media. Live channels
 * come back as a ten-second transport stream per request, not an unending feed. Artwork is drawn
 * for the requested key. All panel clocks and guide times are in UTC.
 */
package app.fenrivan.tv.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for an IPTV provider: one local HTTP server answering an Xtream Codes panel
 * (player_api.php with the login call and the catalogue actions, xmltv.php, get.php and the
 * /live, /movie, /series and /timeshift stream paths), a plain M3U playlist (/playlist.m3u) with
 * its XMLTV guide (/epg.xml), a Stalker portal (any path ending in /server/load.php) and the short
 * streams and artwork they point at. Every answer is computed from the data folder beside it
 * (stubs/provider-data) and the current time; credentials, MACs and tokens are checked.
 */
public final class ProviderStub {
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss '+0000'");
    private static final DateTimeFormatter PANEL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIMESHIFT_START = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");
    private static final Pattern STALKER_CMD_CHANNEL = Pattern.compile("/ch/(\\d+)");
    private static final String AUTH_FAILED = "{\"user_info\":{\"auth\":0}}";

    private final ProviderData data;
    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    /** Stalker handshake tokens, each to the MAC it was given to. */
    private final Map<String, String> stalkerTokens = new ConcurrentHashMap<>();
    /** Play tokens handed out by create_link. */
    private final Set<String> playTokens = ConcurrentHashMap.newKeySet();
    /** Every request line seen, in order, for tests to read. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private ProviderStub(ProviderData data, HttpServer server) {
        this.data = data;
        this.server = server;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "provider-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static ProviderStub start(Path dataFolder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ProviderStub stub = new ProviderStub(new ProviderData(dataFolder), server);
        server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Where the app reaches it, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public ProviderData data() {
        return data;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String base = "http://" + firstNonEmpty(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
            long now = System.currentTimeMillis();
            if (path.equals("/player_api.php")) {
                xtreamApi(ex, q, base, now);
            } else if (path.equals("/xmltv.php")) {
                if (checkAccount(q.get("username"), q.get("password"), now) == null) {
                    send(ex, 401, "text/plain", "Unauthorized");
                } else {
                    send(ex, 200, "application/xml; charset=utf-8", xmltv(base, now));
                }
            } else if (path.equals("/get.php")) {
                Map<String, String> account = checkAccount(q.get("username"), q.get("password"), now);
                if (account == null) {
                    send(ex, 401, "text/plain", "Unauthorized");
                } else {
                    send(ex, 200, "audio/x-mpegurl; charset=utf-8", xtreamPlaylist(base, q));
                }
            } else if (path.equals("/playlist.m3u") || path.equals("/playlist.m3u8")) {
                send(ex, 200, "audio/x-mpegurl; charset=utf-8", plainPlaylist(base));
            } else if (path.equals("/epg.xml")) {
                send(ex, 200, "application/xml; charset=utf-8", xmltv(base, now));
            } else if (path.endsWith("/server/load.php") || path.endsWith("/portal.php")) {
                stalker(ex, q, base, now);
            } else if (path.equals("/streaming/timeshift.php")) {
                timeshift(ex, q.get("username"), q.get("password"), q.get("stream"), q.get("start"), now);
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if (path.startsWith("/hls/")) {
                hlsSegment(ex, segments(path));
            } else if (path.startsWith("/stream/")) {
                plainStream(ex, decode(path.substring(8)), q, base, now);
            } else {
                xtreamStream(ex, segments(path), base, now);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", "stand-in error: " + e);
        } finally {
            ex.close();
        }
    }

    // --- Xtream --------------------------------------------------------------------------------

    /** The account when the credentials match and it has not expired; else null. */
    private Map<String, String> checkAccount(String username, String password, long now) {
        Map<String, String> account = username == null ? null : data.xtreamAccount(username);
        if (account == null || !account.get("secret").equals(password)) {
            return null;
        }
        return expiry(account, now) > now ? account : null;
    }

    private long expiry(Map<String, String> account, long now) {
        // No expiry date is stored. It is always the start of the current UTC day plus
        // expires_days (30 when missing), so, unlike a panel's fixed exp_date, an account never
        // runs out as days pass. With expires_days of 1 or more the expiry is always ahead of now.
        // Only 0 or below makes the account expired.
        return (now / ProviderData.DAY + ProviderData.intOf(account.get("expires_days"), 30)) * ProviderData.DAY;
    }

    private void xtreamApi(HttpExchange ex, Map<String, String> q, String base, long now) throws IOException {
        String username = q.get("username");
        Map<String, String> account = username == null ? null : data.xtreamAccount(username);
        // A wrong user or password gets what a panel gives: HTTP 200 with auth 0.
        if (account == null || !account.get("secret").equals(q.get("password"))) {
            send(ex, 200, "application/json", AUTH_FAILED);
            return;
        }
        String action = firstNonEmpty(q.get("action"), "");
        boolean expired = expiry(account, now) <= now;
        if (action.isEmpty() || expired) {
            if (!action.isEmpty()) {
                send(ex, 200, "application/json", AUTH_FAILED);
            } else {
                sendJson(ex, 200, login(account, base, now, expired));
            }
            return;
        }
        String category = q.get("category_id");
        Object answer;
        switch (action) {
            case "get_live_categories": answer = categories("live"); break;
            case "get_vod_categories": answer = categories("vod"); break;
            case "get_series_categories": answer = categories("series"); break;
            case "get_live_streams": answer = liveStreams(base, category); break;
            case "get_vod_streams": answer = vodStreams(base, category, now); break;
            case "get_series": answer = seriesList(base, category, now); break;
            case "get_vod_info": answer = vodInfo(base, q.get("vod_id"), now); break;
            case "get_series_info": answer = seriesInfo(base, q.get("series_id"), now); break;
            default: answer = login(account, base, now, false);
        }
        sendJson(ex, 200, answer);
    }

    private Map<String, Object> login(Map<String, String> account, String base, long now, boolean expired) {
        String[] hostPort = base.substring("http://".length()).split(":", 2);
        // active_cons is always "0" and is_trial always "0", however many streams are open, where
        // a panel reports its live connection count. created_at always sits 400 days before the
        // current time.
        Map<String, Object> user = Json.obj(
                "username", account.get("name"),
                "password", account.get("secret"),
                "message", "Welcome to the provider stand-in",
                "auth", 1,
                "status", expired ? "Expired" : "Active",
                "exp_date", String.valueOf(expiry(account, now) / 1000),
                "is_trial", "0",
                "active_cons", "0",
                "created_at", String.valueOf(now / 1000 - 400 * 86400L),
                "max_connections", account.get("max_connections"),
                "allowed_output_formats", List.of("m3u8", "ts", "rtmp"));
        // The timezone is fixed to UTC, and time_now is formatted in UTC whatever zone the machine
        // runs in.
        Map<String, Object> serverInfo = Json.obj(
                "url", hostPort[0],
                "port", hostPort.length > 1 ? hostPort[1] : "80",
                "https_port", "",
                "server_protocol", "http",
                "rtmp_port", "",
                "timezone", "UTC",
                "timestamp_now", now / 1000,
                "time_now", LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneOffset.UTC).format(PANEL_TIME),
                "process", true);
        return Json.obj("user_info", user, "server_info", serverInfo);
    }

    private List<Object> categories(String kind) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> row : data.rows("categories", "kind", kind)) {
            out.add(Json.obj("category_id", row.get("id"), "category_name", row.get("name"), "parent_id", 0));
        }
        return out;
    }

    private List<Object> liveStreams(String base, String category) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> ch : data.rows("channels", "category", emptyToNull(category))) {
            int days = ProviderData.intOf(ch.get("catchup_days"), 0);
            out.add(Json.obj(
                    "num", ProviderData.intOf(ch.get("num"), 0),
                    "name", ch.get("name"),
                    "stream_type", "live",
                    "stream_id", ProviderData.intOf(ch.get("id"), 0),
                    "stream_icon", base + "/img/channel-" + ch.get("id") + ".png",
                    "epg_channel_id", ch.get("tvg_id"),
                    "added", "1700000000",
                    "category_id", ch.get("category"),
                    "category_ids", List.of(ProviderData.intOf(ch.get("category"), 0)),
                    "custom_sid", "",
                    "tv_archive", days > 0 ? 1 : 0,
                    "direct_source", "",
                    "tv_archive_duration", days));
        }
        return out;
    }

    private List<Object> vodStreams(String base, String category, long now) {
        List<Object> out = new ArrayList<>();
        int num = 1;
        for (Map<String, String> f : data.rows("films", "category", emptyToNull(category))) {
            double rating = ProviderData.doubleOf(f.get("rating"), 0);
            out.add(Json.obj(
                    "num", num++,
                    "name", f.get("name") + " (" + f.get("year") + ")",
                    "stream_type", "movie",
                    "stream_id", ProviderData.intOf(f.get("id"), 0),
                    "stream_icon", base + "/img/film-" + f.get("id") + ".png",
                    "rating", rating,
                    "rating_5based", Math.round(rating * 5) / 10.0,
                    "added", String.valueOf(addedSeconds(f, now)),
                    "is_adult", 0,
                    "category_id", f.get("category"),
                    "category_ids", List.of(ProviderData.intOf(f.get("category"), 0)),
                    "container_extension", f.get("container"),
                    "custom_sid", "",
                    "direct_source", ""));
        }
        return out;
    }

    private List<Object> seriesList(String base, String category, long now) {
        List<Object> out = new ArrayList<>();
        int num = 1;
        for (Map<String, String> s : data.rows("series", "category", emptyToNull(category))) {
            Map<String, Object> item = seriesFields(base, s, now);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("num", num++);
            row.put("name", s.get("name"));
            row.put("series_id", ProviderData.intOf(s.get("id"), 0));
            row.putAll(item);
            row.put("category_id", s.get("category"));
            row.put("category_ids", List.of(ProviderData.intOf(s.get("category"), 0)));
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> seriesFields(String base, Map<String, String> s, long now) {
        double rating = ProviderData.doubleOf(s.get("rating"), 0);
        return Json.obj(
                "cover", base + "/img/series-" + s.get("id") + ".png",
                "plot", s.get("plot"),
                "cast", s.get("cast"),
                "director", s.get("director"),
                "genre", s.get("genre"),
                "releaseDate", s.get("year") + "-01-01",
                "last_modified", String.valueOf(addedSeconds(s, now)),
                "rating", rating,
                "rating_5based", Math.round(rating * 5) / 10.0,
                "backdrop_path", List.of(base + "/img/backdrop-" + s.get("id") + ".png"),
                "youtube_trailer", s.get("trailer"),
                "episode_run_time", s.get("episode_min"));
    }

    private Object vodInfo(String base, String vodId, long now) {
        Map<String, String> f = vodId == null ? null : data.row("films", "id", vodId.trim());
        if (f == null) {
            // A panel answers an unknown id with an empty list.
            return List.of();
        }
        int minutes = ProviderData.intOf(f.get("duration_min"), 90);
        double rating = ProviderData.doubleOf(f.get("rating"), 0);
        Map<String, Object> info = Json.obj(
                "kinopoisk_url", "",
                "tmdb_id", "",
                "name", f.get("name"),
                "o_name", f.get("name"),
                "cover_big", base + "/img/film-" + f.get("id") + ".png",
                "movie_image", base + "/img/film-" + f.get("id") + ".png",
                "releasedate", f.get("year") + "-05-01",
                "episode_run_time", String.valueOf(minutes),
                "youtube_trailer", f.get("trailer"),
                "director", f.get("director"),
                "actors", f.get("cast"),
                "cast", f.get("cast"),
                "description", f.get("plot"),
                "plot", f.get("plot"),
                "age", "",
                "country", "",
                "genre", f.get("genre"),
                "backdrop_path", List.of(base + "/img/backdrop-" + f.get("id") + ".png"),
                "duration_secs", minutes * 60,
                "duration", String.format("%02d:%02d:00", minutes / 60, minutes % 60),
                "bitrate", 0,
                "rating", rating);
        Map<String, Object> movie = Json.obj(
                "stream_id", ProviderData.intOf(f.get("id"), 0),
                "name", f.get("name") + " (" + f.get("year") + ")",
                "added", String.valueOf(addedSeconds(f, now)),
                "category_id", f.get("category"),
                "category_ids", List.of(ProviderData.intOf(f.get("category"), 0)),
                "container_extension", f.get("container"),
                "custom_sid", "",
                "direct_source", "");
        return Json.obj("info", info, "movie_data", movie);
    }

    private Object seriesInfo(String base, String seriesId, long now) {
        Map<String, String> s = seriesId == null ? null : data.row("series", "id", seriesId.trim());
        if (s == null) {
            return List.of();
        }
        Map<String, List<Object>> bySeason = new LinkedHashMap<>();
        for (Map<String, String> e : data.rows("episodes", "series", s.get("id"))) {
            int minutes = ProviderData.intOf(e.get("duration_min"), 45);
            Map<String, Object> info = Json.obj(
                    "movie_image", base + "/img/episode-" + e.get("id") + ".png",
                    "plot", e.get("plot"),
                    "releasedate", s.get("year") + "-02-01",
                    "rating", ProviderData.doubleOf(s.get("rating"), 0),
                    "duration_secs", minutes * 60,
                    "duration", String.format("%02d:%02d:00", minutes / 60, minutes % 60));
            bySeason.computeIfAbsent(e.get("season"), k -> new ArrayList<>()).add(Json.obj(
                    "id", e.get("id"),
                    "episode_num", ProviderData.intOf(e.get("episode"), 0),
                    "title", s.get("name") + " - S" + pad(e.get("season")) + "E" + pad(e.get("episode")) + " - " + e.get("title"),
                    "container_extension", e.get("container"),
                    "info", info,
                    "custom_sid", "",
                    "added", String.valueOf(addedSeconds(s, now)),
                    "season", ProviderData.intOf(e.get("season"), 0),
                    "direct_source", ""));
        }
        List<Object> seasons = new ArrayList<>();
        for (Map.Entry<String, List<Object>> season : bySeason.entrySet()) {
            seasons.add(Json.obj(
                    "air_date", s.get("year") + "-02-01",
                    "episode_count", season.getValue().size(),
                    "id", ProviderData.intOf(s.get("id"), 0) * 100 + ProviderData.intOf(season.getKey(), 0),
                    "name", "Season " + season.getKey(),
                    "overview", "",
                    "season_number", ProviderData.intOf(season.getKey(), 0),
                    "cover", base + "/img/series-" + s.get("id") + ".png"));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", s.get("name"));
        info.putAll(seriesFields(base, s, now));
        info.put("category_id", s.get("category"));
        Map<String, Object> episodes = new LinkedHashMap<>(bySeason);
        return Json.obj("seasons", seasons, "info", info, "episodes", episodes);
    }

    private long addedSeconds(Map<String, String> row, long now) {
        return now / 1000 - ProviderData.intOf(row.get("added_days"), 0) * 86400L;
    }

    // --- Playlists and guide -------------------------------------------------------------------

    private String xtreamPlaylist(String base, Map<String, String> q) {
        String u = q.get("username");
        String p = q.get("password");
        boolean plus = !"m3u".equals(q.get("type"));
        String output = firstNonEmpty(q.get("output"), "ts");
        String liveExt = output.equals("m3u8") || output.equals("hls") ? "m3u8" : "ts";
        String creds = seg(u) + "/" + seg(p) + "/";
        StringBuilder m = new StringBuilder("#EXTM3U");
        if (plus) {
            m.append(" url-tvg=\"").append(base).append("/xmltv.php?username=").append(enc(u)).append("&password=").append(enc(p)).append('"');
        }
        m.append('\n');
        for (Map<String, String> ch : data.table("channels")) {
            int days = ProviderData.intOf(ch.get("catchup_days"), 0);
            String extra = days > 0 ? " catchup=\"xc\" catchup-days=\"" + days + "\"" : "";
            entry(m, plus, ch.get("tvg_id"), ch.get("name"), base + "/img/channel-" + ch.get("id") + ".png",
                    data.categoryName("live", ch.get("category")), extra,
                    base + "/live/" + creds + ch.get("id") + "." + liveExt);
        }
        for (Map<String, String> f : data.table("films")) {
            String title = f.get("name") + " (" + f.get("year") + ")";
            entry(m, plus, "", title, base + "/img/film-" + f.get("id") + ".png", data.categoryName("vod", f.get("category")), "",
                    base + "/movie/" + creds + f.get("id") + "." + f.get("container"));
        }
        for (Map<String, String> e : data.table("episodes")) {
            Map<String, String> s = data.row("series", "id", e.get("series"));
            String title = s.get("name") + " S" + pad(e.get("season")) + " E" + pad(e.get("episode"));
            entry(m, plus, "", title, base + "/img/series-" + s.get("id") + ".png", data.categoryName("series", s.get("category")), "",
                    base + "/series/" + creds + e.get("id") + "." + e.get("container"));
        }
        return m.toString();
    }

    private String plainPlaylist(String base) {
        StringBuilder m = new StringBuilder("#EXTM3U url-tvg=\"" + base + "/epg.xml\"\n");
        for (Map<String, String> ch : data.table("channels")) {
            int days = ProviderData.intOf(ch.get("catchup_days"), 0);
            String extra = days > 0
                    ? " catchup=\"default\" catchup-days=\"" + days + "\" catchup-source=\"" + base + "/stream/" + ch.get("id") + ".ts?utc={utc}&lutc={lutc}\""
                    : "";
            entry(m, true, ch.get("tvg_id"), ch.get("name"), base + "/img/channel-" + ch.get("id") + ".png",
                    data.categoryName("live", ch.get("category")), extra, base + "/stream/" + ch.get("id") + ".ts");
        }
        for (Map<String, String> f : data.table("films")) {
            entry(m, true, "", f.get("name") + " (" + f.get("year") + ")", base + "/img/film-" + f.get("id") + ".png",
                    "Films: " + data.categoryName("vod", f.get("category")), "", base + "/stream/film-" + f.get("id") + "." + f.get("container"));
        }
        for (Map<String, String> e : data.table("episodes")) {
            Map<String, String> s = data.row("series", "id", e.get("series"));
            entry(m, true, "", s.get("name") + " S" + pad(e.get("season")) + " E" + pad(e.get("episode")),
                    base + "/img/series-" + s.get("id") + ".png", "Series: " + data.categoryName("series", s.get("category")), "",
                    base + "/stream/episode-" + e.get("id") + "." + e.get("container"));
        }
        return m.toString();
    }

    private static void entry(StringBuilder m, boolean attributes, String tvgId, String name, String logo, String group, String extra, String url) {
        m.append("#EXTINF:-1");
        if (attributes) {
            m.append(" tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"").append(logo)
                    .append("\" group-title=\"").append(group).append('"').append(extra);
        }
        m.append(',').append(name).append('\n').append(url).append('\n');
    }

    private String xmltv(String base, long now) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE tv SYSTEM \"xmltv.dtd\">\n");
        x.append("<tv generator-info-name=\"lumen provider stand-in\">\n");
        for (Map<String, String> ch : data.table("channels")) {
            x.append("  <channel id=\"").append(xml(ch.get("tvg_id"))).append("\">\n    <display-name>").append(xml(ch.get("name")))
                    .append("</display-name>\n    <icon src=\"").append(xml(base + "/img/channel-" + ch.get("id") + ".png")).append("\"/>\n  </channel>\n");
        }
        for (ProviderData.Programme p : data.programmes(now, null)) {
            x.append("  <programme start=\"").append(xmltvTime(p.start)).append("\" stop=\"").append(xmltvTime(p.stop))
                    .append("\" channel=\"").append(xml(p.channel)).append("\">\n    <title lang=\"en\">").append(xml(p.title))
                    .append("</title>\n    <desc lang=\"en\">").append(xml(p.description)).append("</desc>\n    <category lang=\"en\">")
                    .append(xml(p.category)).append("</category>\n  </programme>\n");
        }
        return x.append("</tv>\n").toString();
    }

    // --- Stalker portal ------------------------------------------------------------------------

    private void stalker(HttpExchange ex, Map<String, String> q, String base, long now) throws IOException {
        String mac = cookie(ex.getRequestHeaders().getFirst("Cookie"), "mac");
        String type = firstNonEmpty(q.get("type"), "");
        String action = firstNonEmpty(q.get("action"), "");
        if (type.equals("stb") && action.equals("handshake")) {
            // A portal hands a token to any box; what the token may do depends on the MAC.
            String token = hex(16);
            stalkerTokens.put(token, mac == null ? "" : mac);
            sendJson(ex, 200, Json.obj("js", Json.obj("token", token, "random", hex(20))));
            return;
        }
        String auth = firstNonEmpty(ex.getRequestHeaders().getFirst("Authorization"), "");
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        String tokenMac = stalkerTokens.get(token);
        if (tokenMac == null || !tokenMac.equalsIgnoreCase(mac == null ? "" : mac) || !data.knowsMac(mac)) {
            send(ex, 401, "text/html", "Authorization failed.");
            return;
        }
        Object js;
        if (type.equals("stb") && action.equals("get_profile")) {
            // Every MAC that passes the token check gets this same fixed profile. Only the mac
            // field echoes the cookie.
            js = Json.obj("id", 1, "name", "MAG250", "mac", mac, "status", 0, "stb_type", "MAG250",
                    "locale", "en_GB.utf8", "timezone", "Europe/Paris", "tv_archive_days", 3);
        } else if (type.equals("itv") && action.equals("get_genres")) {
            List<Object> genres = new ArrayList<>();
            genres.add(Json.obj("id", "*", "title", "All"));
            for (Map<String, String> row : data.rows("categories", "kind", "live")) {
                genres.add(Json.obj("id", row.get("id"), "title", row.get("name")));
            }
            js = genres;
        } else if (type.equals("itv") && action.equals("get_all_channels")) {
            List<Object> channels = new ArrayList<>();
            for (Map<String, String> ch : data.table("channels")) {
                int days = ProviderData.intOf(ch.get("catchup_days"), 0);
                channels.add(Json.obj(
                        "id", ch.get("id"),
                        "name", ch.get("name"),
                        "number", ch.get("num"),
                        "cmd", "ffrt http://localhost/ch/" + ch.get("id") + "_",
                        "logo", base + "/img/channel-" + ch.get("id") + ".png",
                        "tv_genre_id", ch.get("category"),
                        "tv_genre_name", data.categoryName("live", ch.get("category")),
                        "xmltv_id", ch.get("tvg_id"),
                        "tv_archive", days > 0 ? 1 : 0,
                        "tv_archive_duration", days * 24));
            }
            js = Json.obj("total_items", channels.size(), "max_page_items", channels.size(), "data", channels);
        } else if (type.equals("itv") && action.equals("create_link")) {
            Matcher m = STALKER_CMD_CHANNEL.matcher(firstNonEmpty(q.get("cmd"), ""));
            Map<String, String> ch = m.find() ? data.row("channels", "id", m.group(1)) : null;
            if (ch == null) {
                js = Json.obj("id", null, "cmd", "", "error", "nothing_to_play");
            } else {
                String play = hex(12);
                playTokens.add(play);
                js = Json.obj("id", ch.get("id"), "cmd", "ffmpeg " + base + "/stream/" + ch.get("id") + ".ts?play_token=" + play);
            }
        } else {
            js = List.of();
        }
        sendJson(ex, 200, Json.obj("js", js));
    }

    // --- Streams and artwork -------------------------------------------------------------------

    /** /live|movie|series/{user}/{password}/{id}.{ext} and /timeshift/{user}/{password}/{minutes}/{start}/{id}.ts */
    private void xtreamStream(HttpExchange ex, List<String> parts, String base, long now) throws IOException {
        if (parts.size() == 6 && parts.get(0).equals("timeshift")) {
            timeshift(ex, parts.get(1), parts.get(2), stripExtension(parts.get(5)), parts.get(4), now);
            return;
        }
        if (parts.size() != 4 || !Set.of("live", "movie", "series").contains(parts.get(0))) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (checkAccount(parts.get(1), parts.get(2), now) == null) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        String kind = parts.get(0);
        String id = stripExtension(parts.get(3));
        String ext = parts.get(3).substring(id.length()).replace(".", "");
        String name = streamName(kind.equals("live") ? id : (kind.equals("movie") ? "film-" : "episode-") + id);
        if (name == null) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (ext.equals("m3u8")) {
            boolean live = kind.equals("live");
            send(ex, 200, "application/vnd.apple.mpegurl", StreamFiles.hlsPlaylist(base + "/hls/" + (live ? id : kind + "-" + id) + "/", now, live, 5));
        } else {
            // A live request ends after ten seconds of stream starting at the current second, not
            // a continuous broadcast. A client that keeps watching must request the URL again.
            sendBytes(ex, "video/mp2t", kind.equals("live") ? StreamFiles.transportStream(name, now / 1000, 10)
                    : StreamFiles.transportStream(name, 0, lengthSeconds(kind, id), true));
        }
    }

    /** A film or an episode lasts as long as the catalogue says (duration_min), so a viewer can stop part-way. */
    private int lengthSeconds(String kind, String id) {
        Map<String, String> row = data.row(kind.equals("movie") ? "films" : "episodes", "id", id);
        return 60 * ProviderData.intOf(row == null ? null : row.get("duration_min"), 1);
    }

    private void timeshift(HttpExchange ex, String user, String password, String streamId, String start, long now) throws IOException {
        if (checkAccount(user, password, now) == null) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        long startMillis;
        try {
            startMillis = LocalDateTime.parse(firstNonEmpty(start, ""), TIMESHIFT_START).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "Bad start");
            return;
        }
        archive(ex, streamId, startMillis, now);
    }

    /** /stream/{key}.{ext}: plain-playlist channels, films and episodes; utc= plays the archive. */
    private void plainStream(HttpExchange ex, String file, Map<String, String> q, String base, long now) throws IOException {
        String key = stripExtension(file);
        String ext = file.substring(key.length()).replace(".", "");
        String play = q.get("play_token");
        if (play != null && !playTokens.contains(play)) {
            send(ex, 403, "text/plain", "Forbidden");
            return;
        }
        if (q.get("utc") != null) {
            long utc;
            try {
                utc = Long.parseLong(q.get("utc").trim()) * 1000;
            } catch (NumberFormatException e) {
                send(ex, 400, "text/plain", "Bad utc");
                return;
            }
            archive(ex, key, utc, now);
            return;
        }
        String name = streamName(key);
        if (name == null) {
            send(ex, 404, "text/plain", "Not found");
        } else if (ext.equals("m3u8")) {
            boolean live = !key.contains("-");
            send(ex, 200, "application/vnd.apple.mpegurl", StreamFiles.hlsPlaylist(base + "/hls/" + key + "/", now, live, 5));
        } else if (key.startsWith("film-") || key.startsWith("episode-")) {
            String id = key.substring(key.indexOf('-') + 1);
            sendBytes(ex, "video/mp2t", StreamFiles.transportStream(name, 0, lengthSeconds(key.startsWith("film-") ? "movie" : "series", id), true));
        } else {
            sendBytes(ex, "video/mp2t", StreamFiles.transportStream(name, now / 1000, 10));
        }
    }

    /** A past programme of a channel with catch-up, inside its window. */
    private void archive(HttpExchange ex, String channelId, long startMillis, long now) throws IOException {
        Map<String, String> ch = channelId == null ? null : data.row("channels", "id", channelId);
        int days = ch == null ? 0 : ProviderData.intOf(ch.get("catchup_days"), 0);
        if (ch == null || days <= 0) {
            send(ex, 404, "text/plain", "No archive for this channel");
            return;
        }
        if (startMillis > now || startMillis < now - days * ProviderData.DAY) {
            send(ex, 404, "text/plain", "Outside the archive window");
            return;
        }
        String title = "";
        for (ProviderData.Programme p : data.programmes(now, ch.get("tvg_id"))) {
            if (p.start <= startMillis && startMillis < p.stop) {
                title = p.title;
            }
        }
        // Catch-up playback is also only ten seconds long from the requested start, whatever the
        // programme's length.
        sendBytes(ex, "video/mp2t", StreamFiles.transportStream(ch.get("name") + " | " + title, startMillis / 1000, 10));
    }

    /** /hls/{key}/{sequence}.ts */
    private void hlsSegment(HttpExchange ex, List<String> parts) throws IOException {
        String name = parts.size() == 3 ? streamName(parts.get(1).replace("movie-", "film-").replace("series-", "episode-")) : null;
        long seq;
        try {
            seq = Long.parseLong(stripExtension(parts.get(2)));
        } catch (RuntimeException e) {
            name = null;
            seq = 0;
        }
        if (name == null) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        sendBytes(ex, "video/mp2t", StreamFiles.transportStream(name, seq * StreamFiles.SEGMENT_SECONDS, StreamFiles.SEGMENT_SECONDS));
    }

    /** The display name behind a stream key: a channel id, film-{id} or episode-{id}; null if unknown. */
    private String streamName(String key) {
        Map<String, String> row;
        if (key.startsWith("film-")) {
            row = data.row("films", "id", key.substring(5));
            return row == null ? null : shorten(row.get("name"));
        }
        if (key.startsWith("episode-")) {
            row = data.row("episodes", "id", key.substring(8));
            return row == null ? null : shorten(row.get("title"));
        }
        row = data.row("channels", "id", key);
        return row == null ? null : shorten(row.get("name"));
    }

    private void image(HttpExchange ex, String file) throws IOException {
        String key = stripExtension(file);
        int w = 300, h = 450;
        if (key.startsWith("channel-")) {
            w = 256;
            h = 256;
        } else if (key.startsWith("backdrop-") || key.startsWith("episode-")) {
            w = 640;
            h = 360;
        }
        // Artwork is generated from the key and a size chosen by its prefix (256×256 for channels,
        // 640×360 for backdrops and episodes, else 300×450), rather than being real images.
        sendBytes(ex, "image/png", StreamFiles.png(key, w, h));
    }

    // --- Plumbing ------------------------------------------------------------------------------

    private void sendJson(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json", Json.write(value));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Sends bytes, honouring a single "bytes=a-b" range as media players ask. */
    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = bytes.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ends = range.substring(6).split("-", 2);
            try {
                if (!ends[0].isEmpty()) {
                    from = Integer.parseInt(ends[0].trim());
                    if (ends.length > 1 && !ends[1].isEmpty()) {
                        to = Math.min(to, Integer.parseInt(ends[1].trim()));
                    }
                } else if (ends.length > 1) {
                    from = Math.max(0, bytes.length - Integer.parseInt(ends[1].trim()));
                }
            } catch (NumberFormatException e) {
                from = 0;
            }
            if (from >= bytes.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        int length = to - from + 1;
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes, from, length);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static List<String> segments(String rawPath) {
        List<String> parts = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                parts.add(decode(s));
            }
        }
        return parts;
    }

    private static String cookie(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equals(name)) {
                return decode(kv[1].trim());
            }
        }
        return null;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    /** Path-segment encoding as the app builds it: URL-encoded, with $&+,:;=@ left as they are. */
    private static String seg(String s) {
        return enc(s).replace("%24", "$").replace("%26", "&").replace("%2B", "+").replace("%2C", ",")
                .replace("%3A", ":").replace("%3B", ";").replace("%3D", "=").replace("%40", "@");
    }

    private static String stripExtension(String file) {
        int dot = file.lastIndexOf('.');
        return dot < 0 ? file : file.substring(0, dot);
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String xmltvTime(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(XMLTV_TIME);
    }

    private static String pad(String n) {
        return String.format("%02d", ProviderData.intOf(n, 0));
    }

    private static String shorten(String s) {
        return s.length() > 60 ? s.substring(0, 60) : s;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String firstNonEmpty(String s, String fallback) {
        return s == null || s.isEmpty() ? fallback : s;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }
}
