/*
 * Builds headers and request URLs for a portal. Headers send the MAC in a Cookie, together with
 * fixed language, timezone, user agent and Accept values. URLs target server/load.php under the
 * portal base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StalkerRequests {

    public static final StalkerRequests INSTANCE = new StalkerRequests();

    public static final o12 TRAILING_SLASHES = new o12("/+$");

    /**
     * Matches six two-digit hex groups joined by colons, such as 00:1A:2B:3C:4D:5E, in either
     * letter case.
     */
    public static final o12 MAC_PATTERN = new o12("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");
    /** The MAC form as a Regex, under the name SuspendTask4's handshake checks it by. */
    public static final kotlin.text.Regex macPattern = MAC_PATTERN.regex;

    public static final o12 URL_PATTERN = new o12("(https?://\\S+)");

    public static es2 buildHeaders(String mac, String token) {
        es2 headers = new es2();
        headers.put("Cookie", "mac=" + mac + "; stb_lang=en; timezone=Europe/Paris");
        headers.put("X-User-Agent", "Model: MAG250; Link: WiFi");
        headers.put("Accept", "application/json, text/plain, */*");
        // A null or empty token adds no Authorization header; token abc gives Bearer abc.
        if (token != null && token.length() != 0) {
            headers.put("Authorization", "Bearer ".concat(token));
        }
        return headers.b();
    }

    public static String buildRequestUrl(String portalUrl, List params) {
        String trimId = TRAILING_SLASHES.f(portalUrl, "");
        String base = st4.Y(trimId, "/c", false) ? lt4.l0(trimId, 2) : trimId;
        // A JsHttpRequest pair with value 1-xml is added after the caller's parameters, before the
        // query string is built from them with & and a QueryParamFormatter.
        ArrayList augmented = id0.g1(params, new kotlin.Pair("JsHttpRequest", "1-xml"));
        String queryString = id0.a1(augmented, "&", null, null, new QueryParamFormatter((byte) 2), 30);
        return base + "/server/load.php?" + queryString;
    }
}
