package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The catalogue load that SourceCache.switchSource launches for a source under a new request
 * [generation]. The catalogue stored for the source by an earlier load is shown at once; when
 * there is none, it is older than six hours or [fullRefresh] is true, the provider is asked
 * again and its lists replace it. A load that fails leaves what was shown, with the failure's code
 * in PlayerState.error. Nothing is published once another switch has taken a newer generation.
 * Each load from the provider is told to CacheConfig's listeners (the playlist entry stores its
 * channel count, load time or fault, and a fault is reported: PlaylistViewModel.applyPlaylist).
 */
class SyncTask(
    private val cache: SourceCache,
    private val generation: Long,
    private val source: Source2,
    private val fullRefresh: Boolean?,
) : suspend (CoroutineScope) -> Unit {

    /** Runs the load in a scope of its own, as the refresh scheduler asks for it. */
    suspend fun refresh() = coroutineScope { invoke(this) }

    override suspend fun invoke(scope: CoroutineScope) {
        val sync = CatalogSync(cache.database, cache.store, cache.remoteSource, cache.clock, cache.xtreamClient)
        // An unreadable stored catalogue counts as none: the provider is asked.
        val stored = try {
            sync.cached(source)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
        if (stored != null) publish(stored)
        val age = if (stored == null) Long.MAX_VALUE else cache.clock.get() - stored.fetchedAt
        if (stored != null && fullRefresh != true && age in 0 until MAX_AGE) {
            if (current()) cache._extraState.value = LoadProgress(LoadStatus.DONE, countOf(stored))
            return
        }
        if (current()) cache._extraState.value = LoadProgress(LoadStatus.RUNNING, 0)
        try {
            val lists = withContext(Dispatchers.IO) { sync.fetch(source) }
            if (!current()) return
            val total = lists.channels.size + lists.films.size + lists.series.size
            cache._extraState.value = LoadProgress(LoadStatus.RUNNING, total)
            val saved = sync.save(source, lists, stored)
            if (!current()) return
            publish(saved)
            cache._extraState.value = LoadProgress(LoadStatus.DONE, total)
            // The playlist entry keeps its channel count and when it loaded (PlaylistViewModel.applyPlaylist).
            CacheConfig.publish(PlaylistUpdate(source, lists.channels.size, null, saved.fetchedAt, null))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (!current()) return
            val code = e.message ?: e.javaClass.simpleName
            cache._state.update { if (it.source == source) it.copy(loading = false, error = code) else it }
            cache._extraState.value = LoadProgress(LoadStatus.DONE, stored?.let(::countOf) ?: 0)
            CacheConfig.publish(PlaylistUpdate(source, null, code, cache.clock.get(), null))
        }
    }

    private fun current(): Boolean = cache.generation.get() == generation

    private fun publish(snapshot: CatalogSnapshot) {
        if (!current()) return
        cache._state.update {
            if (it.source != source) {
                it
            } else {
                it.copy(
                    loading = false,
                    channels = snapshot.channels,
                    movies = snapshot.movies,
                    series = snapshot.series,
                    cachedAt = snapshot.fetchedAt,
                    error = null,
                    // A stored catalogue shown again keeps the guide address its last fetch found.
                    guideUrl = snapshot.guideUrl?.also { url -> cache.guideUrls[source] = url } ?: cache.guideUrls[source] ?: it.guideUrl,
                )
            }
        }
    }

    private fun countOf(snapshot: CatalogSnapshot): Int =
        (snapshot.channels?.count ?: 0) + (snapshot.movies?.count ?: 0) + (snapshot.series?.count ?: 0)

    companion object {
        /** A stored catalogue older than this (six hours) is fetched again. */
        const val MAX_AGE = 21_600_000L
    }
}
