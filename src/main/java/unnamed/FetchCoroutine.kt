package unnamed

/**
 * Each call builds a new loader with the given limit and trigger, then refreshes it.
 */
suspend fun SourceCache.fetchCoroutineForSource(source: Source2, limit: Long, trigger: Boolean) {
    val loader = ChannelLoader(this, limit, source, trigger)
    loader.refresh()
}

suspend fun EpgRepository.fetchCoroutineForString(url: String, limit: Long, trigger: Boolean) {
    this.retry(limit, url, trigger)
}

/**
 * Kind 0: the catalogue fetch OfferCacheUpdater launches for a run, for the given source and
 * generation; a full refresh fetches even fresh data.
 */
class FetchCoroutine(
    private val cache: SourceCache,
    private val generation: Long,
    private val source: Source2,
    private val fullRefresh: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> cache.fetchCoroutineForSource(source, generation, fullRefresh)
            else -> throw IllegalArgumentException("FetchCoroutine kind $kind is not built here")
        }
    }
}
