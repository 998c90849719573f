package app.fenrivan.tv.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the maker's API (the app's own backend): pairing with a phone (/v1/pair/start,
 * /v1/pair/{id}/result), backup hand-over (/v1/backup/start), the update manifest and APK
 * (/v1/app/latest, /v1/app/apk, /downloads/{file}) and fault and crash reports (/v1/diag,
 * /v1/diag/crash, kept for tests). The phone's part is played with POST /phone/pair/{code} (a
 * JSON body with "playlist", "backup", "device" or "error") or {@link #phoneSubmits}; a handed-over
 * backup is read with GET /phone/backup/{code}. Every licence call (enrol, check, trial, plans,
 * link, activation, account summary and release) is refused, always, as
 * {"error":{"code":"licensing_refused"}}. Signed requests are checked as ApiClient signs them.
 */
public final class MakerApiStub {
    public static final long CODE_LIFETIME_MS = 600_000L;
    private static final String[] LICENCE_PATHS = {
        "/v1/device", "/v1/license", "/v1/licence", "/v1/trial", "/v1/plans", "/v1/link",
        "/v1/activation", "/v1/activate", "/v1/code", "/v1/account", "/v1/seats", "/v1/purchase",
        "/v1/subscription", "/v1/entitlement",
    };

    /** One pairing or backup hand-over, keyed by its code. */
    public static final class Pairing {
        public final String code;
        public final String pairId;
        public final String deviceId;
        /** null, "restore" or another purpose the TV gave; "backup" for a hand-over. */
        public final String purpose;
        public final long expiresAt;
        /** What the phone sent, or for a hand-over the TV's backup; null until then. */
        public volatile Map<String, Object> submitted;

        Pairing(String code, String pairId, String deviceId, String purpose, long expiresAt) {
            this.code = code;
            this.pairId = pairId;
            this.deviceId = deviceId;
            this.purpose = purpose;
            this.expiresAt = expiresAt;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path folder;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Pairing> pairings = new LinkedHashMap<>();
    /** Reports posted to /v1/diag and /v1/diag/crash, and refused licence calls, in order. */
    public final List<Map<String, Object>> diagnostics = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> crashes = Collections.synchronizedList(new ArrayList<>());
    public final List<String> refused = Collections.synchronizedList(new ArrayList<>());
    /** The key ApiClient signs with; a run may set another through lumen.stub.hmac. */
    private final String signingKey = System.getProperty("lumen.stub.hmac", "HMAC_SECRET_PLACEHOLDER");

    private MakerApiStub(HttpServer server, Path folder) {
        this.server = server;
        this.folder = folder;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "maker-api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on the loopback address; port 0 takes a free one. folder holds release.properties. */
    public static MakerApiStub start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MakerApiStub stub = new MakerApiStub(server, folder);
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

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** The most recent pairing or hand-over the TV started, or null. */
    public synchronized Pairing latestPairing() {
        Pairing last = null;
        for (Pairing p : pairings.values()) {
            last = p;
        }
        return last;
    }

    /** Plays the phone: hands the JSON object (playlist, backup, device or error) to a code. */
    public synchronized String phoneSubmits(String code, String json) {
        Object body;
        try {
            body = Json.parse(json);
        } catch (IllegalArgumentException e) {
            return "bad_json";
        }
        return submit(code, body, System.currentTimeMillis());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            String bodyText = readBody(ex.getRequestBody());
            long now = System.currentTimeMillis();
            for (String refusedPath : LICENCE_PATHS) {
                if (path.equals(refusedPath) || path.startsWith(refusedPath + "/")) {
                    refused.add(method + " " + path);
                    error(ex, 403, "licensing_refused");
                    return;
                }
            }
            if (path.startsWith("/phone/")) {
                phone(ex, method, path, bodyText, now);
                return;
            }
            if (path.startsWith("/downloads/")) {
                download(ex, path.substring("/downloads/".length()));
                return;
            }
            if (path.startsWith("/pair/") || path.startsWith("/backup/")) {
                String code = path.substring(path.indexOf('/', 1) + 1);
                send(ex, 200, "text/plain; charset=utf-8", "Lumen pairing stand-in. Code " + code
                        + ": POST a JSON object with playlist, backup, device or error to /phone/pair/" + code + "\n");
                return;
            }
            if (method.equals("GET") && path.equals("/v1/app/latest")) {
                sendJson(ex, 200, Json.obj("android", release(null)));
                return;
            }
            if (method.equals("GET") && path.equals("/v1/app/apk")) {
                String accept = ProviderStub.firstNonEmpty(ex.getRequestHeaders().getFirst("Accept"), "");
                String query = ProviderStub.firstNonEmpty(ex.getRequestURI().getRawQuery(), "");
                if (accept.contains("vnd.android.package-archive") || query.contains("download")) {
                    sendBytes(ex, "application/vnd.android.package-archive", apk());
                } else {
                    sendJson(ex, 200, Json.obj("android", release("http://" + ProviderStub.firstNonEmpty(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port()))));
                }
                return;
            }
            if (!path.startsWith("/v1/")) {
                error(ex, 404, "not_found");
                return;
            }
            if (!method.equals("POST")) {
                error(ex, 405, "method_not_allowed");
                return;
            }
            String signatureProblem = checkSignature(ex, method, path, bodyText, now);
            if (signatureProblem != null) {
                error(ex, 401, signatureProblem);
                return;
            }
            Map<String, Object> body;
            try {
                Object parsed = bodyText.isEmpty() ? new LinkedHashMap<String, Object>() : Json.parse(bodyText);
                if (!(parsed instanceof Map)) {
                    error(ex, 400, "body_not_an_object");
                    return;
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) parsed;
                body = map;
            } catch (IllegalArgumentException e) {
                error(ex, 400, "bad_json");
                return;
            }
            String deviceId = body.get("device_id") instanceof String ? ((String) body.get("device_id")).trim() : "";
            if (path.equals("/v1/diag") || path.equals("/v1/diag/crash")) {
                if (deviceId.isEmpty()) {
                    error(ex, 400, "device_id_missing");
                    return;
                }
                Map<String, Object> kept = new LinkedHashMap<>(body);
                kept.remove("device_secret");
                kept.put("received_at", now);
                (path.equals("/v1/diag") ? diagnostics : crashes).add(kept);
                sendJson(ex, 200, Json.obj("recorded", true));
            } else if (path.equals("/v1/pair/start")) {
                Object purpose = body.get("purpose");
                if (deviceId.isEmpty()) {
                    error(ex, 404, "device_not_found");
                } else if (purpose != null && !(purpose instanceof String)) {
                    error(ex, 400, "bad_purpose");
                } else {
                    Pairing p = newPairing(deviceId, (String) purpose, now);
                    sendJson(ex, 200, startResponse(ex, p, "/pair/"));
                }
            } else if (path.equals("/v1/backup/start")) {
                Object backup = body.get("backup");
                if (deviceId.isEmpty()) {
                    error(ex, 404, "device_not_found");
                } else if (!(backup instanceof String) || ((String) backup).isEmpty()) {
                    error(ex, 400, "backup_missing");
                } else if (((String) backup).length() > 4 * 1024 * 1024) {
                    error(ex, 413, "backup_too_large");
                } else {
                    Pairing p = newPairing(deviceId, "backup", now);
                    p.submitted = Json.obj("backup", backup);
                    sendJson(ex, 200, startResponse(ex, p, "/backup/"));
                }
            } else if (path.startsWith("/v1/pair/") && path.endsWith("/result")) {
                String id = ProviderStub.decode(path.substring("/v1/pair/".length(), path.length() - "/result".length()));
                pairResult(ex, id, deviceId, now);
            } else {
                error(ex, 404, "not_found");
            }
        } catch (RuntimeException e) {
            error(ex, 500, "stand_in_error");
        } finally {
            ex.close();
        }
    }

    // --- Pairing -------------------------------------------------------------------------------

    private synchronized Pairing newPairing(String deviceId, String purpose, long now) {
        // Both are decimal, as the app reads an id into a number: a 6-digit code without a leading
        // zero (the number would drop it), a 10-digit id.
        String code;
        do {
            code = String.valueOf(100_000 + random.nextInt(900_000));
        } while (pairings.containsKey(code));
        String pairId = String.valueOf(1_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 9_000_000_000L);
        Pairing p = new Pairing(code, pairId, deviceId, purpose, now + CODE_LIFETIME_MS);
        pairings.put(code, p);
        return p;
    }

    private Map<String, Object> startResponse(HttpExchange ex, Pairing p, String page) {
        String host = ProviderStub.firstNonEmpty(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
        return Json.obj("code", p.code, "pair_id", p.pairId, "url", "http://" + host + page + p.code,
                "expires_in", CODE_LIFETIME_MS / 1000);
    }

    private synchronized Pairing find(String idOrCode) {
        Pairing p = pairings.get(idOrCode.toUpperCase(Locale.ROOT));
        if (p != null) {
            return p;
        }
        for (Pairing candidate : pairings.values()) {
            if (candidate.pairId.equals(idOrCode)) {
                return candidate;
            }
        }
        return null;
    }

    private void pairResult(HttpExchange ex, String id, String deviceId, long now) throws IOException {
        Pairing p = find(id);
        // Only the television that started a pairing may read its result.
        if (p == null || "backup".equals(p.purpose) || !p.deviceId.equals(deviceId)) {
            error(ex, 404, "pair_not_found");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> sent = p.submitted;
        if (now > p.expiresAt) {
            answer.put("status", "expired");
        } else if (sent == null) {
            answer.put("status", "pending");
        } else {
            answer.put("status", "ready");
            answer.putAll(sent);
        }
        sendJson(ex, 200, answer);
    }

    private synchronized String submit(String code, Object body, long now) {
        Pairing p = code == null ? null : pairings.get(code.trim().toUpperCase(Locale.ROOT));
        if (p == null || "backup".equals(p.purpose)) {
            return "code_not_found";
        }
        if (now > p.expiresAt) {
            return "code_expired";
        }
        if (!(body instanceof Map)) {
            return "body_not_an_object";
        }
        Map<?, ?> map = (Map<?, ?>) body;
        Map<String, Object> sent = new LinkedHashMap<>();
        for (String key : new String[]{"playlist", "backup", "device", "error"}) {
            if (map.get(key) != null) {
                sent.put(key, map.get(key));
            }
        }
        // A bare device (address, name, token) may be sent without the wrapper.
        if (sent.isEmpty() && map.get("address") != null) {
            sent.put("device", map);
        }
        if (sent.isEmpty()) {
            return "nothing_to_send";
        }
        if ("restore".equals(p.purpose) && !sent.containsKey("backup") && !sent.containsKey("error")) {
            return "backup_expected";
        }
        p.submitted = sent;
        return null;
    }

    private void phone(HttpExchange ex, String method, String path, String body, long now) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 4) {
            error(ex, 404, "not_found");
            return;
        }
        String code = ProviderStub.decode(parts[3]).toUpperCase(Locale.ROOT);
        if (parts[2].equals("pair") && method.equals("POST")) {
            String problem;
            synchronized (this) {
                Object parsed;
                try {
                    parsed = Json.parse(body);
                } catch (IllegalArgumentException e) {
                    parsed = null;
                }
                problem = parsed == null ? "bad_json" : submit(code, parsed, now);
            }
            if (problem == null) {
                sendJson(ex, 200, Json.obj("ok", true));
            } else {
                error(ex, problem.equals("code_not_found") ? 404 : problem.equals("code_expired") ? 410 : 400, problem);
            }
        } else if (parts[2].equals("backup") && method.equals("GET")) {
            Pairing p;
            synchronized (this) {
                p = pairings.get(code);
            }
            if (p == null || !"backup".equals(p.purpose)) {
                error(ex, 404, "code_not_found");
            } else if (now > p.expiresAt) {
                error(ex, 410, "code_expired");
            } else {
                sendJson(ex, 200, p.submitted);
            }
        } else {
            error(ex, 404, "not_found");
        }
    }

    // --- Signing -------------------------------------------------------------------------------

    /** Null when the request is signed as ApiClient signs it; else the error code. */
    private String checkSignature(HttpExchange ex, String method, String path, String body, long now) {
        String timestamp = ex.getRequestHeaders().getFirst("X-Lumen-Timestamp");
        String signature = ex.getRequestHeaders().getFirst("X-Lumen-Signature");
        if (timestamp == null || signature == null) {
            return "signature_missing";
        }
        long seconds;
        try {
            seconds = Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return "bad_signature";
        }
        if (Math.abs(now / 1000 - seconds) > 300) {
            return "stale_request";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((seconds + "." + method.toUpperCase(Locale.ROOT) + "." + path + "." + body).getBytes(StandardCharsets.UTF_8));
            return ("hmac-sha256=" + hex(digest)).equals(signature.trim()) ? null : "bad_signature";
        } catch (Exception e) {
            return "bad_signature";
        }
    }

    // --- Update --------------------------------------------------------------------------------

    private Properties releaseProperties() {
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(folder.resolve("release.properties"))) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("maker data: cannot read release.properties in " + folder, e);
        }
        return p;
    }

    /** The release as the manifest gives it; with a base, also where its APK is downloaded. */
    private Map<String, Object> release(String base) {
        Properties p = releaseProperties();
        String version = p.getProperty("version", "").trim();
        byte[] apk = apk();
        String file = "player-tv-" + version + ".apk";
        Map<String, Object> out = Json.obj(
                "build", Long.parseLong(p.getProperty("build", "0").trim()),
                "version", version,
                "sha256", hex(sha256(apk)),
                "size", apk.length,
                "file", file,
                "notes", p.getProperty("notes", ""));
        if (base != null) {
            out.put("url", base + "/downloads/" + file);
        }
        return out;
    }

    /** The APK file beside the data when present; else a small zip built from the release lines. */
    private byte[] apk() {
        Path file = folder.resolve("player-tv.apk");
        try {
            if (Files.isRegularFile(file)) {
                return Files.readAllBytes(file);
            }
            Properties p = releaseProperties();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry entry = new ZipEntry("assets/release.txt");
                entry.setTime(0L);
                zip.putNextEntry(entry);
                zip.write(("version=" + p.getProperty("version") + "\nbuild=" + p.getProperty("build") + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void download(HttpExchange ex, String name) throws IOException {
        String version = releaseProperties().getProperty("version", "").trim();
        if (!name.equals("player-tv-" + version + ".apk")) {
            error(ex, 404, "not_found");
            return;
        }
        sendBytes(ex, "application/vnd.android.package-archive", apk());
    }

    // --- Plumbing ------------------------------------------------------------------------------

    private static void error(HttpExchange ex, int status, String code) throws IOException {
        sendJson(ex, status, Json.obj("error", Json.obj("code", code)));
    }

    private static void sendJson(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json", Json.write(value));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
