package unnamed

import java.net.URI
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** A provider server as the player addresses it: its origin, e.g. "http://host:8080"; empty when unknown. */
data class ServerEntry(val baseUrl: String)

/** The servers of the sources played from, keyed by server id (PlayerState.serverId). */
object ServerRegistry {
    private val entries = ConcurrentHashMap<String, ServerEntry>()

    /** The server [serverId] names; an id that is no http(s) URL gives an entry with no base URL. */
    @JvmStatic
    fun lookup(serverId: String): ServerEntry = entries.getOrPut(serverId) { ServerEntry(originOf(serverId)) }

    private fun originOf(url: String): String {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return ""
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        val host = uri.host?.lowercase(Locale.ROOT)
        if (scheme != "http" && scheme != "https" || host == null) return ""
        return if (uri.port >= 0) "$scheme://$host:${uri.port}" else "$scheme://$host"
    }
}
