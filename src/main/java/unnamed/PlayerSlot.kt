package unnamed

/**
 * The player's up-next plan (the PlaybackPlan): the episode of the series to play
 * next ([current]), the seconds left before it starts ([countdown], out of [total]), and whether
 * the viewer cancelled it.
 */
class PlayerSlot(
    @JvmField var current: Episode?,
    @JvmField var countdown: Int,
    @JvmField val total: Int,
    @JvmField var cancelled: Boolean,
)

/** The order of a series' episodes as the player reads it: the item's episode and the one after it. */
object EpisodeQueue {
    /** The episode [item] plays, by its address. */
    @JvmStatic
    fun keyOf(item: Interval?): String? = item?.url

    /** The episode after the one at [key] in [episodes]; null at the last or when [key] is not listed. */
    @JvmStatic
    fun nextOf(key: String?, episodes: List<*>?): Episode? {
        val list = episodes?.filterIsInstance<Episode>() ?: return null
        val index = list.indexOfFirst { it.url == key }
        return if (index < 0) null else list.getOrNull(index + 1)
    }
}
