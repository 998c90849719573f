/*
 * Serves one media catalogue of channels, films and series from a Room database, and asks Xtream
 * and Stalker providers for extra details. Each read filters by the generation carried in the
 * cursor or page result it is given. switchSource and refresh cancel running jobs, increment
 * generation and launch a ChannelLoader with the new value. Queries over long id or position lists
 * run in chunks of 900 and map rows back into the caller's order. In-memory caches (LRU maps
 * locked with synchronized, per-kind concurrent maps) sit in front of the database, and featured
 * and daily picks are also saved as position arrays in preferences. The _state and _extraState
 * flows publish the shown source and the load progress.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the shared catalogue state and the jobs that load it; the unchecked-cast suppression
 * covers the performSuspending results, which the methods cast to the row type each query task
 * returns.
 */
@Suppress("UNCHECKED_CAST")
class SourceCache(
    internal val database: CatalogDao,
    internal val store: ChannelStore,
    internal val xtreamClient: CategoryRequestHandler,
    internal val remoteSource: StalkerClient,
    internal val scope: CoroutineScope,
    ioTracker: JobTracker,
    private val preferences: FileCache,
) {
    /**
     * Passed to seriesLoader as clock::get and exposed again as initialState.
     */
    internal val clock: Clock = SystemClock

    /** The clock a channel list's load requests are stamped with. */
    @JvmField val initialState: Clock = clock
    /** The guide address each source's last fetch found in its lists (an M3U's url-tvg), kept while the app runs. */
    internal val guideUrls = java.util.concurrent.ConcurrentHashMap<Source2, String>()
    private val seriesDelay = DelayTask(2, null, 0)
    private val channelDelay = DelayTask(2, null, 1)
    internal val dispatcher: CoroutineDispatcher = Dispatchers.Default
    // Catalogue fetches run in the tracker's scope.
    @JvmField val ioScope: CoroutineScope = ioTracker.scope

    /**
     * The running ChannelLoader; switchSource and refresh cancel it before they launch a
     * replacement.
     */
    @JvmField var syncJob: Job? = null
    /**
     * Reset to false by switchSource when the source changes.
     */
    @Volatile private var started = false
    /**
     * Reset to null by switchSource along with the other per-source state.
     */
    @Volatile private var pendingId: Int? = null
    /**
     * Cancelled by both switchSource and refresh before a new load starts.
     */
    @Volatile @JvmField var pendingJob: Job? = null
    @Volatile @JvmField var refreshJob: Job? = null
    /** The film and series sync's next attempt (VodCacheJob) and how many failed runs came before it. */
    @Volatile @JvmField var retryJob: Job? = null
    /**
     * switchSource sets it back to 0 when it cancels retryJob.
     */
    @JvmField val retryAttempts = AtomicInteger()
    /** How many films and series the stored catalogue holds (VodCacheJob); null while unknown. */
    @JvmField val countsFlow = MutableStateFlow(VodCounts())

    /** Waits [millis] before a sync starts (VodCacheJob's start delay). */
    suspend fun sleep(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * switchSource replaces the whole value with version + 1, so observers see a change even when
     * the same source is chosen again.
     */
    internal val _state = MutableStateFlow(PlayerState())
    @JvmField val state: StateFlowView<PlayerState> = StateFlowView(_state.asStateFlow())
    // The writable flow behind state, for OfferCacheUpdater.
    @JvmField val stateFlow: MutableStateFlow<PlayerState> = _state
    internal val _extraState = MutableStateFlow(LoadProgress())
    val extraState: StateFlow<LoadProgress> = _extraState.asStateFlow()
    @JvmField val extraFlow: MutableStateFlow<LoadProgress> = _extraState
    @JvmField val loadStatus: StateFlowView<LoadProgress> = StateFlowView(extraState)

    /**
     * Incremented on every switch or refresh; the new value goes to the ChannelLoader, so rows
     * written under older generations are not returned to newer cursors.
     */
    @JvmField val generation    = AtomicLong()
    private val running        = AtomicBoolean(false)
    private val inflightSeries = ConcurrentHashMap<String, Deferred<String?>>()
    /**
     * Shares xtreamClient's lanes and seriesDelay; switchSource calls its clear before loading a
     * new source.
     */
    private val seriesLoader   = SeriesInfoRepository(scope, SeriesApi(xtreamClient), xtreamClient::lane, clock::get, seriesDelay)
    @JvmField val activeFetches = AtomicInteger()
    // Cleared whenever a new catalogue fetch starts.
    @JvmField val loadTracker: SeriesInfoRepository = seriesLoader

    val active    = AtomicInteger()


    private val fetchCount  = AtomicInteger()

    /**
     * Maps an original VodItem to its enriched copy; every access in this class happens inside
     * synchronized(itemCache).
     */
    private val itemCache = LruMap<VodItem, VodItem>(64, 0.75f, true, 0)

    /**
     * Holds vodInfo answers under registry(url, username, id); a stored null is treated as a miss
     * by movieInfoFor, because its lookup continues on null.
     */
    private val linkCache = LruMap<String, MovieInfo?>(64, 0.75f, true, 1)

    /**
     * The last dailyPick per kind, with its bucket of best positions; it is valid only while
     * generation and count match.
     */
    private val kindState   = ConcurrentHashMap<VodKind, KindState>()

    private val inflightAll    = AtomicInteger()

    /**
     * The featured lists per kind, each under its PageKey; every fresh computation is folded in
     * through PageMerge.
     */
    private val pageCache       = ConcurrentHashMap<VodKind, List<Pair<PageKey, List<VodItem>>>>()
    /**
     * One hasGenres answer per kind, reused only for the same CatalogKey of generation and count.
     */
    private val countCache      = ConcurrentHashMap<VodKind, Pair<CatalogKey, Boolean>>()

    private val probeCache = LruMap<String, Int?>(32, 0.75f, true, 2)


    // Picks up to a page of featured items: recently added, upcoming, top picks and profile matches.
    suspend fun computeFeatured(we: PageResult, profile: ViewerProfile?, now: Long): Pair<List<VodItem>, IntArray> {
        // Rounds now down to midnight UTC in milliseconds; floorDiv keeps times before the epoch
        // on the earlier day, e.g. now = -1 gives -86400000.
        val dayStart = Math.floorDiv(now, 86400000L) * 86400000L
        val items = ArrayList<VodItem>()
        val positions = ArrayList<Int>()
        var offset = 0
        // Reads the catalogue in windows of 2000 positions until count is reached or a window is
        // empty; Recommender picks within each window, not across the whole catalogue.
        while (offset < we.count) {
            // Kind code 0 for movies and 1 for every other kind, the same mapping the other film
            // and series queries use.
            val kind = if (we.kind == VodKind.MOVIE) 0 else 1
            val rows = performSuspending(database.db, true, false, VodRangeQuery(we.generation, kind, offset, offset + 2000, 1)) as List<VodRow>
            if (rows.isEmpty()) break
            val mapped = rows.map { it.toVodItem(we.key) }
            val rowPositions = IntArray(rows.size) { rows[it].position }
            val picked = HashSet<VodItem>()
            val tomorrow = dayStart + 86400000L
            // Items whose "added" timestamp falls on the next day.
            val upcoming = mapped.filter { item ->
                val added = item.added?.takeIf { Math.abs(it) <= Double.MAX_VALUE }
                // Keeps items added strictly after tomorrow's midnight and before the midnight
                // after it, e.g. dayStart = 0 keeps added between 86400 and 172800 seconds, both
                // bounds excluded.
                added != null && added * 1000.0 > tomorrow && added * 1000.0 < 172800000L + dayStart
            }
            // The AddedBetween bounds are in seconds: from seven days before today's midnight up
            // to today's midnight.
            picked.addAll(Recommender.pick(mapped, 12, AddedBetween((dayStart - 604800000L) / 1000.0, dayStart)) + upcoming)
            picked.addAll(Recommender.pick(mapped, 12, ItemFilter(18)))
            picked.addAll(Recommender.matching(mapped, profile))
            // Walking mapped rather than picked keeps catalogue order, adds each row at most once,
            // and keeps positions aligned index for index with items.
            mapped.forEachIndexed { index, item ->
                if (item in picked) {
                    items.add(item)
                    positions.add(rowPositions[index])
                }
            }
            offset += 2000
        }
        return items to positions.toIntArray()
    }

    /**
     * The answer decides whether similarItems scans the whole catalogue; a new generation or count
     * changes the key and forces a fresh query.
     */
    suspend fun hasGenres(we: PageResult): Boolean {
        val key = CatalogKey(we.generation, we.count)
        countCache[we.kind]?.takeIf { it.first == key }?.let { return it.second }
        val kind = if (we.kind == VodKind.MOVIE) 0 else 1
        val result = performSuspending(database.db, true, false, VodDatabaseTask(we.generation, kind, 0)) as Boolean
        countCache[we.kind] = key to result
        return result
    }

    /** The connection limit of an Xtream account, from its login answer; null when unknown. */
    suspend fun connectionLimit(source: Message2): Int? =
        runCatching { withContext(Dispatchers.IO) { xtreamClient.userInfo(source).maxConnections } }.getOrNull()

    /**
     * The result type is left to the query task; countByGroup casts it to Int?.
     */
    suspend fun findChannel(ha: Cursor2, key: String): Any? =
        performSuspending(database.db, true, false, KeyQuery(ha.generation, key, 4))

    /**
     * A null or empty group falls back to findChannel; a group is passed through ha.key.encode,
     * the same transform searchChannels applies to query text.
     */
    suspend fun findChannelInGroup(ha: Cursor2, key: String, group: String?): Any? {
        if (!group.isNullOrEmpty()) {
            return performSuspending(database.db, true, false, KeyedQuery(ha.generation, key, ha.key.encode(group)))
        }
        return findChannel(ha, key)
    }

    /**
     * Duplicate keys are removed first, so no chunk exceeds 900 bound values; MIN(position)
     * returns a key's first position, and keys with no row stay absent from the map.
     */
    suspend fun positionsByKey(ha: Cursor2, keys: List<String>): Map<String, Int> {
        if (keys.isEmpty()) return emptyMap()
        val result = HashMap<String, Int>(keys.size)
        for (chunk in keys.distinct().chunked(900)) {
            val builder = StringBuilder()
            // INDEXED BY makes SQLite use that index, and the statement fails to prepare if the
            // index does not exist.
            builder.append("SELECT `key`, MIN(position) AS position FROM channel INDEXED BY index_channel_key_generation_position WHERE generation = ? AND `key` IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(") GROUP BY `key`").toString()
            val rows = performSuspending(database.db, true, false, KeyedQuery(ha.generation, sql, chunk)) as Iterable<KeyPosition>
            for (row in rows) {
                result[row.key] = row.position
            }
        }
        return result
    }

    /**
     * The result is aligned with tl: a position with no row yields null, and a repeated position
     * yields the same ChannelInfo each time.
     */
    suspend fun fetchByPositions(we: Cursor2, tl: IntArray): List<ChannelInfo?> {
        val found = HashMap<Int, ChannelInfo>(tl.size)
        for (chunk in tl.toList().chunked(900)) {
            val builder = StringBuilder()
            builder.append("SELECT * FROM channel WHERE generation = ? AND position IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            val rows = performSuspending(database.db, true, false, DatabaseQueryFunction(sql, we.generation, chunk, 0)) as Iterable<ChannelRow>
            for (fa in rows) {
                found[fa.position] = fa.toChannelInfo(we.key)
            }
        }
        // withCatchup receives all found rows after every chunk is read and before they are lined
        // up with tl.
        database.withCatchup(we.generation, found)
        return tl.map(found::get)
    }

    // The channels at the given positions of a catalogue, aligned with positions (ItemFetcher).
    suspend fun loadItems(connection: Cursor2, positions: IntArray): List<ChannelInfo?> =
        fetchByPositions(connection, positions)

    // Applies the channel curation to the stored channel list: the row ids that stay visible.
    // Nothing is stored yet without a channel catalogue.
    suspend fun search(b: PlayerState, filters: CurationPrefs): HashSet<String> {
        // A state without a channel cursor yields an empty set.
        val channels = b.channels ?: return HashSet()
        return HashSet(selectKeptItems(channels, filters))
    }

    /**
     * A filter counts only when both key and value are non-empty; with no query and no such
     * filter, nothing is queried.
     */
    suspend fun searchChannels(ha: Cursor2, query: String, filterKey: String, filterValue: String): List<ChannelInfo> {
        val filtered = filterKey.isNotEmpty() && filterValue.isNotEmpty()
        if (query.isEmpty() && !filtered) return emptyList()
        // "\u0000" marks an unused search argument.
        val term = if (query.isEmpty()) "\u0000" else ha.key.encode(query)
        // Example: an empty query with a filter sends the marker as term plus the real key and
        // value, so only the filter applies.
        val key = if (filtered) filterKey else "\u0000"
        val value = if (filtered) filterValue else "\u0000"
        val rows = performSuspending(database.db, true, false, ChannelSearchQuery(ha.generation, term, key, value)) as List<ChannelRow>
        return rows.map { it.toChannelInfo(ha.key) }
    }

    /**
     * Episode urls are decoded with the page's key, and the list is sorted by
     * MediaRules.EPISODE_ORDER rather than kept in query order.
     */
    suspend fun episodes(we: PageResult, position: Int): List<Episode> {
        val rows = performSuspending(database.db, true, false, VodDatabaseTask(we.generation, position, 1)) as Iterable<EpisodeRow>
        return rows.map { row ->
            Episode(row.season, row.number, row.title, we.key.decode(row.url))
        }.sortedWith(MediaRules.EPISODE_ORDER)
    }

    // Resolves saved keys to channels, movies and series, newest key first.
    suspend fun resolveKeys(b: PlayerState, favorites: KeyList): List<MediaItem> {
        // No saved keys means no queries at all.
        if (favorites.keys.isEmpty()) return emptyList()
        val channelCursor = b.channels
        val channels: List<ChannelInfo> = if (channelCursor == null) {
            emptyList()
        } else {
            // Channels are looked up by every saved key.
            queryChunked(favorites.keys) { chunk -> database.channelsByKeys(channelCursor.generation, chunk) }
                .map { it.toChannelInfo(channelCursor.key) }
        }
        // Keys starting with "id:" are left out of the film and series lookups.
        val vodKeys = favorites.keys.filter { !it.startsWith("id:") }
        val movies = fetchByIds(b.movies, vodKeys)
        val series = fetchByIds(b.series, vodKeys)
        // putIfAbsent keeps the first item for a key: channels win over films, films over series.
        val byKey = HashMap<String, MediaItem>()
        for (e in channels) {
            byKey.putIfAbsent(channelKey(e), e)
        }
        for (le in movies) {
            byKey.putIfAbsent(mediaKey(null, null, le.title), le)
        }
        for (le in series) {
            byKey.putIfAbsent(mediaKey(null, null, le.title), le)
        }
        val result = ArrayList<MediaItem>()
        // Walking backwards puts the last saved key first; keys with no match are dropped, and a
        // key listed twice appears twice.
        for (key in favorites.keys.asReversed()) {
            byKey[key]?.let { result.add(it) }
        }
        return result
    }

    // Picks one of the best-described items per day; the best positions are cached per catalog.
    suspend fun dailyPick(we: PageResult, now: Long): VodItem? {
        // Counts whole days in the absolute value of now, e.g. now = 90000000 gives day 1.
        val day = Math.abs(now) / 86400000L
        // The memo is reused only for the same generation and count; with the same day and key
        // too, its pick returns at once, otherwise only its bucket is reused.
        val cached = kindState[we.kind]?.takeIf { we.generation == it.generation && we.count == it.count }
        if (cached != null && cached.day == day && cached.key == we.key) return cached.pick
        var bucket = cached?.bucket
        if (bucket == null) {
            // Second tier: positions saved in preferences under count, generation and kind name,
            // rebuilt by restoreBucket.
            bucket = preferences.readPositions(CacheKeys.daily(we.count, we.generation, we.kind.name))?.let { restoreBucket(it) }
            if (bucket == null) {
                // Third tier: a full scan that scores each row: a plot 3, a poster 2, a backdrop
                // 2, and a year, genre and duration 1 each, up to 10.
                val scores = ScoreBucket(1)
                var offset = 0
                while (offset < we.count) {
                    val kind = if (we.kind == VodKind.MOVIE) 0 else 1
                    val rows = performSuspending(database.db, true, false, VodRangeQuery(we.generation, kind, offset, offset + 2000, 1)) as List<VodRow>
                    if (rows.isEmpty()) break
                    for (pe in rows) {
                        val position = pe.position
                        val item = pe.toVodItem(we.key)
                        val plot = item.plot
                        var score = if (plot != null && !plot.isBlank()) 3 else 0
                        if (!item.poster.isNullOrEmpty()) score += 2
                        if (!item.backdrop.isNullOrEmpty()) score += 2
                        val year = item.year
                        if (year != null && year != 0) score++
                        val genre = item.genre
                        if (genre != null && !genre.isBlank()) score++
                        val duration = item.duration
                        if (duration != null && duration != 0.0) score++
                        if (score >= scores.topScore) {
                            if (score > scores.topScore) {
                                scores.topScore = score
                                scores.count = 0
                            }
                            var values = scores.values as IntArray
                            // The array doubles when it is full.
                            if (scores.count == values.size) {
                                values = values.copyOf(scores.count * 2)
                                scores.values = values
                            }
                            values[scores.count++] = position
                        }
                    }
                    offset += 2000
                }
                // Only the filled slots are written, so a restored bucket holds exactly the tied
                // positions.
                preferences.writePositions(
                    CacheKeys.daily(we.count, we.generation, we.kind.name),
                    (scores.values as IntArray).copyOf(scores.count),
                )
                bucket = scores
            }
        }
        val size = bucket.count
        // Cycles through the tied positions by day, e.g. 3 positions on day 20000 give index 20000
        // % 3 = 2; an empty bucket yields no pick.
        val index = if (size <= 0) -1 else (Math.abs(now) / 86400000L % size).toInt()
        val position = if (index < 0) null else (bucket.values as IntArray)[index]
        val pick = if (position == null) null else fetchItemsByIds(we, intArrayOf(position)).firstOrNull()
        // The memo is stored even when pick is null, so the same day returns null without another
        // scan.
        kindState[we.kind] = KindState(we.generation, we.count, we.key, bucket, day, pick)
        return pick
    }

    /**
     * The cache is read under the lock but the provider is asked outside it, so two callers can
     * fetch the same item and the later write wins.
     */
    suspend fun enrichItem(b: PlayerState, m: VodItem): VodItem {
        synchronized(itemCache) { itemCache[m]?.let { return it } }
        // Without provider details m is returned unchanged and nothing is cached, so a later call
        // tries again.
        val info = fetchInfo(b, m) ?: return m
        // Each field goes through MediaRules.prefer with m's own value as the first argument.
        val enriched = m.copy(
            director = MediaRules.prefer(m.director, info.director),
            backdrop = MediaRules.prefer(m.backdrop, info.backdrop),
            plot     = MediaRules.prefer(m.plot, info.plot),
            genre    = MediaRules.prefer(m.genre, info.genre),
            duration = MediaRules.prefer(m.duration, info.duration),
            rating   = MediaRules.prefer(m.rating, info.rating),
            year     = MediaRules.prefer(m.year, info.year),
            added    = MediaRules.prefer(m.added, info.added),
            cast     = MediaRules.prefer(m.cast, info.cast),
            trailer  = MediaRules.prefer(m.trailer, info.trailer),
        )
        synchronized(itemCache) { itemCache[m] = enriched }
        return enriched
    }

    suspend fun movieInfoFor(b: PlayerState, url: String): MovieInfo? {
        // Only Xtream sources, and only urls that parseMovieUrl accepts, get details.
        val xtream = XtreamMapper.resolveSource(b.source).xtream ?: return null
        val stream = XtreamMapper.parseMovieUrl(xtream, url) ?: return null
        synchronized(linkCache) { linkCache[registry(xtream, stream.id)] }?.let { return it }
        return try {
            val info = withContext(Dispatchers.IO) { xtreamClient.vodInfo(xtream, stream.id) }
            synchronized(linkCache) { linkCache[registry(xtream, stream.id)] = info }
            info
        } catch (e: Exception) { if (e is CancellationException) throw e; null }
    }

    /**
     * Returns row ids, not keys, for the rows that pass the curation settings.
     */
    suspend fun selectKeptItems(we: Cursor2, tr: CurationPrefs): Set<String> {
        val alive    = HashSet<String>()
        val keep     = tr.keepMatcher()
        // gate: keep mode with a positive kept-group count; a row then passes when the keep
        // matcher accepts its group or its key is in keptIds.
        val gate     = tr.curation == "keep" && tr.keptGroups > 0
        val haveGrp  = tr.keptIds.toHashSet()

        val rows = performSuspending(database.db, true, false, GroupRowsQuery(we.generation, 1)) as List<GroupRow>
        for (row in rows) {
            val group = row.group
            val match = if (gate) {
                keep(group) || row.key in haveGrp
            } else if (tr.curation != "keep") {
                // Outside keep mode a row is dropped when its non-empty group is in hiddenGroups
                // or its key is in hiddenIds.
                !(if (!group.isNullOrEmpty() && group in tr.hiddenGroups) true else row.key in tr.hiddenIds)
            } else if (tr.keptGroups != 0 && !tr.isKept(group)) {
                // Keep mode with a nonzero, non-positive keptGroups: rows outside kept groups pass
                // only by their key.
                row.key in tr.keptIds
            } else {
                true
            }
            if (match) alive += row.rowId
        }
        return alive
    }

    // Runs the fetch in chunks of 900 keys to stay under SQLite's variable limit.
    suspend fun <T> queryChunked(list: List<String>, fetch: suspend (List<String>) -> Iterable<T>): List<T> {
        // Results follow chunk order, then each fetch's own order.
        val result = ArrayList<T>()
        for (chunk in list.chunked(900)) {
            result.addAll(fetch(chunk))
        }
        return result
    }

    /**
     * Two loops walk index.groups in the same order: the first gathers up to 20 positions from
     * each group not typed live for one fetch, the second slices that result with the same counts.
     */
    suspend fun loadCounts(we: Cursor2, tr: List<String>): List<BucketIds> {
        val index = we.kinds ?: return emptyList<BucketIds>()
        val result = mutableListOf<Int>()
        for ((kind, ks) in index.groups) {
            if (MediaRules.typeOfGroup(kind) == MediaType.LIVE) continue
            for (i in 0 until minOf(ks.size, 20)) {
                result.add(ks.items[i])
            }
        }
        val channels = fetchByPositions(we, result.toIntArray())
        val entries = ArrayList<BucketIds>(index.groups.size)
        var offset = 0
        for ((kind, ks) in index.groups) {
            if (MediaRules.typeOfGroup(kind) == MediaType.LIVE) {
                // Groups typed live are kept whole without sampling, unless empty.
                if (ks.size > 0) entries.add(BucketIds(kind, ks.toArray()))
                continue
            }
            val end = minOf(ks.size, 20) + offset
            val sample = channels.subList(offset, end).filterNotNull()
            // A group counts as live when most of its sampled channels are live.
            if (sample.isNotEmpty() &&
                (MediaRules.typeOfGroup(kind) == MediaType.LIVE ||
                    sample.count { MediaRules.typeOf(it) == MediaType.LIVE } * 2 > sample.size)
            ) {
                entries.add(BucketIds(kind, ks.toArray()))
            }
            offset = end
        }
        // The final order comes from GroupOrdering applied with tr.
        return GroupOrdering.applyOrder(entries, tr, GroupSelector(23), GroupSelector(24))
    }

    // The position of the channel saved under key, within group when one is given (SlotCache).
    suspend fun countFiltered(ha: Cursor2, key: String, group: String?): Int? =
        findChannelInGroup(ha, key, group) as Int?

    // The first position of the channel saved under key, null when the catalogue lacks it (SlotCache).
    suspend fun countByGroup(ha: Cursor2, key: String): Int? =
        findChannel(ha, key) as Int?

    // The channels, films and series saved under the favourite ids, newest first (SlotCache).
    suspend fun resolveEntries(b: PlayerState, favorites: Favorites): List<MediaItem> =
        resolveKeys(b, KeyList(favorites.order))

    suspend fun featured(we: PageResult, profile: ViewerProfile?, now: Long): List<VodItem> {
        // Uses the mood genre when a mood is set, else the genre, trimmed and lowercased; a null
        // profile and a profile without a genre both put "" in the key.
        val genre = if (profile != null) {
            val raw = if (profile.mood != null) profile.moodGenre else profile.genre
            raw?.trim()?.lowercase(Locale.ROOT) ?: ""
        } else {
            null
        }
        // The day in the key makes every cached list turn over daily.
        val key = PageKey(
            we.generation, we.count, we.key,
            profile?.id, profile?.language, profile?.region,
            genre ?: "", profile?.mood, Math.abs(now) / 86400000L,
        )
        // First tier is pageCache, then saved positions, then computeFeatured.
        pageCache[we.kind]?.firstOrNull { it.first == key }?.let { return it.second }
        val storeKey = CacheKeys.featured(we.kind.name, key.generation, key.count, key.id, key.language, key.region, key.genre, key.mood, key.day)
        val stored = preferences.readPositions(storeKey)
        val list: List<VodItem>
        if (stored != null) {
            // Saved positions whose rows are gone are dropped by filterNotNull.
            list = fetchItemsByIds(we, stored).filterNotNull()
        } else {
            val computed = computeFeatured(we, profile, now)
            // Only positions are saved; items are rebuilt from the database next time.
            preferences.writePositions(storeKey, computed.second)
            list = computed.first
        }
        pageCache.compute(we.kind, PageMerge(key, list, 2)::merge)
        return list
    }

    suspend fun similarItems(we: PageResult, item: VodItem): List<VodItem> {
        val genres = Recommender.genres(item.genre)
        val group = Recommender.groupKey(item)
        if (genres.isEmpty() && group.isEmpty()) return emptyList()
        val kind = if (we.kind == VodKind.MOVIE) 0 else 1
        val ranked = ArrayList<VodItem>()
        val positions = IdentityHashMap<VodItem, Int>()
        // null means the whole catalog is scanned instead of the item's group.
        val candidates: IntArray? = if (genres.isNotEmpty() && hasGenres(we)) {
            null
        } else {
            val index = we.index
            if (index == null) {
                null
            } else if (group.isEmpty()) {
                IntArray(0)
            } else {
                // Groups whose names differ only in case are merged and sorted to keep position
                // order.
                val matches = index.groups.filterKeys { it.lowercase(Locale.ROOT) == group }.values
                if (matches.size == 1) {
                    matches.first().toArray()
                } else {
                    matches.flatMap { it.toArray().asList() }.sorted().toIntArray()
                }
            }
        }
        if (candidates == null) {
            var offset = 0
            while (offset < we.count) {
                // The full scan reads windows of 10000 rows of summary columns only.
                val rows = performSuspending(database.db, true, false, VodScanQuery(kind, offset, offset + 10000, we.generation)) as List<ContentSummary>
                if (rows.isEmpty()) break
                appendRanked(ranked, item, we, positions, rows)
                offset += 10000
            }
        } else {
            for (chunk in candidates.asList().chunked(900)) {
                val builder = StringBuilder()
                builder.append("SELECT position, id, title, rating, group_title, genre FROM vod_item WHERE generation = ? AND kind = ? AND position IN (")
                appendPlaceholders(builder, chunk.size)
                val sql = builder.append(") ORDER BY position").toString()
                val rows = performSuspending(database.db, true, false, QueryTask(sql, we.generation, kind, chunk, 1)) as List<ContentSummary>
                appendRanked(ranked, item, we, positions, rows)
            }
        }
        // The final ranking runs over the survivors of every batch; positions are looked up by
        // identity, so equal-valued items keep their own positions.
        val order = Recommender.rankSimilar(item, ranked).mapNotNull { positions[it] }
        // Full rows are fetched for the ranked positions in ranked order.
        return fetchItemsByIds(we, order.toIntArray()).filterNotNull()
    }

    suspend fun fetchStream(b: PlayerState, m: VodItem): List<Episode> {
        // Episodes already on the item win; next comes the Xtream series info, then the local
        // table via the item's title key.
        if (m.episodes.isNotEmpty()) return m.episodes as List<Episode>
        val ref = seriesRef(b, m)
        if (ref != null) {
            return seriesLoader.load(ref.first, ref.second)
        }
        val series = b.series ?: return emptyList()
        val position = performSuspending(database.db, true, false, KeyQuery(series.generation, mediaKey(null, null, m.title), 5)) as Int?
        if (position != null) {
            return episodes(series, position)
        }
        return emptyList()
    }

    suspend fun findItem(we: PageResult, id: String): VodItem? {
        // An empty id returns null without a query.
        if (id.isEmpty()) return null
        val kind = if (we.kind == VodKind.MOVIE) 0 else 1
        val row = performSuspending(database.db, true, false, VodIdQuery(kind, we.generation, id)) as VodRow?
        return row?.toVodItem(we.key)
    }

    /**
     * [source] again with a setting that does not change what loads (its connection limit): the
     * catalogue keeps it without a reload, when it is the source being shown.
     */
    fun retagSource(source: Source2) {
        // update retries atomically; the source is replaced only when the shown one has the same
        // sourceKey, otherwise the state is left as it is.
        _state.update { current ->
            val shown = current.source
            if (shown != null && PlaylistUtils.sourceKey(shown) == PlaylistUtils.sourceKey(source)) current.copy(source = source) else current
        }
    }

    /**
     * Loads the shown source's catalogue again from its provider, past the stored copy (ChainInvoker
     * kinds 0 and 3); the running loads are cancelled and the new one carries the next generation.
     */
    fun refresh() {
        // Does nothing while no source is shown; unlike switchSource it leaves retryJob and the
        // counters alone and passes true to the loader.
        val source = _state.value.source ?: return
        syncJob?.cancel()
        pendingJob?.cancel()
        refreshJob?.cancel()
        syncJob = scope.launch(block = ChannelLoader(this, generation.incrementAndGet(), source, true))
    }

    fun switchSource(eo: Source2?) {
        // Running work is cancelled before the generation is bumped; the new generation is handed
        // to the new ChannelLoader.
        syncJob?.cancel()
        pendingJob?.cancel()
        refreshJob?.cancel()
        retryJob?.cancel()
        retryAttempts.set(0)
        active.set(0)
        fetchCount.set(0)
        started = false
        pendingId = null
        seriesLoader.clear()
        val gen = generation.incrementAndGet()
        // Resets everything except version, which goes up by one; loading is true only when a
        // source is given.
        _state.update { PlayerState(source = eo, version = it.version + 1, loading = eo != null) }
        _extraState.value = LoadProgress()
        // A null source clears the catalogue without launching a loader.
        if (eo != null) {
            syncJob = scope.launch(block = ChannelLoader(this, gen, eo, false))
        }
    }

    suspend fun resolveUrl(b: PlayerState, url: String, cmd: String?, type: String?): String? {
        val source = b.source
        // Only a Stalker source with type "stalker" and a non-empty cmd gets a link; every other
        // case returns url unchanged.
        if (type != "stalker" || cmd.isNullOrEmpty() || source !is StalkerSource) {
            return url
        }
        // A fresh handshake token is fetched on each call, and then used to create the link.
        val token = withContext(Dispatchers.IO) { SuspendTask4().stalkerHandshake(source, remoteSource) }
        return withContext(Dispatchers.IO) { remoteSource.createLink(source, cmd, token) }
    }

    /** The catalogue state under the name the watch helper's callers read (ModuleHelper.playerModel). */
    val playerState: StateFlow<PlayerState>
        get() = _state

    suspend fun fetchInfo(b: PlayerState, m: VodItem): MovieInfo? {
        val xtream = XtreamMapper.resolveSource(b.source).xtream ?: return null
        // The stream id comes after the case-sensitive "xtream-movie:" prefix; an id that is only
        // the prefix yields null.
        val streamId = m.id
            .takeIf { it.startsWith("xtream-movie:", false) }
            ?.removePrefix("xtream-movie:")
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        // Always asks the provider, then stores the answer under the same registry key format that
        // movieInfoFor reads.
        return try {
            val info = withContext(Dispatchers.IO) { xtreamClient.vodInfo(xtream, streamId) }
            synchronized(linkCache) { linkCache[registry(xtream, streamId)] = info }
            info
        } catch (e: Exception) { if (e is CancellationException) throw e; null }
    }

    /**
     * Lined up with tl like fetchByPositions: missing positions give null and repeats give the
     * same item.
     */
    suspend fun fetchItemsByIds(we: PageResult, tl: IntArray): List<VodItem?> {
        val found = HashMap<Int, VodItem>(tl.size)
        for (chunk in tl.toList().chunked(900)) {
            val kind = if (we.kind == VodKind.MOVIE) 0 else 1
            val builder = StringBuilder()
            builder.append("SELECT * FROM vod_item WHERE generation = ? AND kind = ? AND position IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            val rows = performSuspending(database.db, true, false, QueryTask(sql, we.generation, kind, chunk, 0)) as Iterable<VodRow>
            for (pe in rows) {
                found[pe.position] = pe.toVodItem(we.key)
            }
        }
        return tl.map(found::get)
    }

    suspend fun fetchByIds(we: PageResult?, keys: List<String>): List<VodItem> {
        // A null page or empty keys return an empty list without a query.
        if (we == null || keys.isEmpty()) return emptyList()
        return queryChunked(keys) { chunk -> database.vodByKeys(we.generation, we.kind, chunk) }
            .map { it.toVodItem(we.key) }
    }

    /**
     * Searches the names of the catalogue's channels, films and series for query
     * (ChannelSearchCoroutine over the catalogue's index): the kind asked for first, then the others.
     */
    suspend fun searchItems(b: PlayerState, query: String, kind: Section): SearchResults =
        coroutineScope { ChannelSearchCoroutine(query, kind, b, this@SourceCache, this) }

    /** One page of a film or series catalogue: query.limit items from offset, of query.group or of all groups, in catalogue order. */
    suspend fun fetchPage(we: PageResult, query: VodQuery, offset: Long): List<VodItem> {
        // A non-positive limit or a negative offset returns empty without a query.
        if (query.limit <= 0 || offset < 0) return emptyList()
        val kind = if (we.kind == VodKind.MOVIE) 0 else 1
        val group = query.group
        val sql = if (group == null) {
            "SELECT * FROM vod_item WHERE generation = ? AND kind = ? ORDER BY position LIMIT ? OFFSET ?"
        } else {
            "SELECT * FROM vod_item WHERE generation = ? AND kind = ? AND group_title = ? ORDER BY position LIMIT ? OFFSET ?"
        }
        val rows = performSuspending(database.db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                var index = 1
                statement.bindLong(index++, we.generation)
                statement.bindLong(index++, kind.toLong())
                if (group != null) statement.bindText(index++, group)
                statement.bindLong(index++, query.limit.toLong())
                statement.bindLong(index, offset)
                readVodRows(statement)
            }
        }
        return rows.map { it.toVodItem(we.key) }
    }

    companion object {
        val KINDS       = listOf(Section.CHANNELS, Section.MOVIES, Section.SERIES)
        val FETCH_DELAY: Long = Timing.interval

        /**
         * Joins url, username and id with "|", e.g. url a, username b, id 7 give "a|b|7".
         */
        fun registry(co: Message2, s: String) = co.url + "|" + co.username + "|" + s

        /**
         * Null unless the source resolves to Xtream and the item has a non-empty seriesId.
         */
        fun seriesRef(b: PlayerState, le: VodItem): Pair<Message2, String>? {
            val xtream = XtreamMapper.resolveSource(b.source).xtream ?: return null
            val seriesId = le.seriesId?.takeIf { it.isNotEmpty() } ?: return null
            return xtream to seriesId
        }

        /**
         * Builds light VodItems from summary rows, records each one's position by identity, and
         * appends this batch's rankSimilar output; the caller ranks all batches together
         * afterwards.
         */
        fun appendRanked(
            list: ArrayList<VodItem>,
            le: VodItem,
            we: PageResult,
            map: IdentityHashMap<VodItem, Int>,
            rows: List<ContentSummary>,
        ) {
            val items = rows.map { row ->
                val item = VodItem(
                    kind = we.kind,
                    id = row.id,
                    title = row.title,
                    rating = row.rating,
                    groupTitle = row.groupTitle,
                    genre = row.genre,
                )
                map[item] = row.position
                item
            }
            list.addAll(Recommender.rankSimilar(le, items))
        }
    }
}
