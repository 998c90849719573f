package unnamed

import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// The jobs BrowseViewModel launches and the steps it runs through runSafely, Tracing.traced and
// withContext. The unused continuation argument of each constructor is left null by the callers.

/**
 * Follows the catalogue: kind 0 copies its status into the state and loads the tab shown (at
 * once for the first value, later when its rows went stale); kind 1 follows the imported guide's generation (the anchor of the guide
 * requests); kind 2 rebuilds the categories and reads the parental lock on every catalogue change
 * and every write of the settings (the channel curation among them); kind 3 follows the appearance
 * settings (the rails' options: trailers and motion), read once from the settings
 * (AppContainer.loadMotionSettings) and then as the settings screen changes them.
 */
class BrowseObserver(private val model: BrowseViewModel, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsFlow = model.container.getSettingsState()
        when (kind) {
            0 -> settingsFlow.collect { settings ->
                while (true) {
                    val cur = model.state.value
                    if (model.state.compareAndSet(cur, model.buildState(cur, settings, cur.tab))) break
                }
                model.scheduleRefresh()
            }
            1 -> model.container.container.sources().epg.status.map { it.generation }.distinctUntilChanged().collect { generation ->
                if (generation != model.anchorTime) {
                    model.anchorTime = generation
                    model.scheduleRefresh()
                    model.scheduleGuide(System.currentTimeMillis(), model.state.value.rails)
                }
            }
            3 -> {
                val container = model.container.container
                if (container.motion.value == null) container.motion.compareAndSet(null, container.loadMotionSettings())
                container.motion.collect { options ->
                    if (options != null) model.state.update { it.copy(options = options) }
                }
            }
            // The settings' writes count too: a changed channel curation or lock shows at once.
            else -> combine(settingsFlow, model.container.container.preferences().settingsRepository.writeCountFlow) { settings, _ -> settings }.collect { settings ->
                model.sortOrder = model.runSafely { model.container.container.preferences().loadParental() } ?: model.sortOrder
                val categories = model.runSafely { categoriesOf(settings) } ?: emptyList()
                val pinnedKeys = model.state.value.favorites.keys
                // The home tab's picks follow its first category, so new categories load the tab again.
                val changed = categories != model.presentableChannels
                model.presentableChannels = categories
                model.pinnedFavorites = categories.filter { pinnedKeys.contains("category:" + it.id) }
                if (changed) model.scheduleRefresh()
            }
        }
    }

    /** The provider groups of the channels, films and series, each a category naming its catalogue positions. */
    private suspend fun categoriesOf(settings: SettingsState): List<Category> {
        val categories = ArrayList<Category>()
        if (settings.channels != null) {
            for ((name, positions) in model.container.container.navigator.buildArgs(settings).items) {
                categories.add(Category("live:$name", name, name, "live", CategoryFilters.idsSpec(positions), null, null, categories.size))
            }
        }
        for ((key, catalog) in listOf("movies" to settings.movies, "series" to settings.series)) {
            val groups = catalog?.index?.groups ?: continue
            for ((name, ids) in groups) {
                if (name.isEmpty()) continue
                categories.add(Category("$key:$name", name, name, key, CategoryFilters.idsSpec(ids.toArray()), null, null, categories.size))
            }
        }
        return categories
    }
}

/**
 * Kind 9 reads the favourites of the active profile whenever the profile changes or they may have
 * changed (a settings write); kind 10 saves the favourites given.
 */
class SharedTask(private val first: Any?, private val second: Any?, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 9) {
            @Suppress("UNCHECKED_CAST")
            val activeId = first as kotlinx.coroutines.flow.StateFlow<String?>
            val model = second as BrowseViewModel
            // Read again when the profile changes and after each settings write, so that a favourite
            // set in the guide, the player or a detail screen shows here at once.
            val writes = model.container.container.preferences().storage.writeCountFlow
            activeId.combine(writes) { id, _ -> id }.collect {
                val favorites = model.runSafely { model.container.container.preferences().loadFavorites() } ?: return@collect
                while (true) {
                    val cur = model.state.value
                    if (model.state.compareAndSet(cur, cur.copy(favorites = favorites))) break
                }
            }
        } else {
            val model = first as BrowseViewModel
            val favorites = second as FavoriteSet
            model.container.container.preferences().saveFavorites(favorites)
        }
    }
}

/** Reads the starred items again once the favourites change, and reloads the tab shown. */
class StarredObserver(private val model: BrowseViewModel, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.state.map { it.favorites }.distinctUntilChanged().drop(1).collect {
            model.starredCache = null
            model.scheduleRefresh()
        }
    }
}

