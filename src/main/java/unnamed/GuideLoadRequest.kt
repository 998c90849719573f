package unnamed

/**
 * The guide load last asked for: the playlist (PlaylistEntry.key) whose guide is wanted, the source
 * it is loaded with (null: the playlist's saved source), and whether returning to browse loads it
 * again by itself.
 */
data class GuideLoadRequest(
    @JvmField val playlistId: String? = null,
    @JvmField val options: Source2? = null,
    @JvmField val autoLoad: Boolean = true,
)
