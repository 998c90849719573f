package unnamed

/** The details Xtream's get_vod_info gives for one film. */
data class MovieInfo(
    val backdrop: String?,
    val trailer: String?,
    val plot: String?,
    val genre: String?,
    val duration: Double?,
    val rating: Double?,
    val year: Int?,
    val added: Double?,
    val cast: String?,
    val director: String?,
    val extension: String?,
    val directSource: String?,
)
