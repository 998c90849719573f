package unnamed

/** Reads a playlist address a phone sent, by XtreamMapper's rules. */
object EndpointParser {
    /**
     * The Xtream account in an http(s) address whose path ends in get.php, get or player_api.php
     * and whose query has non-empty username and password; null for any other address.
     */
    @JvmStatic
    fun parse(address: String): Message2? = XtreamMapper.parseCredentialsUrl(address)

    /** The stream format the address's "output" parameter asks for, as "ts" or "m3u8"; else null. */
    @JvmStatic
    fun normalize(address: String): String? = XtreamMapper.getOutputFormat(address)
}

/** A paired playlist's source: an Xtream account (Message2) or an M3U playlist. */
typealias DeviceEndpoint = Source2

typealias PlainEndpoint = M3uPlaylist
