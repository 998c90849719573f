package unnamed

import java.net.URI
import java.net.URLDecoder
import java.util.Locale

/**
 * Turns a saved source entry into the catalogue's source. An http(s) URL ending in an Xtream API
 * path (get.php, get, player_api.php) with a username and password is an Xtream account; a URL
 * carrying a "mac" query parameter is a Stalker portal; any other URL is an M3U playlist.
 */
object SourceResolver {
    private val apiPath = Regex("/(?:get\\.php|get|player_api\\.php)$")
    private val trailingSlash = Regex("/+$")
    private val formats = mapOf("ts" to "ts", "mpegts" to "ts", "m3u8" to "m3u8", "hls" to "m3u8")

    /** No entry, or an entry without a URL, gives null. */
    @JvmStatic
    fun resolve(entry: SourceEntry?): Source2? {
        val url = entry?.url?.trim().orEmpty()
        if (url.isEmpty()) return null
        val uri = runCatching { URI(url) }.getOrNull() ?: return M3uPlaylist(url, null, null)
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme != "http" && scheme != "https" || uri.host == null) {
            return M3uPlaylist(url, null, null)
        }
        val query = queryParams(uri.rawQuery)
        val path = uri.rawPath.orEmpty()
        val hostAndPort = if (uri.port >= 0) "${uri.host}:${uri.port}" else uri.host
        val match = apiPath.find(path)
        val username = query["username"]?.takeIf { it.isNotEmpty() }
        val password = query["password"]?.takeIf { it.isNotEmpty() }
        if (match != null && username != null && password != null) {
            val basePath = trailingSlash.replace(path.substring(0, match.range.first), "")
            val format = query["output"]?.trim()?.lowercase(Locale.ROOT)?.let { formats[it] }
            return Message2("$scheme://$hostAndPort$basePath", username, password, outputFormat = format)
        }
        val mac = query["mac"]?.trim()?.takeIf { it.isNotEmpty() }
        if (mac != null) {
            // The portal address is the URL without its query; StalkerRequests drops a final "/c".
            return EmptySource("$scheme://$hostAndPort$path", mac.uppercase(Locale.ROOT))
        }
        return M3uPlaylist(url, null, null)
    }

    /** The first value of each query parameter, decoded. */
    private fun queryParams(rawQuery: String?): Map<String, String> {
        if (rawQuery.isNullOrEmpty()) return emptyMap()
        val params = LinkedHashMap<String, String>()
        for (part in rawQuery.split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            val name = decode(if (eq < 0) part else part.substring(0, eq))
            val value = if (eq < 0) "" else decode(part.substring(eq + 1))
            if (name !in params) params[name] = value
        }
        return params
    }

    private fun decode(text: String): String =
        runCatching { URLDecoder.decode(text, "UTF-8") }.getOrDefault(text)
}
