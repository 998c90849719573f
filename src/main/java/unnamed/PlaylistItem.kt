package unnamed

/**
 * A live stream URL of an Xtream account, as XtreamUtils.parseStreamUrl reads it: the account's
 * cache key, the extension in the URL ("ts" or "m3u8") and the format the account asks for.
 */
data class PlaylistItem(
    val id: String,
    val extension: String,
    val outputFormat: String?,
)
