package unnamed

/** How many films and series the stored catalogue holds (SourceCache.countsFlow); null while unknown. */
data class VodCounts(
    val movies: Int? = null,
    val series: Int? = null,
)

/** A film and series sync is running ([loading]) while the stored counts are shown ([cached]). */
data class RefreshStatus(val loading: Boolean, val cached: Boolean)

/** The film ([result]) and series pages a sync shows; a kind whose flag is false stays as it is. */
data class PageUpdate(
    val result: PageResult?,
    val hasMovie: Boolean,
    val seriesResult: PageResult?,
    val hasSeries: Boolean,
)

/** When a failed film and series sync is tried again: 30 s, doubling, five times, then no more. */
object RetryBackoff {
    fun delayFor(attempt: Int): Long? =
        if (attempt < 1 || attempt > 5) null else 30_000L shl (attempt - 1)
}