/** Kind 0 keeps the header's guide and the rails' guide entries current, once a minute; kind 1 reads the header's guide once. */
class GuideRefresh(private val model: BrowseViewModel, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            model.refreshChannelGuide()
            return
        }
        while (true) {
            delay(60_000L)
            model.refreshChannelGuide()
            model.scheduleGuide(System.currentTimeMillis(), model.state.value.rails)
        }
    }
}

/** Drops every cached tab and reloads when the active profile changes. */
class ProfileObserver(private val model: BrowseViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.container.repositories.profiles().activeId.collect { id ->
            if (id != model.profileId) {
                model.profileId = id
                model.canonicalRails.clear()
                model.prefetchedRows.clear()
                model.starredCache = null
                model.restartLoad(true)
            }
        }
    }
}

/** Loads the tab shown, again as long as another load was asked for meanwhile. */
class RefreshTask(private val model: BrowseViewModel, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            model.refreshPending = false
            model.lastRefreshTime = System.currentTimeMillis()
            model.loadTab(model.state.value.tab)
        } while (model.refreshPending)
    }
}

/** A reload held back until [wait] ms have passed. */
class DelayedRefresh(private val wait: Long, private val model: BrowseViewModel, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(wait)
        model.lastRefreshTime = System.currentTimeMillis()
        model.restartLoad(false)
    }
}

/**
 * Kind 2 fetches the fuller details of a film or series and shows them in the header; kind 3
 * reads films of the catalogue by position for a genre rail.
 */
