package unnamed

import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Reads a playlist address a phone sent (the rules of XtreamMapper.parseCredentialsUrl/getOutputFormat). */
object EndpointParser {
    private val apiPath = Regex("/(?:get\\.php|get|player_api\\.php)$")
    private val formats = mapOf("ts" to "ts", "mpegts" to "ts", "m3u8" to "m3u8", "hls" to "m3u8")

    /**
     * The Xtream account in an http(s) address whose path ends in get.php, get or player_api.php
     * and whose query has non-empty username and password; null for any other address.
     */
    @JvmStatic
    fun parse(address: String): Message2? {
        val url = address.trim().toHttpUrlOrNull() ?: return null
        val path = url.encodedPath
        val match = apiPath.find(path) ?: return null
        val username = url.queryParameter("username")?.takeIf { it.isNotEmpty() } ?: return null
        val password = url.queryParameter("password")?.takeIf { it.isNotEmpty() } ?: return null
        val host = if (url.host.contains(':')) "[${url.host}]" else url.host
        val hostAndPort = if (url.port == HttpUrl.defaultPort(url.scheme)) host else "$host:${url.port}"
        val basePath = path.substring(0, match.range.first).trimEnd('/')
        return Message2("${url.scheme}://$hostAndPort$basePath", username, password)
    }

    /** The stream format the address's "output" parameter asks for, as "ts" or "m3u8"; else null. */
    @JvmStatic
    fun normalize(address: String): String? {
        val output = address.trim().toHttpUrlOrNull()?.queryParameter("output") ?: return null
        return formats[output.trim().lowercase(Locale.ROOT)]
    }
}

/** A paired playlist's source: an Xtream account (Message2) or an M3U playlist. */
typealias DeviceEndpoint = Source2

typealias PlainEndpoint = M3uPlaylist
