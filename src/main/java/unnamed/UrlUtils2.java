/*
 * Validates outside input: isTrustedUrl accepts only one narrow form of https download link, and
 * the two JSON helpers pull a positive whole number or a string out of a JsonElement and give null
 * for anything else. The regular expressions are compiled once in the static block and used by the
 * static methods.
 */
package unnamed;

import kotlin.text.Regex;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Set;

public final class UrlUtils2 {
    public static final UrlUtils2 INSTANCE;
    public static final Set TRUSTED_HOSTS;
    public static final Regex VERSION_PATTERN;
    public static final Regex SHA256_PATTERN;
    public static final Regex APK_PATH_PATTERN;

    static {
        UrlUtils2 updateManifest = new UrlUtils2();
        INSTANCE = updateManifest;
        TRUSTED_HOSTS = ListUtils.setOf(new String[]{"mediaapp.example", "www.mediaapp.example"});
        // Each of the three parts is 0 or one to nine digits with no leading zero, so "1.2.3"
        // matches but "01.2.3" and a ten-digit part do not.
        VERSION_PATTERN = new Regex("(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})");
        SHA256_PATTERN = new Regex("[0-9a-f]{64}");
        // Uses the same version rule as VERSION_PATTERN, placed between one of two fixed file-name
        // prefixes and ".apk" under /downloads/.
        APK_PATH_PATTERN = new Regex("/downloads/(mediaapp-tv|mediaapp-phone)-(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})\\.apk");
    }

    /**
     * Null for anything that isn't a JsonPrimitive, for SlipSerializer, for primitives where b() is true,
     * for unparsable values and for values below 1. For example, 0 and -5 give null and 42 gives
     * 42.
     */
    public static Long asPositiveLong(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive;
        if (!(jsonElement instanceof JsonPrimitive)) {
            jsonPrimitive = null;
        } else {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        }
        if (jsonPrimitive == null) {
            return null;
        }
        // JSON null and quoted values are turned away before parsing, so the string "42" gives
        // null even though its text is numeric.
        if ((jsonPrimitive instanceof JsonNull) || jsonPrimitive.isString()) {
            return null;
        }
        Long valueOf = null;
        try {
            // Content that getLong cannot read throws NumberFormatException, which is caught so
            // valueOf stays null.
            valueOf = JsonElementKt.getLong(jsonPrimitive);
        } catch (NumberFormatException e) {
            // not a number: treated as absent
        }

        if (valueOf == null || valueOf.longValue() < 1) {
            return null;
        }
        return valueOf;
    }

    public static boolean isTrustedUrl(String value) {
        URI uri;
        String lowerHost;
        try {
            // Text the URI parser rejects, such as a value containing a space, gives false.
            uri = new URI(value);
        } catch (URISyntaxException e) {
            return false;
        }

        if (!Equality.areEqual(uri.getScheme(), "https")) {
            return false;
        }

        // Any user-info part before the host, such as name@, is refused.
        if (uri.getRawUserInfo() != null) {
            return false;
        }
        Set set = TRUSTED_HOSTS;
        String host = uri.getHost();
        if (host != null) {
            lowerHost = host.toLowerCase(Locale.ROOT);
        } else {
            lowerHost = null;
        }

        if (!CollectionUtils.contains((Iterable) set, (Object) lowerHost)) {
            return false;
        }
        // A port of -1 means none was written; an explicit 443 is also accepted, and any other
        // port is refused.
        if (uri.getPort() != -1 && uri.getPort() != 443) {
            return false;
        }
        if (uri.getRawQuery() != null) {
            return false;
        }
        if (uri.getRawFragment() != null) {
            return false;
        }
        String rawPath = uri.getRawPath();
        // The raw path is tested, so a percent-encoded character never matches the pattern's
        // literal text, and matches requires the whole path to fit.
        if (rawPath == null || !APK_PATH_PATTERN.matches(rawPath)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a() only for a JsonPrimitive whose b() is true; everything else gives null.
     */
    public static String asStringValue(JsonElement jsonElement) {
        JsonPrimitive primitive;
        if (!(jsonElement instanceof JsonPrimitive)) {
            primitive = null;
        } else {
            primitive = (JsonPrimitive) jsonElement;
        }
        if (primitive == null) {
            return null;
        }
        // Numbers, booleans and JSON null are not strings, so an unquoted 42 gives null rather
        // than "42".
        if (!primitive.isString()) {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        return primitive.getContent();
    }
}