class DetailTask private constructor(
    private val model: BrowseViewModel,
    private val title: VodTitle?,
    private val settings: SettingsState,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit, RailFetcher {
    constructor(model: BrowseViewModel, title: VodTitle, settings: SettingsState, continuation: Any?, kind: Int) :
        this(model, title, settings, kind)

    constructor(model: BrowseViewModel, settings: SettingsState, continuation: Any?, kind: Int) :
        this(model, null, settings, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val title = title ?: return
        try {
            val details = model.runSafely { model.container.container.sources().catalog.enrichItem(settings, title) } ?: return
            model.seriesDetails[title] = details
        } finally {
            model.inFlightKeys.remove(title)
        }
        val sources = model.requestState
        model.requestState = sources.joinWith(sources.updatedAt, model.seriesDetails, sources)
        model.onRefreshRequested()
        // The header still on this title is built again as updateHero builds it, now from the details.
        val shown = model.heroResult.value
        val rail = model.heroRail
        val item = model.heroItem
        if (shown != null && shown.title == title && rail != null && item != null) model.updateHero(rail, item)
    }

    override suspend fun fetch(ids: IntArray): List<Any?> {
        val movies = settings.movies ?: return emptyList()
        return model.container.container.sources().catalog.fetchItemsByIds(movies, ids)
    }
}

/** Reads films (kind MOVIE) or series of the catalogue by position for a group rail. */
class CatalogPageFetcher(
    private val model: BrowseViewModel,
    private val settings: SettingsState,
    private val mediaKind: MediaKind,
    continuation: Any?,
    private val kind: Int,
) : RailFetcher {
    override suspend fun fetch(ids: IntArray): List<Any?> {
        val catalog = (if (mediaKind == MediaKind.MOVIE) settings.movies else settings.series) ?: return emptyList()
        return model.container.container.sources().catalog.fetchItemsByIds(catalog, ids)
    }
}

/** Reads channels of the catalogue by position for a group rail of the live tab. */
class ChannelPageFetcher(private val model: BrowseViewModel, private val settings: SettingsState) : RailFetcher {
    override suspend fun fetch(ids: IntArray): List<Any?> = model.container.container.navigator.loadChannels(settings, ids)
}

/** The first page of a category's items. */
class FirstPageLoader(
    private val model: BrowseViewModel,
    private val settings: SettingsState,
    private val kind: MediaKind,
    private val category: Category,
    private val now: Long,
    continuation: Any?,
) : suspend () -> List<Any> {
    override suspend fun invoke(): List<Any> = CategoryPages(model, settings, kind, category).load(0)
}

/** One further page of a rail's batch. */
class PageLoader(private val batch: PageBatch, private val index: Int, continuation: Any?) : suspend () -> List<Any> {
    override suspend fun invoke(): List<Any> = batch.source.load(index)
}

/**
 * Guide reads: kinds 0 and 1 the programme on now and the next one of a channel (a NowNext; none
 * without a channel), kind 2 the channels with a programme on at a time (tonight's rail).
 */
class GuideFetch(
    private val model: BrowseViewModel,
    private val subject: Any?,
    private val time: Long,
    continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /** The kind as a byte, as loadSessionData builds kind 1 for a tab's header. */
    constructor(model: BrowseViewModel, subject: Any?, time: Long, continuation: Any?, kind: Byte) : this(model, subject, time, continuation, kind.toInt())

    override suspend fun invoke(): Any? {
        if (kind == 2) {
            val pairs = model.container.buildChannelPairs(subject as SettingsState, time)
            return pairs.map { it.first }.take(24)
        }
        val channel = subject as Channel? ?: return null
        val epg = model.container.container.sources().epg
        val generation = epg.status.value.generation ?: return null
        @Suppress("UNCHECKED_CAST")
        val pair = epg.nowAndNext(generation, channel.epgId, time) as Pair<Programme?, Programme?>? ?: return null
        return NowNext(pair.first, pair.second)
    }
}

/** Reads a tab's rows off the main dispatcher (BrowseViewModel.readTab). */
class TabLoader(
    private val pages: Int,
    private val now: Long,
    private val query: CatalogQuery,
    private val model: BrowseViewModel,
    private val settings: SettingsState,
    continuation: Any?,
    private val category: Category?,
    private val tab: ContentCategory,
    private val starred: List<Any>?,
) : suspend (CoroutineScope) -> CachedRows {
    override suspend fun invoke(scope: CoroutineScope): CachedRows =
        model.readTab(tab, query, category, pages, settings, now, starred) as CachedRows
}

/** The starred items: the favourites of the query found in the catalogue. */
class StarredLoader(
    private val model: BrowseViewModel,
    private val settings: SettingsState,
    private val query: CatalogQuery,
    continuation: Any?,
    private val kind: Int,
) : suspend () -> List<Any> {
    override suspend fun invoke(): List<Any> =
        model.runSafely { model.container.container.sources().catalog.resolveEntries(settings, query.favorites) } ?: emptyList()
}

/** The rails a tab lists below its own: film or series groups, channel groups, or the genres on home. */
class IndexLoader(
    private val model: BrowseViewModel,
    private val tab: ContentCategory,
    private val settings: SettingsState,
    private val top: List<Any>,
    private val query: CatalogQuery,
    continuation: Any?,
) : suspend () -> List<RailSource> {
    override suspend fun invoke(): List<RailSource> = when (tab) {
        // The films' and series' rails by group (SectionLoader).
        @Suppress("UNCHECKED_CAST")
        ContentCategory.MOVIES, ContentCategory.SERIES -> SectionLoader(model, tab, ProfileExport, emptyList(), query)() as List<RailSource>
        ContentCategory.LIVE -> {
            if (settings.channels == null) {
                emptyList()
            } else {
                val args = model.runSafely { model.container.container.navigator.buildArgs(settings) }
                args?.items?.map { (name, positions) -> RailSource(name, positions, ChannelPageFetcher(model, settings)) } ?: emptyList()
            }
        }
        ContentCategory.HOME -> {
            @Suppress("UNCHECKED_CAST")
            (model.runSafely { model.genreRails(settings, model.filter) } as List<RailSource>?) ?: emptyList()
        }
        else -> emptyList()
    }
}

/**
 * Builds a tab's rails: continue watching, the favourites, the primary category, tonight's
 * programmes and the picks (home and live), then the first rails of the index; with the header
 * sources, the summary and the spotlight.
 */
class RailsAssembler(
    private val model: BrowseViewModel,
    private val tab: ContentCategory,
    private val settings: SettingsState,
    private val index: List<RailSource>,
    private val query: CatalogQuery,
    private val category: Category?,
    private val items: List<Any>,
    private val sources: HeroSources,
    private val summary: RailSummary?,
    private val top: List<Any>,
    private val now: Long,
    private val pages: Int,
    continuation: Any?,
) : suspend () -> CachedRows {
    override suspend fun invoke(): CachedRows {
        // The featured rail, the evening picks and the primary category's rails (the first
        // commit's homeContent).
        val content = homeContent(model, tab, settings, index, query, category, items, sources, summary, top, now, pages)
        // Continue watching, the favourites, "Because you watched", "Added this week", "Top rated
        // in your catalogue" and the group rows, as the row builder orders them (PolicyKind.buildRows).
        val history = if (tab == ContentCategory.MYLIST) {
            emptyList()
        } else {
            model.runSafely { ItemUtils.filterFresh(model.container.container.preferences().loadResume(), now) }?.filterIsInstance<MediaItem2>() ?: emptyList()
        }
        val favourites = items.filter { matches(it) }
        val catalogue = if (tab == ContentCategory.MYLIST) emptyList() else featured()
        val anchor = history.firstOrNull { it.type != "live" }
        // The primary category's rail; the group of the same name gets no second row.
        val depth = content.depth?.let { result ->
            val loaded = result.items()
            val category = result.category
            val total = CategoryFilters.parseIds(category.filterSpec).size.takeIf { it > 0 }
            if (loaded.isEmpty()) null else ContentRow("category:" + category.id, RowKind.CATALOGUE, category.title ?: category.name, loaded.map { toItem(it) }, total)
        }
        val groups = ArrayList<GroupSummary>()
        for (source in index.take(pages * RAILS_PER_PAGE)) {
            if (source.ids.isEmpty() || (depth != null && source.name == content.depth?.category?.name)) continue
            val loaded = model.runSafely { source.fetcher.fetch(source.ids.copyOf(minOf(12, source.ids.size))) } ?: continue
            groups.add(GroupSummary(source.name, source.ids.size, loaded.filterNotNull()))
        }
        @Suppress("UNCHECKED_CAST")
        val built = PolicyKind.buildRows(tab, history, favourites, catalogue, anchor, groups, settings.cachedAt ?: now) as ArrayList<Rail>
        // The tab's own rows (its primary category, tonight's programmes, the picks) go before the group rows.
        val firstGroup = built.indexOfFirst { it.kind == RowKind.GROUP }
        val rails = ArrayList<Rail>(if (firstGroup < 0) built else built.subList(0, firstGroup))
        if (depth != null) rails.add(depth)
        val picks = content.evening
        if (picks != null) {
            val primeTime = tonight(now)
            if (picks.prime.isNotEmpty() && primeTime != null) {
                rails.add(ContentRow("tonight", RowKind.CATALOGUE, Localizer.localize("Tonight at 21:00", null), picks.prime.map { toItem(it) }, null, primeTime))
            }
            if (tab == ContentCategory.HOME) {
                if (picks.movies.isNotEmpty()) {
                    rails.add(ContentRow("picks:movies", RowKind.CATALOGUE, Localizer.localize("Films picked for you", null), picks.movies.take(12).map { toItem(it) }))
                }
                if (picks.series.isNotEmpty()) {
                    rails.add(ContentRow("picks:series", RowKind.CATALOGUE, Localizer.localize("Series picked for you", null), picks.series.take(12).map { toItem(it) }))
                }
            }
        }
        if (firstGroup >= 0) rails.addAll(built.subList(firstGroup, built.size))
        val railGroup = content.railGroup
        val headline: Serializable? = if (railGroup == null) null else Pair(railGroup, content.railSeed)
        val categories = LinkedHashMap<String, Category>()
        for (candidate in model.presentableChannels) categories[candidate.id] = candidate
        return CachedRows(content.capabilities, content.homeSessionCoords, categories, content.sortOrder, rails, content.titleGroup, headline, content.genres)
    }

    /** The films and series the catalogue features (recently added, top rated, picks) for the rows built from the catalogue. */
    private suspend fun featured(): List<VodItem> {
        val catalog = model.container.container.sources().catalog
        val kinds = when (tab) {
            ContentCategory.HOME -> listOfNotNull(settings.movies, settings.series)
            ContentCategory.MOVIES -> listOfNotNull(settings.movies)
            ContentCategory.SERIES -> listOfNotNull(settings.series)
            else -> emptyList()
        }
        return kinds.flatMap { model.runSafely { catalog.featured(it, null, now) } ?: emptyList() }
    }

    private fun matches(item: Any): Boolean = when (tab) {
        ContentCategory.LIVE -> item is Channel
        ContentCategory.MOVIES -> item is VodTitle && item.kind == MediaKind.MOVIE
        ContentCategory.SERIES -> item is VodTitle && item.kind == MediaKind.SERIES
        else -> item is MediaItem
    }

    private fun toItem(item: Any): RailItem = if (item is MediaItem2) HistoryItem(item, false) else EntryItem(item as MediaItem)

    private fun tonight(now: Long): Long? {
        val zone = ZoneId.systemDefault()
        val time = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atTime(21, 0).atZone(zone).toInstant().toEpochMilli()
        return if (time > now) time else null
    }

    private companion object {
        const val RAILS_PER_PAGE = 6
    }
}

/** Reads the guide entries the rails' live items need and puts them into the state. */
class GuideLoader(
    private val requests: List<GuideRequest>,
    private val model: BrowseViewModel,
    private val now: Long,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val merged = HashMap<String, LinkedHashSet<Programme>>()
        var expires = Long.MAX_VALUE
        for (request in requests) {
            val found = model.runSafely { model.container.fetchEpgRange(request.channelIds, request.start, request.end) } ?: continue
            for ((id, list) in found) {
                val programmes = (list as? List<*>)?.filterIsInstance<Programme>() ?: continue
                merged.getOrPut(id) { LinkedHashSet() }.addAll(programmes)
            }
            expires = minOf(expires, request.end)
        }
        val guide = SectionIndex(
            merged.mapValues { (_, programmes) -> programmes.sortedBy { it.start } },
            now,
            if (expires == Long.MAX_VALUE) now + 10_800_000L else expires,
        )
        while (true) {
            val cur = model.state.value
            if (model.state.compareAndSet(cur, cur.copy(guide = guide))) break
        }
        model.onRefreshRequested()
    }
}
