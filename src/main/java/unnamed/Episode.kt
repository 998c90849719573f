package unnamed

import kotlinx.serialization.Serializable

/**
 * One episode of a series: season and episode number, its title and its stream URL; from Xtream
 * also its id, plot, duration in seconds and image.
 */
@Serializable
data class Episode(
    val season: Int,
    val number: Int,
    val title: String,
    val url: String,
    val id: String? = null,
    val plot: String? = null,
    val duration: Double? = null,
    val image: String? = null,
) {
    /** The episode number under the name the Java callers read (getEpisode). */
    val episode: Int
        get() = number

    /** The season number under the name the detail screen calls (season()). */
    fun season(): Int = season

    /** The episode number and title under the names the player UI calls. */
    fun number(): Int = number

    fun title(): String = title

    /** The names the detail screen calls: the episode number, the still image, the length in seconds. */
    fun episodeNumber(): Int = number

    fun stillUrl(): String? = image

    fun duration(): Double? = duration
}
