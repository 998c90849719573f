package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonElement
import unnamed.Message2 as RemoteSource

/** The key a series answer is kept and shared under: the provider's lane ([owner]) and the series id. */
data class SeriesKey(@JvmField val owner: String, @JvmField val seriesId: String)

/** A kept series answer (its episodes) and when it was fetched. */
class CachedResult(@JvmField val time: Long, @JvmField val items: List<*>)

/** The kept series answers by key, in the order they were stored. */
class SeriesCache : LinkedHashMap<SeriesKey, CachedResult>()

/**
 * One series fetch under way: the cache generation it started in, the check that may stop its
 * retries, how many callers wait for it and the lazy task that runs it.
 */
class InFlightFetch(@JvmField val generation: Long, @JvmField val retryConfig: OpcodeTask?) {
    @JvmField val waiters = AtomicInteger()

    lateinit var async: Deferred<Any?>
}

/** The fetch a provider request belongs to: whether a caller still waits for its answer. */
class FetchGuard(private val fetch: InFlightFetch) {
    fun wanted(): Boolean = fetch.waiters.get() > 0
}

/**
 * The provider's series endpoint (get_series_info). Requests to one provider go one at a time
 * under its lane's lock; a request whose fetch nobody waits for any more, and which would only
 * warm the cache, still runs, as the repository decides whether to retry it.
 */
class SeriesApi(private val client: CategoryRequestHandler) {
    suspend fun fetchInfo(source: RemoteSource, seriesId: String, guard: FetchGuard): JsonElement =
        KeyedMutexRegistry.runLocked(client.lane(source)) {
            XtreamRequest(1, client, source, seriesId).run() as JsonElement
        }
}

/** Reads a get_series_info answer: its episodes with stream addresses for [source]; null for an answer without episodes. */
object SeriesInfoParser {
    @JvmStatic
    fun parse(response: JsonElement, source: RemoteSource): List<*>? = XtreamMapper.parseEpisodes(response, source)
}

/** When a failed series request is tried again: on no status or a passing server trouble, after each delay in turn. */
object SeriesStatus {
    @JvmField val retryable: Set<Int> = setOf(408, 425, 429, 500, 502, 503, 504)

    @JvmField val delays: List<Long> = listOf(1_000L, 3_000L, 8_000L)
}

/** A lazily started async (mask bit 0: no extra context; bit 1: start at once), as ComposableHelpersKt.asyncLazy. */
fun <T> asyncLazy(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int): Deferred<T> =
    scope.async(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.LAZY,
        block,
    )
