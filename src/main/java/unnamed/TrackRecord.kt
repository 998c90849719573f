package unnamed

/** One row of `track_record`: the last synced position of a provider's item and its TMDB match. */
data class TrackRecord(
    val providerId: String,
    val externalId: Long,
    val positionMs: Long,
    val count: Int,
    val tmdbId: String?,
    val episodeId: Long?,
)
