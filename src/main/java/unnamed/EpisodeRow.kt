package unnamed

/** A stored m3u_episode row: an episode of an M3U series, in playlist order. */
data class EpisodeRow(
    val generation: Long,
    val series: Int,
    val ordinal: Int,
    val title: String,
    val season: Int,
    val number: Int,
    val url: String,
)
