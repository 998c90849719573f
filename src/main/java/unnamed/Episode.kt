package unnamed

import kotlinx.serialization.Serializable

/** One episode of a series: season and episode number, its title and its stream URL. */
@Serializable
data class Episode(
    val season: Int,
    val number: Int,
    val title: String,
    val url: String,
)
