package unnamed

/**
 * What the guide's rows were built for: the playlist, its source, the group shown and the channel
 * curation. The same key means the rows stand and only the programmes are fetched again.
 */
data class ScheduleKey(
    val playlistId: String,
    val sourceId: String?,
    val group: String,
    val curation: ChannelPrefs,
)
