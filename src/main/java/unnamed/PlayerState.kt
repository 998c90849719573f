package unnamed

/**
 * What the catalogue holds for the active source: the source, a version bumped on every switch,
 * whether it is still loading, and the stored channel, film and series catalogues; when they were
 * fetched (null before the first load) and the code of the last failed load ("provider_list_shrank"...).
 */
data class PlayerState(
    val source: Source2? = null,
    val version: Int = 0,
    val loading: Boolean = false,
    val channels: Cursor2? = null,
    val movies: PageResult? = null,
    val series: PageResult? = null,
    val cachedAt: Long? = null,
    val error: String? = null,
) {
    /** The channel catalogue that positions are read from (ItemFetcher), null before it is stored. */
    val connection: Cursor2?
        get() = channels
}
