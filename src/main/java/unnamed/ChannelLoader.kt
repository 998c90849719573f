package unnamed

import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The catalogue load that SourceCache.switchSource launches for a source under a new request
 * [generation] (FetchCoroutine builds one to refresh). StreamSourceResolver picks the catalogue
 * stored for the source by an earlier load and shows it at once; when there is none, it is older
 * than six hours or [forceRefresh] is true, [refreshSources] asks the provider again and its lists
 * replace it. A load that fails leaves what was shown, with the failure's code in
 * PlayerState.error. Nothing is published once another switch has taken a newer generation.
 * Each load from the provider is told to CacheConfig's listeners (the playlist entry stores its
 * channel count, load time or fault, and a fault is reported: PlaylistViewModel.applyPlaylist).
 * The films and series come first (VodCacheJob, with its own sync record and retry).
 */
class ChannelLoader(
    @JvmField val sourceCache: SourceCache,
    @JvmField val generation: Long,
    @JvmField val source: Source2,
    @JvmField val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** Where the load publishes: the catalogue state, its generation and its progress. */
    @JvmField val viewModel = SourceViewModel(sourceCache)
    /** The accounts linked to the playlist; an entry of this app carries one source, so none. */
    @JvmField val profile = PlaylistProfile(null)
    /** Leaves a catalogue already shown as it is (no cache restore, no stale cache dropped). */
    @JvmField var skipCacheRestore = false
    /** When the chosen stored catalogue was fetched, and its type ("m3u", "api", "stalker"). */
    @JvmField var cachedAt: Long? = null
    @JvmField var cachedType: String? = null
    /** The catalogue key of the source, told with the cache info. */
    @JvmField val origin: String = CatalogSync.sourceKey(source)
    /** The load progress of each list and the clock it is stamped with (ProgressTracker). */
    @JvmField val store = Store(Repository(ClockSource(sourceCache.clock)))

    /** The provider reads of this load, shared by its films and series and its channels. */
    @JvmField val sync = CatalogSync(sourceCache.database, sourceCache.store, sourceCache.remoteSource, sourceCache.clock, sourceCache.xtreamClient)
    /** The stored catalogues read by [loadCacheRecord], by cache key. */
    private val records = HashMap<String, CatalogSnapshot>()

    /** Runs the load in a scope of its own, as the refresh scheduler asks for it. */
    suspend fun refresh() = coroutineScope { invoke(this) }

    override suspend fun invoke(scope: CoroutineScope) {
        // The films and series first (VodCacheJob, under a sync record of their own), then the
        // channels, whose publish shows the stored films and series with them.
        VodCacheJob(this, true, sourceCache, 0L, source).invoke(scope)
        StreamSourceResolver(this, sourceCache).resolve(scope)
    }

    /** The source a cache key of this load stands for: the playlist's own, or its linked account's. */
    private fun sourceFor(key: String): Source2? = when (key) {
        hashKey(sourceIdentity(source)) -> source
        hashKey(sourceIdentity(source) + "#api") -> profile.xtreamSource
        else -> null
    }

    /** The catalogue stored under cache [key] by an earlier load; an unreadable one counts as none. */
    suspend fun loadCacheRecord(key: String): CatalogSnapshot? {
        val target = sourceFor(key) ?: return null
        val stored = try {
            sync.cached(target)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
        if (stored != null) records[key] = stored
        return stored
    }

    /** The stored catalogue read under [id] (its channel list's generation). */
    fun recordById(id: Long): CatalogSnapshot? = records.values.firstOrNull { it.id == id }

    /** The stored catalogue is fresh: it stays as shown, complete with [count] items. */
    fun useCachedSource(type: String, count: Int) {
        cachedType = type
        if (current()) sourceCache._extraState.value = LoadProgress(LoadStatus.DONE, count)
    }

    /**
     * Asks the provider of the first of [specs] (a linked account before the playlist's own) for
     * its lists and stores them over [best]'s; a failure keeps what is shown, or nothing when
     * [showEmpty].
     */
    suspend fun refreshSources(specs: List<SourceSpec>, best: CachedSource?, showEmpty: Boolean) {
        val spec = specs.first()
        val stored = records[spec.key]
        if (current()) sourceCache._extraState.value = LoadProgress(LoadStatus.RUNNING, 0)
        try {
            fetchResult(sourceCache.clock.get(), spec, stored, null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (!current()) return
            val code = e.message ?: e.javaClass.simpleName
            sourceCache._state.update { if (it.source == source) it.copy(loading = false, error = code) else it }
            sourceCache._extraState.value = LoadProgress(LoadStatus.DONE, if (showEmpty) 0 else best?.record?.itemCount ?: 0)
            CacheConfig.publish(PlaylistUpdate(source, null, code, sourceCache.clock.get(), null))
        }
    }

    /**
     * Fetches [spec]'s lists (the loader's own source when null), stores them over [previous] and
     * shows them, telling [progress] (when given) how many items came; null when a newer load has
     * taken over. [startedAt] is when the refresh began.
     */
    suspend fun fetchResult(startedAt: Long, spec: SourceSpec?, previous: CatalogSnapshot?, progress: SyncProgress?): CatalogSnapshot? {
        val target = spec?.task?.target ?: source
        val lists = withContext(Dispatchers.IO) { spec?.task?.invoke() ?: sync.fetch(target) }
        if (!current()) return null
        val total = lists.channels.size + lists.films.size + lists.series.size
        sourceCache._extraState.value = LoadProgress(LoadStatus.RUNNING, total)
        progress?.start(total)
        val saved = sync.save(target, lists, previous)
        if (!current()) return null
        publish(saved)
        cachedAt = saved.fetchedAt
        sourceCache._extraState.value = LoadProgress(LoadStatus.DONE, total)
        progress?.update(total, total)
        // The playlist entry keeps its channel count and when it loaded (PlaylistViewModel.applyPlaylist).
        CacheConfig.publish(PlaylistUpdate(source, lists.channels.size, null, saved.fetchedAt, null))
        return saved
    }

    internal fun current(): Boolean = sourceCache.generation.get() == generation

    /** Asks the provider even when the stored films and series are fresh (VodCacheJob). */
    @JvmField var allowNetwork = false
    /** This load tries a failed film and series sync again (VodCacheJob, [retry]). */
    @JvmField var retryOnError = false

    /** Whether another attempt of a failed film and series sync is waiting. */
    val pendingRetry: Boolean
        get() = sourceCache.retryJob?.isActive == true

    /** The codec the source's stored rows are written with. */
    val bounds: RowCodec
        get() = RowCodec(CatalogSync.baseOf(source))

    /** The sync stored under [key] (its catalog_meta row), or null before the first one. */
    suspend fun fetchLatest(key: String): CatalogMeta? = sourceCache.database.readMeta(key)

    /**
     * Applies [update] to the catalogue state while this load is the current one. While the
     * catalogue shows as loading, nothing changes: its publish shows what the film and series
     * sync stored together with the channels, in one change for the screens.
     */
    fun updateState(update: (PlayerState) -> PlayerState) {
        if (!current()) return
        sourceCache._state.update { if (it.source != source || it.loading) it else update(it) }
    }

    /** Shows the film and series pages [update] names; a failed fetch (null) leaves what is shown. */
    fun updateState(update: PageUpdate) = updateState {
        it.copy(
            movies = if (update.hasMovie) update.result ?: it.movies else it.movies,
            series = if (update.hasSeries) update.seriesResult ?: it.series else it.series,
        )
    }

    /** Completes the stored page [result] with its group index, while it is the page shown. */
    suspend fun refresh(result: PageResult) {
        val kind = if (result.kind == ItemKind.MOVIE) 0 else 1
        val full = result.copy(index = sourceCache.database.vodGroups(result.generation, kind, result.key))
        updateState {
            if (result.kind == ItemKind.MOVIE && it.movies == result) {
                it.copy(movies = full)
            } else if (result.kind == ItemKind.SERIES && it.series == result) {
                it.copy(series = full)
            } else {
                it
            }
        }
    }

    /** Completes the shown stored catalogue's info with its film and series counts. */
    fun updateRetry(update: (CacheInfo) -> CacheInfo) = updateState { state ->
        state.cacheInfo?.let { state.copy(cacheInfo = update(it)) } ?: state
    }

    /**
     * Fetches the films or series ([kind]) through [fetch] (the fetcher tries a failing request
     * again) and writes them under the sync generation [id]; null when the fetch fails, a newer
     * load has taken over, or the list shrank far below the [previous] count.
     */
    suspend fun fetchWithRetry(id: Long, kind: ItemKind, previous: Int?, fetch: suspend () -> CatalogLists): PageResult? {
        val lists = try {
            withContext(Dispatchers.IO) { fetch() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return null
        }
        if (!current()) return null
        val items = if (kind == ItemKind.MOVIE) lists.films else lists.series
        if (CatalogSync.shrank(previous ?: 0, items.size)) return null
        val codec = bounds
        sourceCache.database.writeVodRows(id, kind, codec, items, lists.episodes)
        val index = CatalogIndexBuilder()
        items.forEachIndexed { position, item -> index.add(item.group, position, item.title) }
        return PageResult(id, kind, items.size, codec, index.build())
    }

    /**
     * How many films or series the sync [id] holds: the fetched [result]'s, or, when that fetch
     * failed, those of the [latest] sync carried over (and shown from [id]).
     */
    suspend fun storeResult(latest: CatalogMeta?, id: Long, kind: ItemKind, result: PageResult?): Int {
        if (result != null) return result.count
        if (latest == null) return 0
        val count = sourceCache.database.copyItems(latest.generation, id, if (kind == ItemKind.MOVIE) 0 else 1)
        val carried = PageResult(id, kind, count, bounds)
        updateState(PageUpdate(carried, kind == ItemKind.MOVIE, carried, kind == ItemKind.SERIES))
        return count
    }

    /** Loads the source again from its provider, after a failed film and series sync. */
    fun retry() {
        sourceCache.refresh()
    }

    companion object {
        /** The count of a stored kind as the counts state holds it. */
        fun countResult(count: Int?): Int? = count

        /** The count of a fetched page; null when its fetch failed. */
        fun toRef(result: PageResult?): Int? = result?.count
    }

    /** Shows [snapshot] as the source's catalogue, while this load is the current one. */
    internal fun publish(snapshot: CatalogSnapshot) {
        if (!current()) return
        sourceCache._state.update {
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
                    guideUrl = snapshot.guideUrl?.also { url -> sourceCache.guideUrls[source] = url } ?: sourceCache.guideUrls[source] ?: it.guideUrl,
                )
            }
        }
    }

    /** Applies update to the current LoadState until it lands without a concurrent change. */
    fun updateSyncState(update: Function1<Any?, Any?>) {
        store.loadState.update { update(it) as LoadState }
    }

    /** The state of the loads and the repository they read from. */
    class Store(@JvmField val repository: Repository) {
        @JvmField val loadState = MutableStateFlow(LoadState())
    }

    /** What the loads need from outside: nameResolver gives the current time in milliseconds. */
    class Repository(@JvmField val nameResolver: ValueSupplier3)

    private class ClockSource(private val clock: Clock) : ValueSupplier3 {
        override fun get(): Any = clock.get()
    }
}

/** The parts of SourceCache a catalogue load publishes to. */
class SourceViewModel(@JvmField val cache: SourceCache) {
    @JvmField val state: MutableStateFlow<PlayerState> = cache._state
    @JvmField val activeGeneration: AtomicLong = cache.generation
    @JvmField val loading: MutableStateFlow<LoadProgress> = cache._extraState
}

/** The accounts a playlist is linked to: the Xtream account of an M3U playlist, when it has one. */
class PlaylistProfile(@JvmField val xtreamSource: Message2?)

/** The M3U playlist and Xtream account sources under the names StreamSourceResolver uses. */
typealias M3uSource = M3uPlaylist
typealias XtreamSource = Message2

/** The text a source's catalogue keys are made from. */
fun sourceIdentity(source: Source2): String = CatalogSync.sourceKey(source)

/** The cache key of [identity]: the lowercase hex SHA-256 of its UTF-8 bytes, 64 characters. */
fun hashKey(identity: String): String =
    MessageDigest.getInstance("SHA-256")
        .digest(identity.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/** A source a load may fetch: its cache [key], its [type] ("m3u", "api", "stalker") and the [task] that fetches it. */
class SourceSpec(val key: String, val type: String, val task: SourceLoadTask) {
    /** The key its catalogue is stored under in catalog.db. */
    val catalogKey: String
        get() = CatalogSync.sourceKey(task.target)
}

/** A stored catalogue found for [source]. */
class CachedSource(val source: SourceSpec, val record: CatalogSnapshot)

/**
 * The fetch of one source's lists: [owner] is the loader (its own source) or a linked account.
 * [kind] tells the loads apart (5 a playlist's own, 4 a linked account, 1 a portal).
 */
class SourceLoadTask(
    private val viewModel: SourceViewModel,
    private val owner: Any,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend () -> CatalogLists {
    val target: Source2
        get() = if (owner is ChannelLoader) owner.source else owner as Source2

    override suspend fun invoke(): CatalogLists {
        val cache = viewModel.cache
        val sync = if (owner is ChannelLoader) owner.sync else CatalogSync(cache.database, cache.store, cache.remoteSource, cache.clock, cache.xtreamClient)
        return sync.fetch(target)
    }
}

/** An Xtream account's and a Stalker portal's fetches are the same task. */
typealias ApiLoadTask = SourceLoadTask
typealias StalkerLoadTask = SourceLoadTask

/** What the state tells of the stored catalogue shown: its [id], size, film and series counts, and whose it is. */
data class CacheInfo(
    val id: Long,
    val itemCount: Int,
    val movieCount: Int?,
    val seriesCount: Int?,
    val origin: String?,
)

/** Kind 4: completes [info] with the film and series counts of the stored catalogue it names. */
class CacheInfoTask(
    private val loader: ChannelLoader,
    private val info: CacheInfo,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = loader.recordById(info.id) ?: return
        val full = info.copy(movieCount = record.movies?.count ?: 0, seriesCount = record.series?.count ?: 0)
        loader.viewModel.state.update {
            if (loader.viewModel.activeGeneration.get() == loader.generation && it.cacheInfo == info) it.copy(cacheInfo = full) else it
        }
    }
}

/** Shows the stored catalogue [id] (an Xtream account's when [isApi]) as the source's catalogue. */
class CacheRestoreTask(
    private val id: Long,
    private val restored: CatalogSnapshot?,
    private val viewModel: SourceViewModel,
    private val loader: ChannelLoader,
    private val isApi: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = restored ?: loader.recordById(id) ?: return
        loader.publish(record)
        loader.cachedType = if (isApi) "api" else loader.cachedType
    }
}
