package unnamed

/** A live channel as the screens and the player use it. */
data class ChannelInfo(
    val id: String,
    val name: String,
    val url: String,
    val logo: String? = null,
    val group: String? = null,
    val epgId: String? = null,
    val userAgent: String? = null,
    val cmd: String? = null,
    val resolve: String? = null,
) : MediaItem
