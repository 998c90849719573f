/*
 * Finds the newest cache that holds items among one or two source specs for the loader's playlist,
 * then reports it into the view model's state and loading flows. After that it either keeps the
 * cached source or asks the loader to refresh. Every state write first checks that
 * activeGeneration still equals the generation captured at the start, so an outdated run leaves
 * the state unchanged. With skipCacheRestore set it refreshes straight away, without deleting or
 * restoring anything. Otherwise it deletes the caches it did not choose, restores the chosen one
 * and skips the refresh if that cache is under six hours old.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks the newest non-empty cached copy among a playlist's sources, publishes it and decides
 * whether the sources still have to be refreshed.
 */
class StreamSourceResolver(
    private val loader: ChannelLoader,
    private val cache: SourceCache,
) {
    suspend fun resolve(scope: CoroutineScope) {
        val skipRestore = loader.skipCacheRestore
        val generation = loader.generation
        val viewModel = loader.viewModel
        val linkedApi = loader.profile.xtreamSource
        val playlist = loader.source
        // Each spec pairs a hashed cache key, a type label and a load task, and an unknown source
        // type throws FetchException.
        val primary = when (playlist) {
            is M3uSource -> SourceSpec(
                hashKey(sourceIdentity(playlist)),
                "m3u",
                SourceLoadTask(viewModel, loader, null, 5),
            )
            is XtreamSource -> SourceSpec(
                hashKey(sourceIdentity(playlist)),
                "api",
                ApiLoadTask(viewModel, loader, null, 5),
            )
            is StalkerSource -> SourceSpec(
                hashKey(sourceIdentity(playlist)),
                "stalker",
                StalkerLoadTask(viewModel, loader, null, 1),
            )
            else -> throw FetchException("unknown_source_type")
        }
        // an M3U playlist with a linked API account is also looked up under its API cache key
        val specs = if (playlist is M3uSource && linkedApi != null) {
            // The API spec is listed first, so when both caches have the same fetchedAt,
            // maxByOrNull keeps the API one because it is the first maximum.
            listOf(
                SourceSpec(
                    hashKey(sourceIdentity(playlist) + "#api"),
                    "api",
                    SourceLoadTask(viewModel, linkedApi, null, 4),
                ),
                primary,
            )
        } else {
            listOf(primary)
        }

        // Specs without a cache record are dropped, and each remaining spec is paired with its
        // record.
        val cached = specs.mapNotNull { spec ->
            loader.loadCacheRecord(spec.key)?.let { CachedSource(spec, it) }
        }

        // newest cache that actually holds items
        val best = cached.filter { it.record.itemCount > 0 }.maxByOrNull { it.record.fetchedAt }
        // Both become null when no cache holds items.
        loader.cachedAt = best?.record?.fetchedAt
        loader.cachedType = best?.source?.type
        if (best != null) {
            // A fetchedAt of 0 or less is not published as cachedAt.
            val savedAt = best.record.fetchedAt.takeIf { it > 0L }
            if (savedAt != null) {
                viewModel.state.update {
                    if (viewModel.activeGeneration.get() == generation) it.copy(cachedAt = savedAt) else it
                }
            }
        }
        if (!skipRestore) {
            viewModel.state.update {
                if (viewModel.activeGeneration.get() == generation) it.copy(cacheMissing = best == null) else it
            }
            // With no cache the progress shows RUNNING, and with one it is DONE with the cached
            // count, so 1200 items gives DONE with 1200.
            val progress = if (best == null) {
                LoadProgress(LoadStatus.RUNNING)
            } else {
                LoadProgress(LoadStatus.DONE, best.record.itemCount)
            }
            viewModel.loading.update {
                if (viewModel.activeGeneration.get() == generation) it.copy(progress = progress) else it
            }
        }
        if (skipRestore) {
            // The empty view is shown only when no cache was found here and the cache state holds
            // no items; a null cacheInfo counts as 0.
            val showEmpty = best == null && (cache.state.value.cacheInfo?.itemCount ?: 0) == 0
            loader.refreshSources(specs, best, showEmpty)
            return
        }

        // drop every cache except the chosen one
        for (stale in cached.filter { it !== best }) {
            // Deletes the stale entry by its catalogKey and drops its record's generation. The
            // identity check (!==) spares only the chosen entry.
            cache.database.deleteByKey(stale.source.catalogKey)
            cache.database.dropGeneration(stale.record.id)
        }

        if (best != null) {
            val record = best.record
            val info = CacheInfo(record.id, record.itemCount, null, null, loader.origin)
            // cacheVersion is incremented on each restore, along with the new cacheInfo.
            viewModel.state.update {
                if (viewModel.activeGeneration.get() == generation) {
                    it.copy(cacheVersion = it.cacheVersion + 1, cacheInfo = info)
                } else {
                    it
                }
            }
            // CacheInfoTask runs as a separate child of scope, while the CacheRestoreTask below is
            // awaited before the freshness check runs.
            scope.launch(block = CacheInfoTask(loader, info, null, 4))
            val isApi = best.source.type == "api"
            coroutineScope(CacheRestoreTask(record.id, null, loader.viewModel, loader, isApi, null))
            // use a cached source if still fresh (younger than 6 hours) unless a refresh is forced
            if (!loader.forceRefresh && cache.clock() - record.fetchedAt < 21_600_000L) {
                loader.useCachedSource(best.source.type, record.itemCount)
                return
            }
        }
        // This is reached with no cache, a stale one, or a forced refresh. For example, a cache
        // fetched 7 h ago gives 25,200,000 ms, which is at least 21,600,000, so it is stale. The
        // empty view is shown only when no cache was found.
        loader.refreshSources(specs, best, best == null)
    }
}
