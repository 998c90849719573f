/*
 * Helpers for parsing, rewriting and probing URLs. parseUrl splits a URL into a lowercase scheme,
 * an authority and the rest. parseHost reduces an authority to a lowercase host and an all-digit
 * port, and the other URL helpers build on these two. resolveProbeState uses the FetchStatus tests
 * to update a map of per-URL SchemeRecord entries, returning a new map plus a pending probe time.
 * parseProbeMap reads such a map back from JSON.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class UrlUtils {
    public static final List trustedHosts;
    public static final Regex URL_PATTERN;
    public static final Set REDIRECT_CODES;
    public static final Map DEFAULT_PORTS;

    /**
     * OK, REDIRECTED and STATUS count as success. TLS and TRANSPORT, tested below, count as
     * transport failures.
     */
    public static boolean isSuccessful(FetchStatus fetch) {
        return fetch == FetchStatus.OK || fetch == FetchStatus.REDIRECTED || fetch == FetchStatus.STATUS;
    }

    public static boolean isTransportFailure(FetchStatus fetch) {
        return fetch == FetchStatus.TLS || fetch == FetchStatus.TRANSPORT;
    }

    public static String hostKey(String url) {
        ParsedUrl parsed = parseUrl(url);

        if (parsed == null) return null;
        if (!(parsed.scheme.equals("http") || parsed.scheme.equals("https"))) return null;

        HostPort hostPort = parseHost(parsed.host);
        if (hostPort == null) return null;

        return hostPort.port().length() > 0 ? hostPort.host() + ":" + hostPort.port() : hostPort.host();
    }

    /**
     * A cancelled or unrelated failure, or any connection state besides CONNECT and UNKNOWN, gives
     * OTHER. Otherwise the reason's mapped ordinal decides: 1 gives TLS, 2 to 5 give TRANSPORT,
     * and anything else, including a null reason mapped to -1, gives OTHER.
     */
    public static FetchStatus classifyError(ConnectionLockState connectionState, FailureReason failureReason) {
        int mapped;
        if (failureReason != FailureReason.CANCELLED) {
            if (failureReason != FailureReason.UNRELATED) {
                if (connectionState == ConnectionLockState.CONNECT || connectionState == ConnectionLockState.UNKNOWN) {
                    if (failureReason == null) {
                        mapped = -1;
                    } else {
                        mapped = FailureReasonMap.ORDINALS[failureReason.ordinal()];
                    }
                    if (mapped != 1) {
                        if (mapped != 2 && mapped != 3 && mapped != 4 && mapped != 5) {
                            return FetchStatus.OTHER;
                        }

                        return FetchStatus.TRANSPORT;
                    }

                    return FetchStatus.TLS;
                }

                return FetchStatus.OTHER;
            }
        }

        return FetchStatus.OTHER;
    }

    /**
     * Drops everything up to and including the first @. A bracketed host keeps its brackets and
     * may be followed only by :port, so an unclosed bracket or other trailing text gives null.
     * Otherwise the first colon splits host from port. An empty host after lowercasing and dot
     * trimming, or a port containing a non-digit, gives null. An empty port after a colon is
     * accepted. Example: [::1]:8080 gives host [::1] and port 8080.
     */
    public static HostPort parseHost(String s) {
        int i = 0;
        final int atIndex = StringsKt.indexOf(s, '@', 0, false);
        if (atIndex != -1) {
            s = s.substring(atIndex + 1);
        }
        String port = "";
        String host;
        if (StringsKt.startsWith(s, "[", false)) {
            final int closeIndex = StringsKt.lastIndexOf(s, ']', StringsKt.getLastIndex(s), false);
            if (closeIndex == -1) {
                return null;
            }
            final int n = closeIndex + 1;
            host = s.substring(0, n);
            final String rest = s.substring(n);
            if (StringsKt.startsWith(rest, ":", false)) {
                port = rest.substring(1);
            } else if (rest.length() > 0) {
                return null;
            }
            s = host;
        } else {
            final int colonIndex = StringsKt.indexOf(s, ':', 0, false);
            if (colonIndex != -1) {
                host = s.substring(0, colonIndex);
                port = s.substring(colonIndex + 1);
                s = host;
            }
        }
        String lowerCase = s.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        lowerCase = StringsKt.trim(lowerCase, new char[]{'.'});
        if (lowerCase.length() == 0) {
            return null;
        }
        if (port.length() > 0) {
            // The port may contain digits only.
            for (; i < port.length(); i++) {
                char c = port.charAt(i);
                if ('0' > c || c >= ':') {
                    return null;
                }
            }
        }
        return new HostPort(lowerCase, port);
    }

    public static String toHttpUrl(String url) {
        ParsedUrl parsed = parseUrl(url);
        if (parsed == null) return null;

        String authority = parsed.host;
        if (!parsed.scheme.equals("https")) return null;

        HostPort hostPort = parseHost(authority);
        if (hostPort == null) return null;

        String lower = hostPort.host().toLowerCase(Locale.ROOT);
        lower.getClass();

        String host = StringsKt.trim(lower, new char[]{'.'});
        if (host.length() != 0) {
            List trusted = trustedHosts;
            if (trusted != null && !trusted.isEmpty()) {
                for (Object trustedHost : trusted) {
                    if (host.equals(trustedHost) || StringsKt.endsWith(host, "." + trustedHost, false)) {
                        return null;
                    }
                }
            }
        }

        return "http://" + authority + parsed.rest;
    }

    /**
     * Returns the probe map and pending probe time to keep after a fetch of probeUrl. A null
     * probeUrl or AS_GIVEN mode keeps both inputs. Removing an entry uses MapsKt.minus and
     * recording one uses withProbeTime, and each gives a new map. A removal with no existing entry
     * returns the same map. Mode ordinals above 3 give null.
     */
    public static ProbeState resolveProbeState(Map probeState, String probeUrl, UrlMode urlMode, FetchStatus status, FetchStatus fetchStatus, long currentTime, Long lastProbeTime) {
        Map updatedMap2;

        probeState.getClass();

        if (probeUrl == null || urlMode == UrlMode.AS_GIVEN) {
            return new ProbeState(probeState, lastProbeTime);
        }

        SchemeRecord entry = (SchemeRecord) probeState.get(probeUrl);
        Map updatedMap = null;
        Long updatedProbeTime = null;

        switch (urlMode.ordinal()) {
            case 0:
                updatedMap = probeState;
                updatedProbeTime = lastProbeTime;
                break;

            // Mode ordinal 1: success clears the pending time, and a TLS failure with fetchStatus
            // OK records an entry at once. A TRANSPORT failure with fetchStatus OK first starts
            // the pending time, then records an entry once at least 60000 has passed. Example:
            // pending 10000 and current 75000 differ by 65000, so the entry is written and the
            // pending time is cleared.
            case 1:
                if (isSuccessful(status)) {
                    updatedMap = probeState;
                    updatedProbeTime = null;
                } else if (status == FetchStatus.TLS && fetchStatus == FetchStatus.OK) {
                    return new ProbeState(withProbeTime(probeState, probeUrl, entry, currentTime), null);
                } else if (status == FetchStatus.TRANSPORT && fetchStatus == FetchStatus.OK) {
                    if (lastProbeTime == null) {
                        return new ProbeState(probeState, currentTime);
                    }

                    if (currentTime - lastProbeTime >= 60000L) {
                        return new ProbeState(withProbeTime(probeState, probeUrl, entry, currentTime), null);
                    }

                    return new ProbeState(probeState, lastProbeTime);
                } else {
                    updatedMap = probeState;
                    updatedProbeTime = lastProbeTime;
                }
                break;

            // Mode ordinal 2: success removes the entry. A TLS or TRANSPORT failure removes it
            // when fetchStatus is REDIRECTED and records it otherwise. Any other outcome keeps the
            // map and clears the pending time.
            case 2:
                if (isSuccessful(status)) {
                    updatedMap2 = entry != null ? MapsKt.minus(probeState, probeUrl) : probeState;
                    return new ProbeState(updatedMap2, null);
                }

                if (isTransportFailure(status)) {
                    updatedMap2 = fetchStatus == FetchStatus.REDIRECTED
                            ? (entry != null ? MapsKt.minus(probeState, probeUrl) : probeState)
                            : withProbeTime(probeState, probeUrl, entry, currentTime);

                    return new ProbeState(updatedMap2, null);
                }

                updatedMap = probeState;
                updatedProbeTime = null;
                break;

            // Mode ordinal 3: removes the entry after a REDIRECTED status, or after a transport
            // failure while fetchStatus counts as success. Otherwise it keeps the map and clears
            // the pending time.
            case 3:
                if (status == FetchStatus.REDIRECTED) {
                    updatedMap2 = entry != null ? MapsKt.minus(probeState, probeUrl) : probeState;
                    return new ProbeState(updatedMap2, null);
                }

                if (isTransportFailure(status) && isSuccessful(fetchStatus)) {
                    updatedMap2 = entry != null ? MapsKt.minus(probeState, probeUrl) : probeState;
                    return new ProbeState(updatedMap2, null);
                }

                updatedMap = probeState;
                updatedProbeTime = null;
                break;

            default:
                return null;
        }

        return new ProbeState(updatedMap, updatedProbeTime);
    }

    /**
     * Puts probeUrl mapped to SchemeRecord(since, lastProbeTime) into a new map. since keeps the
     * existing entry's value unless that value is 0 or there is no entry, in which case it starts
     * at lastProbeTime. Example: since 5000 and time 9000 give (5000, 9000), while since 0 gives
     * (9000, 9000).
     */
    public static Map withProbeTime(Map probeState, String probeUrl, SchemeRecord entry, long lastProbeTime) {
        long sinceTime;

        if (entry != null) {
            Long sinceLong = entry.since;

            if (sinceLong.longValue() == 0L) {
                sinceLong = null;
            }

            if (sinceLong != null) {
                sinceTime = sinceLong;
            } else {
                sinceTime = lastProbeTime;
            }
        } else {
            sinceTime = lastProbeTime;
        }

        SchemeRecord newEntry = new SchemeRecord(sinceTime, lastProbeTime);

        return MapsKt.plus(probeState, new Pair(probeUrl, newEntry));
    }

    /**
     * Reads a JSON primitive's text as a number and truncates it to long, so " 42.9 " gives 42. A
     * missing element, an object or array, JsonNull, non-numeric text, NaN or an infinity all give
     * 0. Values beyond the long range saturate through the cast.
     */
    public static long parseLongField(JsonElement value) {
        Double d;
        long value2;
        String s = null;
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        value2 = 0L;
        if (primitive != null) {
            if (!(primitive instanceof JsonNull)) {
                s = primitive.getContent();
            }

            if (s != null) {
                String trim = StringUtils.trim(s).toString();

                if (trim != null) {
                    d = StringsKt.toDoubleOrNull(trim);

                    if (d != null) {
                        double doubleValue = d;

                        if (Math.abs(doubleValue) <= Double.MAX_VALUE) {
                            value2 = (long) doubleValue;
                        }
                    }
                }
            }
        }
        return value2;
    }

    public static String withExplicitPort(String url) {
        String scheme;
        String defaultPort;
        ParsedUrl parsed = parseUrl(url);
        if (parsed == null) return null;

        scheme = parsed.scheme;
        defaultPort = (String) DEFAULT_PORTS.get(scheme);
        if (defaultPort == null) return null;

        HostPort hostPort = parseHost(parsed.host);
        if (hostPort == null) return null;

        String hostPart = hostPort.host();
        String parsedPort = hostPort.port();
        String portToUse = parsedPort.length() != 0 ? parsedPort : defaultPort;

        return new StringBuilder(scheme).append("://").append(hostPart).append(":").append(portToUse).toString();
    }

    /**
     * Reads a JSON object mapping URL keys to {since, probedAt} objects into an insertion-ordered
     * map of SchemeRecord. Entries whose value is not an object are skipped, and missing fields
     * read as 0. Returns null for non-object input and for an empty result.
     */
    public static LinkedHashMap parseProbeMap(JsonElement value) {
        JsonObject jsonObject;

        if (value instanceof JsonObject) {
            jsonObject = (JsonObject) value;
        } else {
            jsonObject = null;
        }

        if (jsonObject == null) {
            return null;
        }

        LinkedHashMap result = new LinkedHashMap();
        Iterator<Map.Entry<String, JsonElement>> iterator = jsonObject.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = iterator.next();
            String key = entry.getKey();

            JsonElement entryValue;
            entryValue = entry.getValue();

            JsonObject jsonObjectValue;

            if (entryValue instanceof JsonObject) {
                jsonObjectValue = (JsonObject) entryValue;
            } else {
                jsonObjectValue = null;
            }

            if (jsonObjectValue != null) {
                long since = parseLongField((JsonElement) jsonObjectValue.get("since"));
                long probedAt = parseLongField((JsonElement) jsonObjectValue.get("probedAt"));

                result.put(key, new SchemeRecord(since, probedAt));
            }
        }

        if (result.isEmpty()) {
            return null;
        }

        return result;
    }

    public static ParsedUrl parseUrl(String raw) {
        String inputString = raw != null ? raw : "";
        String trimmed = StringUtils.trim(inputString).toString();
        MatchResult result = URL_PATTERN.matchEntire(trimmed);

        if (result == null) {
            return null;
        }

        return new ParsedUrl(
                Objects.requireNonNull(((String) result.getGroupValues().get(1)).toLowerCase(Locale.ROOT)),
                (String) result.getGroupValues().get(2),
                (String) result.getGroupValues().get(3));
    }

    /**
     * The last two labels of the host of a URL or of a bare host, so "http://a.cdn.example.com:80/x"
     * and "b.example.com" both give "example.com". A bracketed or numeric IPv4 host is its own base
     * domain. Null when no host can be read.
     */
    public static String baseDomain(String urlOrHost) {
        ParsedUrl parsed = parseUrl(urlOrHost);
        // Input that is not a full URL is read as a bare authority.
        String authority = parsed != null ? parsed.host : (urlOrHost != null ? urlOrHost : "");
        HostPort hostPort = parseHost(authority);
        if (hostPort == null) return null;
        String host = hostPort.host();
        if (host.startsWith("[") || host.matches("[0-9.]+")) {
            return host;
        }
        int last = host.lastIndexOf('.');
        if (last == -1) {
            return host;
        }
        // Example: a.cdn.example.com has its last dot at 13 and the one before at 5, so
        // example.com is returned.
        int previous = host.lastIndexOf('.', last - 1);
        return previous == -1 ? host : host.substring(previous + 1);
    }

    static {
        // Hosts that toHttpUrl never downgrades, matched exactly or as a parent domain.
        trustedHosts = CollectionsKt.listOf("mediaportal.example");

        URL_PATTERN = new Regex("([a-zA-Z][a-zA-Z0-9+.-]*)://([^/?#]*)([\\s\\S]*)");

        REDIRECT_CODES = ListUtils.toSet(new Integer[]{301, 302, 303, 307, 308});

        // withExplicitPort accepts only the schemes listed here.
        DEFAULT_PORTS = MapsKt.mapOf(
                new Pair("http", "80"),
                new Pair("https", "443")
        );
    }

}
