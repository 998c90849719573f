package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Top-level helpers the Java files call through this name. */
public final class Coroutines {
    private Coroutines() {
    }

    /** Compose's mutableStateOf under the detail screen's name. */
    public static androidx.compose.runtime.MutableState C(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** A remembered focus or toggle flag: Compose's mutableStateOf as a BannerStateFlow. */
    public static BannerStateFlow mutableStateOf(Object value) {
        return new StateCell(StateFactory.mutableStateOf(value));
    }

    /**
     * Splits an absolute URL the way a browser's URL object does: protocol with its ':', lower-case
     * hostname, port ("" when absent or the scheme's default), pathname ("/" when empty for a
     * scheme with a default port), search ("" or starting with '?'), and user info. Returns null
     * for null, a relative or malformed URL, a default-port scheme without a host, or a bad port.
     */
    public static JsUrl parseUrl(String url) {
        if (url == null) {
            return null;
        }
        MatchResult match = JsUrl.URL_PATTERN.matchEntire(url);
        if (match == null) {
            return null;
        }
        List<String> groups = match.getGroupValues();
        String scheme = groups.get(1).toLowerCase(Locale.ROOT);
        boolean special = JsUrl.DEFAULT_PORT_KEYS.contains(scheme);
        String authority = groups.get(2);
        String path = groups.get(3);
        String query = groups.get(4);
        String username = "";
        String password = "";
        String hostPort = authority;
        int at = authority.lastIndexOf('@');
        if (at >= 0) {
            String userInfo = authority.substring(0, at);
            hostPort = authority.substring(at + 1);
            int colon = userInfo.indexOf(':');
            if (colon < 0) {
                username = userInfo;
            } else {
                username = userInfo.substring(0, colon);
                password = userInfo.substring(colon + 1);
            }
        }
        String hostname;
        String port = "";
        int portStart;
        if (hostPort.startsWith("[")) {
            int close = hostPort.indexOf(']');
            if (close < 0) {
                return null;
            }
            hostname = hostPort.substring(0, close + 1);
            portStart = close + 1;
            if (portStart < hostPort.length() && hostPort.charAt(portStart) != ':') {
                return null;
            }
        } else {
            int colon = hostPort.lastIndexOf(':');
            hostname = colon < 0 ? hostPort : hostPort.substring(0, colon);
            portStart = colon < 0 ? hostPort.length() : colon;
        }
        if (portStart < hostPort.length()) {
            port = hostPort.substring(portStart + 1);
            for (int i = 0; i < port.length(); i++) {
                if (port.charAt(i) < '0' || port.charAt(i) > '9') {
                    return null;
                }
            }
            if (port.length() > 0) {
                int number;
                try {
                    number = Integer.parseInt(port);
                } catch (NumberFormatException e) {
                    return null;
                }
                if (number > 65535) {
                    return null;
                }
                port = String.valueOf(number);
                if (port.equals(JsUrl.DEFAULT_PORTS.get(scheme))) {
                    port = "";
                }
            }
        }
        hostname = hostname.toLowerCase(Locale.ROOT);
        if (special) {
            if (hostname.length() == 0) {
                return null;
            }
            if (path.length() == 0) {
                path = "/";
            }
        }
        if (query.equals("?")) {
            query = "";
        }
        return new JsUrl(scheme + ":", hostname, port, path, query, username, password);
    }

    /**
     * scope.launch(context, start, block) with Kotlin's default-argument mask: bit 1 leaves the
     * context empty, bit 2 starts the job at once (CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Runs block while Compose records the state it reads; the node hears of a change (ObserverModifierNode). */
    public static <T extends androidx.compose.ui.Modifier.Node & androidx.compose.ui.node.ObserverModifierNode> void observeReads(T node, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(node, block);
    }

    /** Fills an outline in a color (packed Color bits). */
    public static void drawOutline(NodeDrawScope scope, ShapeOutline outline, long color) {
        ShapeOutline.draw(scope, outline, color);
    }

    /** The size of a rectangle, packed as Size packs it (width's float bits high, height's low). */
    public static long sizeOf(BoundingBox rect) {
        return (long) Float.floatToRawIntBits(rect.right - rect.left) << 32 | Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL;
    }
}
