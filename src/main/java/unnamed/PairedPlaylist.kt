package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The playlist a phone sends for a pairing code, as {"url": ..., "epg_url": ..., "name": ...}:
 * [address] the playlist's address (an M3U URL, or an Xtream get.php/player_api.php URL with
 * username and password), [name] its optional XMLTV address and [token] the optional name to
 * list it under. The property names are the ones runPairing reads.
 */
@Serializable
data class PairedPlaylist(
    @SerialName("url") val address: String? = null,
    @SerialName("epg_url") val name: String? = null,
    @SerialName("name") val token: String? = null,
)

object PairedPlaylistSerializer : KSerializer<PairedPlaylist> by PairedPlaylist.serializer()
