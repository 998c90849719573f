package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Stalker (MAG) portal: its address and the MAC address the box presents, and optionally a
 * connection limit.
 */
@Serializable
@SerialName("stalker")
data class EmptySource(
    @SerialName("url") val baseUrl: String,
    val mac: String,
    val connections: Int? = null,
) : Source2
