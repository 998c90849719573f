/*
 * A parsed URL with browser-style field names: protocol, hostname, port, path, query and
 * credentials. It joins hostname and port for display and looks up decoded query parameter values.
 * Equality covers every field except host, which the constructor sets to the same string as
 * hostname. Static tables give a URL-splitting pattern and the default ports for common schemes.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class JsUrl {
    public static final Regex URL_PATTERN;
    public static final Map DEFAULT_PORTS;
    public static final Set DEFAULT_PORT_KEYS;
    public final String protocol;
    public final String hostname;
    /** The host name under the name the card builder reads. */
    public final String host;
    public final String port;
    public final String pathname;
    public final String search;
    public final String username;
    public final String password;

    /**
     * A null or empty port gives the bare hostname; hostname "a.b" with port "8080" gives
     * "a.b:8080".
     */
    public final String getHostAndPort() {
        String port = this.port;
        int length = port == null ? 0 : port.length();
        String hostname = this.hostname;
        if (length == 0) {
            return hostname;
        } else {
            return StringFormatter.concatThree(hostname, ":", port);
        }
    }

    /**
     * Returns the decoded value of the first pair whose decoded name equals key, or null if there
     * is none. For search "?a=1&b=x+y" and key "b", it skips "a", decodes "x+y" and returns "x y".
     */
    public final String getQueryParam(String key) {
        try {
            String search = this.search;
            // A search of "?" or shorter has no pairs; the leading '?' is dropped before splitting
            // on '&'.
            if (search.length() > 1) {
                for (String pair : (List<String>) StringUtilsKt.split(search.substring(1), new char[]{'&'})) {
                    // Empty pieces from "&&" or a trailing '&' are skipped.
                    if (pair.length() == 0) {
                        continue;
                    }
                    int separator = StringUtilsKt.indexOf(pair, '=', 0, 6);
                    String rawName;
                    // A pair without '=' is all name, so "?flag" with key "flag" returns an empty
                    // string.
                    if (separator < 0) {
                        rawName = pair;
                    } else {
                        rawName = pair.substring(0, separator);
                    }

                    // Malformed percent-encoding falls back to decoding '+' only.
                    String name;
                    try {
                        name = URLDecoder.decode(rawName, "UTF-8");
                    } catch (IllegalArgumentException e) {
                        name = StringHelpers.replaceChar(rawName, '+', ' ');
                    }

                    if (name.equals(key)) {
                        String rawValue;
                        if (separator < 0) {
                            rawValue = "";
                        } else {
                            rawValue = pair.substring(separator + 1);
                        }

                        String value;
                        try {
                            value = URLDecoder.decode(rawValue, "UTF-8");
                        } catch (IllegalArgumentException e) {
                            value = StringHelpers.replaceChar(rawValue, '+', ' ');
                        }

                        return value;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // URLDecoder.decode with a charset name declares the checked
            // UnsupportedEncodingException, which is rethrown here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof JsUrl)) {
            return false;
        } else {
            JsUrl other = (JsUrl) object;
            // host is not compared because the constructor sets it to the same value as hostname;
            // port and pathname may be null.
            if (!this.protocol.equals(other.protocol)) {
                return false;
            } else if (!this.hostname.equals(other.hostname)) {
                return false;
            } else if (!Objects2.equal(this.port, other.port)) {
                return false;
            } else if (!Objects2.equal(this.pathname, other.pathname)) {
                return false;
            } else if (!this.search.equals(other.search)) {
                return false;
            } else if (!this.username.equals(other.username)) {
                return false;
            } else {
                return this.password.equals(other.password);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.protocol.hashCode();
        hash = ((((((((((hash * 31) + this.hostname.hashCode()) * 31) + Objects.hashCode(this.port)) * 31) + Objects.hashCode(this.pathname)) * 31) + this.search.hashCode()) * 31) + this.username.hashCode()) * 31;
        return this.password.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.newBuilderStrings("JsUrl(protocol=", this.protocol, ", hostname=", this.hostname, ", port=");
        builder.append(this.port).append(", pathname=").append(this.pathname).append(", search=");
        builder.append(this.search).append(", username=").append(this.username).append(", password=");
        return builder.append(this.password).append(")").toString();
    }

    /**
     * equals and hashCode dereference protocol, hostname, search, username and password, so those
     * must be non-null.
     */
    public JsUrl(String protocol, String host, String port, String path, String query, String username, String pass) {
        this.protocol = protocol;
        this.hostname = host;
        this.host = host;
        this.port = port;
        this.pathname = path;
        this.search = query;
        this.username = username;
        this.password = pass;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        URL_PATTERN = new Regex("^([A-Za-z][A-Za-z0-9+.\\-]*):(?://([^/?#\\\\]*))?([^?#]*)(\\?[^#]*)?(#.*)?$");
        // Maps each scheme to its default port, both as strings; DEFAULT_PORT_KEYS is this map's
        // key set.
        DEFAULT_PORTS = MapsKt.mapOf(new Pair("http", "80"), new Pair("https", "443"), new Pair("ws", "80"), new Pair("wss", "443"), new Pair("ftp", "21"));
        DEFAULT_PORT_KEYS = DEFAULT_PORTS.keySet();
    }
}
