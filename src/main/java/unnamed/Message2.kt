package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An Xtream Codes account: the server's base URL, the credentials, and optionally its XMLTV URL,
 * a connection limit and the stream format ("ts" or "m3u8") to ask for.
 */
@Serializable
@SerialName("xtream")
data class Message2(
    @JvmField val url: String,
    @JvmField val username: String,
    @JvmField val password: String,
    val epgUrl: String? = null,
    val connections: Int? = null,
    val outputFormat: String? = null,
) : Source2 {
    /** The server part of the account's keys (XtreamUtils.buildCacheKey): its base URL. */
    @Transient
    @JvmField
    val serverId: String = url
}
