package unnamed

import java.util.Locale

/** The HTTP headers a stream is opened with. */
object HeaderFactory {
    /**
     * A stream fetched over http(s) names its provider's server as Referer, as panels that check
     * where a request comes from expect; no server, or another scheme, gives no headers.
     */
    @JvmStatic
    fun create(baseUrl: String, streamUrl: String): Map<String, String> {
        val scheme = streamUrl.substringBefore("://", "").lowercase(Locale.ROOT)
        if (baseUrl.isEmpty() || scheme != "http" && scheme != "https") return emptyMap()
        return mapOf("Referer" to baseUrl.trimEnd('/') + "/")
    }
}
