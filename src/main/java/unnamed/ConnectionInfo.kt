package unnamed

/**
 * What an Xtream login (player_api.php without an action) says of the account: connections in use,
 * the connection limit, and the stream formats it allows ("ts", "m3u8"), each null when not given;
 * with the login's [auth] ("1" when the credentials were taken) and the account's [status]
 * ("Active", "Expired", "Banned"…) where CategoryRequestHandler.userInfo read them.
 */
data class ConnectionInfo @JvmOverloads constructor(
    val activeConnections: Int?,
    val maxConnections: Int?,
    val allowedOutputFormats: List<String>?,
    val auth: String? = null,
    val status: String? = null,
)
