package unnamed

/**
 * What the catalogue holds for the active source: the source, a version bumped on every switch,
 * whether it is still loading, and the stored channel, film and series catalogues.
 */
data class PlayerState(
    val source: Source2? = null,
    val version: Int = 0,
    val loading: Boolean = false,
    val channels: Cursor2? = null,
    val movies: PageResult? = null,
    val series: PageResult? = null,
    /** When the stored catalogue of the source was last fetched (epoch ms); null before the first fetch. */
    val cachedAt: Long? = null,
)
