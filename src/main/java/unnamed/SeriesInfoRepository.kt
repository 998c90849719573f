/*
 * Serves series info per SeriesKey, built from the mutex(source) string and the series id, and
 * keeps each answer for six hours. Concurrent callers for one key share a single lazily started
 * fetch. All shared state (inFlight, series, generation) is read and written under lock.
 * loadSeriesInfo checks the cache, then registers or joins an InFlightFetch and awaits it.
 * FetchBlock runs fetchWithRetry, stores the result and drops its in-flight entry however it ends.
 * clearCache bumps generation, so fetches started before it cannot write results.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as CoroutineContextHolder
import unnamed.Message2 as RemoteSource

class SeriesInfoRepository(
    private val scope: CoroutineContextHolder,
    private val cache: SeriesApi,
    private val mutex: (RemoteSource) -> String,
    private val clock: () -> Long,
    private val currentTimeMs: suspend (Long) -> Unit
) {
    /**
     * isUnreferenced uses this as its final test, applied to the key's owner string.
     */
    private val idleCheck: (String) -> Boolean = KeyedMutexRegistry::idle

    private val lock = Any()
    /**
     * Holds at most one fetch per key, so every caller for that key awaits the same task.
     */
    private val inFlight = HashMap<SeriesKey, InFlightFetch>()
    private val series = SeriesCache()

    /**
     * Each InFlightFetch records the value at its creation, and storeResult and the retry check
     * compare against it.
     */
    private var generation = 0L

    suspend fun loadSeriesInfo(source: RemoteSource, seriesId: String): Any? {
        val key = SeriesKey(mutex(source), seriesId)
        // The cache check and the fetch registration share one lock hold, so two callers that miss
        // the cache for the same key cannot start two fetches. The return inside synchronized
        // leaves loadSeriesInfo and releases the lock.
        val activeFetch = synchronized(lock) {
            val cached = getCached(key)
            if (cached != null) {
                return cached
            }
            getOrStartFetch(key, source, seriesId, countWaiter = true, retryConfig = null)
        }

        // The task is created lazily under the lock and started here, outside it.
        activeFetch.async.start()
        try {
            return activeFetch.async.await()
        } finally {
            // This runs in finally, so a caller that is cancelled or fails stops counting as a
            // waiter, and the retry check in fetchWithRetry can then let the fetch give up.
            activeFetch.waiters.decrementAndGet()
        }
    }

    // 1. 获取缓存
    fun getCached(key: SeriesKey): List<*>? {
        val cached = series[key] ?: return null
        val currentTime = clock()
        
        // entries are valid for 6 hours
        if (currentTime - cached.time < 21_600_000L) {
            return cached.items
        } else {
            // An expired entry is removed on read. For example, an entry stored at time 0 and read
            // at 21_600_000 fails the strict check and is dropped.
            series.remove(key)
            return null
        }
    }

    // 2. 获取或启动拉取
    fun getOrStartFetch(
        key: SeriesKey,
        source: RemoteSource,
        seriesId: String,
        countWaiter: Boolean,
        retryConfig: OpcodeTask?
    ): InFlightFetch {
        var active = inFlight[key]

        if (active == null) {
            val currentGen = generation
            val newFetch = InFlightFetch(currentGen, retryConfig)
            
            val block = FetchBlock(this, key, source, seriesId, newFetch, null)
            val lazyTask = asyncLazy(scope, null, block, 1)
            newFetch.async = lazyTask
            
            inFlight[key] = newFetch
            active = newFetch
        }

        // Only loadSeriesInfo calls this here, and it passes true; with false the fetch is joined
        // without keeping it alive for retries.
        if (countWaiter) {
            active.waiters.incrementAndGet()
        }
        return active
    }

    // 3. 网络拉取包裹 (含重试)
    suspend fun fetchWithRetry(
        key: SeriesKey,
        source: RemoteSource,
        seriesId: String,
        activeFetch: InFlightFetch
    ): Any? {
        var attempt = 0

        while (true) {
            attempt++

            if (attempt > 1) {
                val config = activeFetch.retryConfig
                val isIdle = if (config != null) !(config() as Boolean) else true
                val shouldKeep = synchronized(lock) {
                    val keep = activeFetch.waiters.get() > 0 || (
                        activeFetch.generation == generation && (
                            activeFetch.retryConfig == null || 
                            (isIdle && isUnreferenced(key, activeFetch))
                        )
                    )
                    if (!keep) {
                        inFlight.remove(key, activeFetch)
                    }
                    keep
                }

                if (!shouldKeep) {
                    throw FetchException("xtream_get_series_info_failed")
                }
            }

            var lastException: Exception? = null
            var statusCode: Int? = null
            var empty = false
            try {
                val response = cache.fetchInfo(source, seriesId, FetchGuard(activeFetch))
                val result = SeriesInfoParser.parse(response, source)
                // A null parse result marks the answer as empty and goes through the same retry
                // path as a failure.
                if (result != null) {
                    return result
                }
                empty = true
            } catch (e: CancellationException) {
                // Cancellation is rethrown at once rather than treated as a retryable failure.
                throw e
            } catch (ex: Exception) {
                lastException = ex
                statusCode = (ex as? FetchException)?.statusCode
            }

            // A failure without a status code, or an empty answer, is always retryable. The delay
            // list is indexed by attempt - 1, so attempts stop once it runs out. A status of 404
            // outside the retryable set fails at once as "xtream_get_series_info_http_404".
            val isRetryable = statusCode == null || statusCode in SeriesStatus.retryable
            val delayMs = if (isRetryable) SeriesStatus.delays.getOrNull(attempt - 1) else null
            
            if (delayMs != null) {
                currentTimeMs(delayMs)
            } else {
                val errCode = if (statusCode == null) {
                    if (empty) "xtream_get_series_info_empty" else "xtream_get_series_info_failed"
                } else {
                    "xtream_get_series_info_http_$statusCode"
                }
                throw FetchException(errCode, statusCode, lastException)
            }
        }
    }

    // 4. 缓存写入结果
    fun storeResult(key: SeriesKey, activeFetch: InFlightFetch, result: List<*>) {
        synchronized(lock) {
            // A fetch from before clearCache must not refill the cleared cache.
            if (activeFetch.generation != generation) {
                return
            }

            val currentTime = clock()
            // Expired entries of every key are swept on each write, so entries that are never read
            // again do not stay in the cache.
            val it = series.values.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                if (currentTime - entry.time >= 21_600_000L) {
                    it.remove()
                }
            }
            series.remove(key)
            series.put(key, CachedResult(currentTime, result))
        }
    }

    // 5. 检查引用状态
    fun isUnreferenced(key: SeriesKey, target: InFlightFetch): Boolean {
        // This returns false as soon as another in-flight fetch has the same owner. When there is
        // none, idleCheck decides. fetchWithRetry calls it while holding lock.
        if (inFlight.isNotEmpty()) {
            val it = inFlight.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                val isSameValue = entry.value === target
                val isSameOwner = entry.key.owner == key.owner
                if (!isSameValue && isSameOwner) {
                    return false
                }
            }
        }
        return idleCheck(key.owner)
    }

    // 6. 清除缓存
    fun clearCache() {
        synchronized(lock) {
            // Fetches that are already running continue. Their results are discarded by
            // storeResult, and their next retry check fails unless a waiter remains.
            generation++
            series.clear()
            inFlight.clear()
        }
    }

    /** The episodes of a series of [source], as SourceCache reads them (loadSeriesInfo). */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(source: RemoteSource, seriesId: String): List<Episode> =
        loadSeriesInfo(source, seriesId) as List<Episode>

    /** Forgets the kept answers on a source switch (clearCache). */
    fun clear() = clearCache()

    /**
     * The body of one series fetch (run lazily by its InFlightFetch): the answer with retries,
     * kept for later callers; the fetch leaves the in-flight table when it ends, however it ends.
     */
    private class FetchBlock(
        private val owner: SeriesInfoRepository,
        private val key: SeriesKey,
        private val source: RemoteSource,
        private val seriesId: String,
        private val fetch: InFlightFetch,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (CoroutineContextHolder) -> Any? {
        override suspend fun invoke(scope: CoroutineContextHolder): Any? {
            try {
                val result = owner.fetchWithRetry(key, source, seriesId, fetch)
                owner.storeResult(key, fetch, result as List<*>)
                return result
            } finally {
                synchronized(owner.lock) {
                    // The value check keeps a fetch registered for the same key after clearCache
                    // from being removed by this older one.
                    owner.inFlight.remove(key, fetch)
                }
            }
        }
    }
}
