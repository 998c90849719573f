package unnamed

/**
 * What an Xtream login (player_api.php without an action) says of the account: connections in use,
 * the connection limit, and the stream formats it allows ("ts", "m3u8"), each null when not given.
 */
data class ConnectionInfo(
    val activeConnections: Int?,
    val maxConnections: Int?,
    val allowedOutputFormats: List<String>?,
)
