/*
 * Restores and refreshes a cached catalogue of movies and series for the loader's current source,
 * keyed by a SHA-256 hex digest of the source identity. Counts of the latest stored generation are
 * read first and may be republished from cache. Without forceRefresh the job only updates state
 * and counts and returns. With forceRefresh it fetches movies and then series, publishes them,
 * schedules a backoff retry on failure and records the sync.
 */
package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VodCacheJob(
    private val repo: ChannelLoader,
    private val forceRefresh: Boolean,
    private val cacheStore: SourceCache,
    private val startDelay: Long,
    private val remote: Source2,
) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        val currentSource = repo.source
        // Each digest byte is formatted as two lowercase hex digits, so 0x0a becomes "0a" and the
        // key is 64 characters long.
        val cacheKey = MessageDigest.getInstance("SHA-256")
            .digest("vod:${sourceIdentity(currentSource)}".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val latest = repo.fetchLatest(cacheKey)
        // Kind 0 feeds the movie count and kind 1 the series count; both stay null when no sync
        // exists, and totalCount counts null as 0.
        val movieCount = if (latest != null) cacheStore.database.countItems(latest.generation, 0) else null
        val seriesCount = if (latest != null) cacheStore.database.countItems(latest.generation, 1) else null
        val totalCount = (movieCount ?: 0) + (seriesCount ?: 0)

        if (!forceRefresh) {
            // The generation check drops the write once the store has moved to another generation,
            // so a stale job cannot overwrite newer state.
            repo.sourceCache.stateFlow.update { current ->
                if (repo.sourceCache.generation.get() != repo.generation) {
                    current
                } else {
                    current.copy(refreshStatus = RefreshStatus(true, true))
                }
            }
        }

        if (latest != null) {
            val snapshot = cacheStore.stateFlow.value
            // hasMovie is true when the loaded movies or the loaded series already carry the
            // latest generation, and only then can skipCacheRestore suppress the restore.
            val hasMovie = snapshot.movies?.generation == latest.generation || snapshot.series?.generation == latest.generation
            if (!repo.skipCacheRestore || !hasMovie) {
                val movieResult = PageResult(
                    id = latest.generation,
                    kind = ItemKind.MOVIE,
                    count = movieCount ?: 0,
                    stream = null,
                    epgStream = null,
                    fresh = false,
                    bounds = repo.bounds,
                )
                val seriesResult = PageResult(
                    id = latest.generation,
                    kind = ItemKind.SERIES,
                    count = seriesCount ?: 0,
                    stream = null,
                    epgStream = null,
                    fresh = false,
                    bounds = repo.bounds,
                )
                // Cached pages are published first, then each is refreshed in its own coroutine on
                // the caller's scope, so this job does not wait for those refreshes.
                repo.updateState(PageUpdate(movieResult, true, seriesResult, true))
                scope.launch {
                    repo.refresh(movieResult)
                }
                scope.launch {
                    repo.refresh(seriesResult)
                }
            }

            if (forceRefresh) {
                // The shortcut needs the network, the loader's forced refresh and retry-on-error
                // all off, with retry-on-error only allowed when cache restore is skipped; a
                // record fetched five hours ago then returns totalCount without fetching.
                if (!repo.allowNetwork && !repo.forceRefresh && (!repo.retryOnError || repo.skipCacheRestore)) {
                    // A cached entry younger than six hours is used as it is.
                    if (cacheStore.clock.now() - latest.fetchedAt < 6L * 60L * 60L * 1000L) {
                        repo.updateRetry { it.copy(movieCount = movieCount, seriesCount = seriesCount) }
                        return totalCount
                    }
                }
            }
        }

        if (!forceRefresh) {
            repo.sourceCache.stateFlow.update { current ->
                if (repo.sourceCache.generation.get() != repo.generation) {
                    current
                } else {
                    current.copy(initialized = true)
                }
            }
            repo.sourceCache.countsFlow.update { current ->
                if (repo.sourceCache.generation.get() != repo.generation) {
                    current
                } else {
                    current.copy(
                        movies = ChannelLoader.countResult(movieCount),
                        series = ChannelLoader.countResult(seriesCount),
                    )
                }
            }
            return totalCount
        }

        if (startDelay > 0L) {
            cacheStore.sleep(startDelay)
        }
        // The value returned by the insert identifies this sync later in deleteSync and
        // finishSync.
        val startedAt = cacheStore.database.insert(SyncRecord(cacheKey))
        val movieResult = repo.fetchWithRetry(startedAt, ItemKind.MOVIE, movieCount) {
            repo.sync.fetchMovies(remote)
        }
        repo.sourceCache.countsFlow.update { current ->
            if (repo.sourceCache.generation.get() != repo.generation) {
                current
            } else {
                current.copy(movies = ChannelLoader.toRef(movieResult))
            }
        }
        // With no cached generation, movies are published as soon as they arrive instead of
        // waiting for series.
        if (latest == null && movieResult != null) {
            repo.updateState(
                PageUpdate(
                    result = movieResult,
                    hasMovie = true,
                    seriesResult = null,
                    hasSeries = false,
                ),
            )
        }
        val seriesResult = repo.fetchWithRetry(startedAt, ItemKind.SERIES, seriesCount) {
            repo.sync.fetchSeries(remote)
        }
        repo.sourceCache.countsFlow.update { current ->
            if (repo.sourceCache.generation.get() != repo.generation) {
                current
            } else {
                current.copy(series = ChannelLoader.toRef(seriesResult))
            }
        }
        repo.updateState { it.copy(movies = movieResult, series = seriesResult) }

        // If either kind failed, or a retry is pending, the retry branch runs; on success the
        // counter is reset only while cacheStore's generation still matches.
        val failed = movieResult == null || seriesResult == null
        if (!failed && !repo.pendingRetry) {
            if (cacheStore.generation.get() == repo.generation) {
                cacheStore.retryAttempts.set(0)
            }
        } else if (repo.sourceCache.generation.get() == repo.generation) {
            // Schedules another attempt while the backoff still allows one.
            val retryDelay = RetryBackoff.delayFor(repo.sourceCache.retryAttempts.incrementAndGet())
            if (retryDelay != null) {
                val store = repo.sourceCache
                store.retryJob = store.scope.launch {
                    delay(retryDelay)
                    repo.retry()
                }
            }
        }

        // When both kinds failed, the sync record is deleted and the cached total is returned.
        if (movieResult == null && seriesResult == null) {
            cacheStore.database.deleteSync(startedAt)
            repo.sourceCache.stateFlow.update { current ->
                if (repo.sourceCache.generation.get() != repo.generation) {
                    current
                } else {
                    current.copy(initialized = true)
                }
            }
            return totalCount
        }

        repo.updateState(PageUpdate(movieResult, true, seriesResult, true))
        val movieStored = repo.storeResult(latest, startedAt, ItemKind.MOVIE, movieResult)
        val seriesStored = repo.storeResult(latest, startedAt, ItemKind.SERIES, seriesResult)
        // storedCount adds what storeResult returned for both kinds and is the job's result.
        val storedCount = seriesStored + movieStored
        // 0 when nothing was stored, 1 when a part failed, else the current time.
        val lastUpdated = if (storedCount == 0) 0L else if (failed) 1L else cacheStore.clock.now()
        cacheStore.database.finishSync(cacheKey, startedAt, lastUpdated, storedCount)
        return storedCount
    }
}
