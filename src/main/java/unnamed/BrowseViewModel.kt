package unnamed

import android.os.Trace
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.util.Arrays
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Browse screen state: per-tab rails, the hero card, favorites and the channel guide.
 */
class BrowseViewModel(
    @JvmField val container: MediaRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    val tvLayout: Boolean = true,
    val prefetchOnResume: Boolean = true,
) : BaseViewModel() {

    val scope: CoroutineScope = viewModelScope + BrowseErrorHandler(this)

    /** The container for the Java callers that read it through a getter. */
    fun getContainer(): MediaRepository = container

    val state = MutableStateFlow(
        buildState(
            BrowseState(
                ContentCategory.HOME, false, null, null, null, null, Filters(false, false), null,
                emptyList(), null, null, FavoriteSet(), false, RailOptions(true, true), true, SectionIndex(),
            ),
            container.getSettingsState().value,
            ContentCategory.HOME,
        ),
    )

    /** The state as the screen's actions read and update it (ScreenActionFunction kinds 2 and 3). */
    @JvmField val uiState: MutableStateFlow<BrowseState> = state

    val moviesLoading = MutableStateFlow(false)
    @JvmField val seriesLoading = MutableStateFlow(false)

    /** True while the browse content area (wide layout) holds the focus; set by its focus handler. */
    @JvmField val isBusy = MutableStateFlow(false)

    /** The focused card shown in the header. */
    val heroResult = MutableStateFlow<HeroCard?>(null)
    val heroFlow: StateFlow<HeroCard?> = heroResult.asStateFlow()

    /** The rail card the header shows (updateHero), which the header card's My list stars. */
    @JvmField var heroItem: RailItem? = null

    /** The rail of [heroItem], so that the header can be built again once its details are fetched. */
    @JvmField var heroRail: Rail? = null

    /** The focused card under the name the screen's actions clear it by (PendingAction kind 2). */
    @JvmField val selection = heroResult

    val overlayVisible = MutableStateFlow(false)
    val detailsVisible = MutableStateFlow(false)
    val settingsVisible = MutableStateFlow(false)
    val railsVisible = MutableStateFlow(true)

    val focusDebouncer = Debouncer(scope, BrowseAction(this, 1))

    var restoreState: BrowseRestore? = null
    /** The key last chosen on the home screen's banner (ActionHandler kind 4). */
    @JvmField var sourceId: String? = null
    var profileId: String? = null
    var refreshJob: Job? = null
    var refreshPending = false
    var throttleJob: Job? = null
    /**
     * Starting one interval in the past makes remaining negative on the first scheduleRefresh
     * call, so the first reload is never delayed.
     */
    var lastRefreshTime = -PRELOAD_WATCHDOG_MS
    var focusIndex = 0
    var requestState: HeroSources = HeroSources()

    /** Loaded rows per tab. */
    val canonicalRails = EnumMap<ContentCategory, CachedRows>(ContentCategory::class.java)
    var starredCache: StarredCache? = null
    var anchorTime: Long? = null
    var guideJob: Job? = null
    var guideRequest: GuideKey? = null
    var categoryMap: Map<*, *> = emptyMap<Any?, Any?>()
    var presentableChannels: List<Category> = emptyList()
    var pinnedFavorites: List<Category> = emptyList()
    var previewJob: Job? = null
    var pinnedMap: Map<*, *> = emptyMap<Any?, Any?>()
    var filter = BrowseFilter()
    var sortOrder = ParentalState()
    var activeTransitions = 0
    var pendingTab: ContentCategory? = null
    val seriesDetails = HashMap<VodTitle, VodTitle>()
    val inFlightKeys = HashSet<VodTitle>()

    /** Image URLs last prefetched per tab. */
    val prefetchedRows = EnumMap<ContentCategory, List<String?>>(ContentCategory::class.java)
    val loadedPages = EnumMap<ContentCategory, Int>(ContentCategory::class.java)
    var prefetchEnabled = false

    /** Whether the screen is shown (ScreenActionFunction kinds 1 and 2); while it is, the rows of the tabs beside it are prefetched. */
    @JvmField var active = false

    /** The loaded rows per tab under the name the screen's actions read. */
    @JvmField val rowCache: Map<ContentCategory, CachedRows> = canonicalRails
    var hasPrefetched = false

    /**
     * Set by the playlist screen's effect: true while it is shown as an overlay with live updates
     * on, false otherwise.
     */
    @JvmField val hasError = MutableStateFlow(false)

    /** Whether the screen is still at its first load (SuspendTaskLambda kind 1 copies it from the screen's state). */
    @JvmField val isFirstLoad = createStateFlow<Any>(true)

    /** The header toggle's last state (EnabledState or DisabledState), set before its handler runs. */
    @JvmField var currentRoute: Any? = null

    init {
        scope.launch(block = BrowseObserver(this, null, 0))
        loadProfile()
        val activeId = container.repositories.profiles().activeId
        scope.launch(block = SharedTask(activeId, this, null, 9))
        scope.launch(block = BrowseObserver(this, null, 1))
        scope.launch(block = BrowseObserver(this, null, 2))
        scope.launch(block = StarredObserver(this, null, 0))
        scope.launch(block = GuideRefresh(this, null, 0))
        scope.launch(block = BrowseObserver(this, null, 3))
    }

    /** Builds the header card for [tab], rotating through the candidates by [index] on the home tab. */
    fun heroFor(
        tab: ContentCategory,
        sources: HeroSources = requestState,
        index: Int = focusIndex,
        guide: SectionIndex = state.value.guide,
    ): HeroCard? {
        val categories = presentableChannels
        val movie = sources.movie
        val series = sources.series
        val channel = sources.channel
        val nowNext = sources.guide
        // One live item when a channel is present, otherwise no count.
        val liveCount = if (channel != null) 1 else null
        val first = sources.items.firstOrNull()
        val card = if (first != null) Cards.of(first) else null
        val now = sources.updatedAt
        val guideLookup: (String?) -> NowNext? = GuideLookup(guide, this, 1)
        val context = HeroContext(
            tab, categories, movie, series, channel, nowNext, liveCount, card, index, now,
            BrowseAction(this, 2), null, guideLookup,
        )
        val contextChannel = context.channel
        val channelCard = if (contextChannel != null) HeroBuilder.cardFor(contextChannel) else null
        val key = tab.key
        val movieTitle = context.movie
        val seriesTitle = context.series
        when (tab) {
            ContentCategory.HOME -> Unit
            // The live tab prefers a "live" category card and falls back to the current channel
            // with its now/next.
            ContentCategory.LIVE -> {
                val hero = HeroBuilder.categoryHero(HeroBuilder.findCategory(context, "live"), context)
                if (hero == null) {
                    return HeroBuilder.liveHero(channelCard, context.nowNext, context.liveCount, now, null)
                }
                return hero
            }
            ContentCategory.MOVIES, ContentCategory.SERIES -> {
                val hero = HeroBuilder.categoryHero(HeroBuilder.findCategory(context, key), context)
                // Movies and series prefer a category of their own kind and fall back to the
                // current title.
                return hero ?: HeroBuilder.forTitle(if (tab == ContentCategory.MOVIES) movieTitle else seriesTitle)
            }
            else -> {
                // Other tabs show the first list item, with its guide entry looked up by channel
                // id.
                val listCard = context.card
                return HeroBuilder.liveHero(
                    listCard,
                    guideLookup(listCard?.channelId),
                    null,
                    now,
                    Localizer.localize("In your list", null),
                )
            }
        }
        val contextCategories = context.categories
        var lead = HeroBuilder.categoryHero(contextCategories.getOrNull(0), context)
        if (lead == null) {
            lead = HeroBuilder.liveHero(channelCard, context.nowNext, context.liveCount, now, null)
        }
        val others = listOf(
            HeroBuilder.forTitle(movieTitle),
            HeroBuilder.forTitle(seriesTitle),
            null,
            HeroBuilder.liveHero(channelCard, context.nowNext, context.liveCount, now, null),
            HeroBuilder.categoryHero(contextCategories.getOrNull(1), context),
        )
        val candidates = ArrayList<HeroCard>()
        val seen = HashSet<String>()
        // Order sets the rotation: category or live lead, movie, series, live channel, second
        // category. A live card that is already the lead is dropped here as a duplicate.
        for (hero in listOf(lead) + others) {
            if (hero == null) continue
            val heroCard = hero.card
            val display = hero.display
            // Duplicates are detected by the first non-empty identifier of the card or title.
            val dedupeKey = if (heroCard != null) {
                heroCard.canonicalId?.takeIf { it.isNotEmpty() }
                    ?: heroCard.id.takeIf { it.isNotEmpty() }
                    ?: heroCard.title.takeIf { it.isNotEmpty() }
                    ?: display.title.takeIf { it.isNotEmpty() }
            } else {
                val title = hero.title
                if (title != null) {
                    title.id.takeIf { it.isNotEmpty() }
                        ?: title.seriesId?.takeIf { it.isNotEmpty() }
                        ?: display.title.takeIf { it.isNotEmpty() }
                } else {
                    display.title.takeIf { it.isNotEmpty() }
                }
            } ?: "\u0000"
            if (seen.add(dedupeKey)) {
                candidates.add(hero)
            }
        }
        if (candidates.isEmpty()) {
            return null
        }
        val size = candidates.size
        // Math.floorMod keeps the pick in range for any index, negative ones included: index 7
        // with 3 candidates picks 1, index -1 picks 2.
        val picked = if (size <= 0) 0 else Math.floorMod(context.index, size)
        return candidates[picked].copy(index = picked, total = candidates.size)
    }

    /** Loads the first page for [category], then every page the batch still reports as pending. */
    suspend fun loadRails(
        settings: SettingsState,
        kind: MediaKind,
        category: Category,
        excluded: List<Any>,
        pageCount: Int,
        now: Long,
    ): RailsResult {
        @Suppress("UNCHECKED_CAST")
        val first = (runSafely(FirstPageLoader(this, settings, kind, category, now, null)) as List<Any>?) ?: emptyList()
        val batch = PageBatch(pageCount, excluded, CategoryPages(this, settings, kind, category))
        while (true) {
            val pending = batch.pending()
            if (pending.isEmpty()) break
            for (pageIndex in pending) {
                @Suppress("UNCHECKED_CAST")
                val page = (runSafely(PageLoader(batch, pageIndex, null)) as List<Any>?) ?: emptyList()
                batch.pages[pageIndex] = page
            }
        }
        return RailsResult(first, category, batch)
    }

    /** First category of [categories] that can back a rail for [tab]. */
    fun findPrimaryItem(tab: ContentCategory, categories: List<Category>): Category? {
        return when (tab) {
            // A usable category has an id, is not live, and has either filter ids or a query.
            ContentCategory.HOME -> categories.firstOrNull {
                it.id.isNotEmpty() && it.kind != "live" &&
                    (CategoryFilters.parseIds(it.filterSpec).isNotEmpty() || CategoryFilters.queryOf(it).isNotEmpty())
            }
            ContentCategory.LIVE -> null
            ContentCategory.MOVIES, ContentCategory.SERIES -> {
                // Outside the TV layout, movies and series never get a primary category.
                if (!tvLayout) return null
                categories.filter { it.kind == tab.key }.firstOrNull {
                    it.id.isNotEmpty() && it.kind != "live" &&
                        (CategoryFilters.parseIds(it.filterSpec).isNotEmpty() || CategoryFilters.queryOf(it).isNotEmpty())
                }
            }
            else -> null
        }
    }

    /** Publishes cached [rows] for [tab]; a restored publish clears the expanded flag. */
    fun publish(
        tab: ContentCategory,
        rows: CachedRows,
        settings: SettingsState,
        now: Long,
        restored: Boolean,
    ) {
        Trace.beginSection(TraceLabel.of("Browse.publish"))
        try {
            categoryMap = rows.categories
            requestState = rows.heroSources.joinWith(now, seriesDetails, requestState)
            val refreshed = rows.intersect(now, presentableChannels, pinnedFavorites)
            while (true) {
                // The state is reread and the new value rebuilt on each retry, so an update from
                // another writer is not overwritten.
                val cur = state.value
                val newState = buildState(cur, settings, tab)
                // A restored publish always collapses the view. Otherwise the current expanded
                // flag is kept.
                val expanded = cur.expanded && !restored
                val summary = rows.summary
                val headline = rows.headline
                val hero = heroFor(tab)
                if (state.compareAndSet(
                        cur,
                        newState.copy(
                            tab = tab,
                            hero = hero,
                            rails = refreshed,
                            summary = summary,
                            headline = headline,
                            expanded = expanded,
                            isLoading = false,
                        ),
                    )
                ) {
                    break
                }
            }
            // The guide entry shown in the header has ended or the next one has started.
            if (tab == ContentCategory.HOME || tab == ContentCategory.LIVE) {
                val recheck = requestState.guide
                if (recheck != null) {
                    val current = recheck.now
                    val next = recheck.next
                    // Example: a current programme from 20:00 to 21:00 triggers a refresh at 21:00
                    // or later, or before 20:00. So does a next programme whose start has passed.
                    if (current != null && (now < current.start || now >= current.end) || next != null && now >= next.start) {
                        scope.launch(block = GuideRefresh(this, null, 1))
                    }
                }
            }
            scheduleGuide(now, refreshed)
        } finally {
            Trace.endSection()
        }
    }

    /** Rebuilds the header card from the current sources. */
    fun onRefreshRequested() {
        while (true) {
            val cur = state.value
            if (state.compareAndSet(cur, cur.copy(hero = heroFor(cur.tab)))) return
        }
    }

    /** Toggles [query] in the favorites and stores the result. */
    fun applySearch(query: String?) {
        // A null or empty query leaves favorites unchanged.
        if (query == null || query.isEmpty()) return
        // The toggled set is computed once; a retry of the loop below writes the same set.
        val newFilter = state.value.favorites.toggle(query)
        while (true) {
            val cur = state.value
            if (state.compareAndSet(cur, cur.copy(favorites = newFilter))) break
        }
        scope.launch(block = SharedTask(this, newFilter, null, 10))
    }

    /** Switches to [tab]; reuses cached rows when they still match the current query. */
    fun selectTab(tab: ContentCategory) {
        // While a transition is running, a switch to a tab that has cached rows is only remembered
        // in pendingTab.
        if (activeTransitions > 0 && canonicalRails[tab] != null) {
            pendingTab = tab
            return
        }
        pendingTab = null
        // pendingTab is cleared first, so reselecting the current tab also drops a deferred
        // switch.
        if (state.value.tab == tab) return
        previewJob?.cancel()
        heroResult.value = null
        loadedPages.remove(tab)
        focusIndex = 0
        moviesLoading.value = false
        seriesLoading.value = false
        val now = System.currentTimeMillis()
        val cached = canonicalRails[tab]
        // Rows missing or built for another query: show an empty loading state and start a full
        // reload that cancels any running one.
        if (cached == null || cached.key != buildQuery(now)) {
            categoryMap = emptyMap<Any?, Any?>()
            requestState = HeroSources(updatedAt = now)
            while (true) {
                val cur = state.value
                val next = buildState(cur, container.getSettingsState().value, tab).copy(
                    tab = tab,
                    hero = heroFor(tab),
                    rails = emptyList(),
                    summary = null,
                    headline = null,
                    expanded = false,
                    isLoading = true,
                )
                if (state.compareAndSet(cur, next)) break
            }
            restartLoad(true)
            return
        }
        // Cached rows are shown at once. They are refreshed in the background only if the primary
        // category changed, and without cancelling a running load.
        publish(tab, cached, container.getSettingsState().value, now, true)
        if (!isCacheFresh(tab)) restartLoad(false)
    }

    /** Groups the catalog of [kind] into named rails, ordered by [filter]. */
    fun catalogRails(
        settings: SettingsState,
        kind: MediaKind,
        fallbackName: String,
        filter: BrowseFilter,
    ): ArrayList<RailSource> {
        val order = filter.order
        val catalog = if (kind == MediaKind.MOVIE) settings.movies else settings.series
        var groups: Iterable<IdGroup> = emptyList()
        val arranged: Iterable<IdGroup>?
        if (catalog != null) {
            val index = catalog.index
            if (index == null) {
                arranged = groups
            } else {
                val merged = LinkedHashMap<String, IntArray>()
                // Empty group names fall under fallbackName. Groups that share a name are joined
                // and sorted: [5, 2] and [4] become [2, 4, 5]. A name seen only once keeps its
                // original order.
                for ((rawKey, ids) in index.groups) {
                    val key = if (rawKey.isEmpty()) fallbackName else rawKey
                    val existing = merged[key]
                    var values = ids.toArray()
                    if (existing != null) {
                        val combined = existing.copyOf(existing.size + values.size)
                        System.arraycopy(values, 0, combined, existing.size, values.size)
                        if (combined.size > 1) {
                            Arrays.sort(combined)
                        }
                        values = combined
                    }
                    merged[key] = values
                }
                val list = ArrayList<IdGroup>(merged.size)
                for ((key, value) in merged) {
                    list.add(IdGroup(key, value))
                }
                arranged = Ordering.arrange(list, order, FieldSelector(25), FieldSelector(26))
            }
        } else {
            arranged = null
        }
        // A missing catalog or a catalog without an index leaves groups empty, so no rails are
        // built.
        if (arranged != null) {
            groups = arranged
        }
        val rails = ArrayList<RailSource>()
        for (group in groups) {
            rails.add(RailSource(group.name, group.ids, CatalogPageFetcher(this, settings, kind, null, 5)))
        }
        return rails
    }

    /** Copies the settings-derived parts (source name, errors, visible tabs) into [base]. */
    fun buildState(
        base: BrowseState,
        settings: SettingsState,
        tab: ContentCategory,
    ): BrowseState {
        val fetching = settings.isFetching
        val statusText = settings.statusText
        val status = settings.status
        val loadErr = settings.loadErrors
        val errorMsg = errorMessageFor(tab, loadErr)
        val source = settings.source
        var sourceName: String? = null
        if (source != null) {
            val name = when (source) {
                is AccountSource -> source.name
                is PlaylistSource -> source.name
                is LocalSource -> source.name
                else -> throw NoWhenBranchMatchedException()
            }
            if (name.isNotEmpty()) {
                sourceName = name
            }
        }
        val synced = settings.isSynced
        // A missing catalog counts as zero items.
        val movieCount = settings.movies?.count ?: 0
        val seriesCount = settings.series?.count ?: 0
        val moviesFailed = loadErr != null && loadErr.movies
        val seriesFailed = loadErr != null && loadErr.series
        // Once synced, tabs without content are hidden unless loading them failed.
        val hideEmpty = !fetching && synced
        return base.copy(
            isFetching = fetching,
            statusText = statusText,
            status = status,
            errorMessage = errorMsg,
            sourceName = sourceName,
            filters = Filters(
                !hideEmpty || movieCount > 0 || moviesFailed,
                !hideEmpty || seriesCount > 0 || seriesFailed,
            ),
        )
    }

    /** Runs [block]; any failure other than cancellation yields null. */
    suspend fun <T> runSafely(block: suspend () -> T): T? {
        // Cancellation is rethrown so a cancelled coroutine still stops. Every other exception
        // becomes null.
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** Loads the rows of [tab] off the main dispatcher and publishes them if the tab is visible. */
    suspend fun loadTab(tab: ContentCategory) {
        val now = System.currentTimeMillis()
        val query = buildQuery(now)
        val primary = findPrimaryItem(tab, presentableChannels)
        // Without a recorded page count, two pages are loaded.
        val pages = loadedPages[tab] ?: minOf(12, 2)
        val settings = container.getSettingsState().value
        val cached = starredCache
        // The cached starred list is reused only when both settings and favorites equal those of
        // the current query.
        val starred = if (cached != null && cached.settings == query.settings && cached.favorites == query.favorites) {
            cached.items
        } else {
            null
        }
        val rows = withContext(dispatcher, TabLoader(pages, now, query, this, settings, null, primary, tab, starred))
        // Stops here if the coroutine was cancelled during the load, so nothing is cached or
        // published for it.
        coroutineContext.ensureActive()
        // The starred list is cached only when it was freshly read, keyed by the settings and
        // favorites it was read for.
        if (starred == null) {
            val entry = StarredCache()
            entry.settings = query.settings
            entry.favorites = query.favorites
            entry.items = rows.starred
            starredCache = entry
        }
        canonicalRails[tab] = rows
        val title = rows.heroSources.movie
        // inFlightKeys.add returns false for a title already being fetched, so each title has at
        // most one detail request at a time.
        if (title != null && !seriesDetails.containsKey(title) && inFlightKeys.add(title)) {
            scope.launch(block = DetailTask(this, title, settings, null, 2))
        }
        // Rows are cached for any tab but published only if that tab is still shown. Otherwise
        // they are prefetched if the tab is next to the shown one.
        if (state.value.tab == tab) {
            publish(tab, rows, settings, now, false)
            if (prefetchOnResume && !hasPrefetched) {
                prefetchRows(tab, rows, now)
            }
        } else if (active && adjacentTabs(state.value.tab).contains(tab)) {
            prefetchRows(tab, rows, now)
        }
    }

    /** Shows the focused [item] of [rail] in the header on tabs that have one. */
    fun updateHero(rail: Rail, item: RailItem) {
        Trace.beginSection(TraceLabel.of("Browse.header.describe"))
        try {
            var focused = item
            val title = (item as? MediaRailItem)?.media as? VodTitle
            if (title != null) {
                // If fuller details were fetched for this title, they are shown instead of the
                // rail item.
                val details = seriesDetails[title]
                if (details != null) {
                    focused = MediaRailItem(details)
                }
            }
            val guide = state.value.guide
            val now = System.currentTimeMillis()
            val extracted = HeroBuilder.forItem(
                focused,
                HeaderContext(
                    now,
                    rail.title,
                    rail.guideTime,
                    BrowseAction(this, 0),
                    GuideLookup(guide, this, 0),
                    HeaderGuide(guide, rail, 0),
                ),
            ) ?: return
            val currentTab = state.value.tab
            // The header follows focus only on home, movies and series. The other tabs ignore
            // focus changes.
            if (currentTab == ContentCategory.HOME || currentTab == ContentCategory.MOVIES || currentTab == ContentCategory.SERIES) {
                heroItem = item
                heroRail = rail
                heroResult.value = extracted
            }
        } finally {
            Trace.endSection()
        }
    }

    /** Loads the first items of the largest rail, together with the rail's full size. */
    suspend fun loadSpotlight(
        tab: ContentCategory,
        settings: SettingsState,
        rails: List<RailSource>,
        filter: BrowseFilter,
    ): Serializable? {
        var sources = rails
        if (tab == ContentCategory.HOME) {
            @Suppress("UNCHECKED_CAST")
            sources = genreRails(settings, filter) as List<RailSource>
        }
        var largest: RailSource? = null
        for (source in sources) {
            if (source.ids.isNotEmpty()) {
                // With `<=`, the earlier rail wins a tie: sizes 5, 8, 8 pick the second rail.
                if (largest != null && source.ids.size <= largest.ids.size) continue
                largest = source
            }
        }
        if (largest == null) return null
        // At most 12 items are fetched, but the pair returned below carries the rail's full id
        // count.
        val ids = largest.ids.take(12).toIntArray()
        val loaded = largest.fetcher.fetch(ids).filterNotNull()
        return Pair(RailPage(largest.name, loaded), largest.ids.size)
    }

    /** Starts loading the guide for the live channels in [rails] unless the same request is still current. */
    fun scheduleGuide(now: Long, rails: List<Rail>) {
        val immediate = LinkedHashSet<String>()
        val byTime = LinkedHashMap<Long, LinkedHashSet<String>>()
        for (rail in rails) {
            val time = rail.guideTime
            // Guide rails with a fixed time are grouped per time. All other live items share one
            // request starting now.
            val target: MutableCollection<String> = if (rail.type == RailType.GUIDE && time != null) {
                byTime.getOrPut(time) { LinkedHashSet() }
            } else {
                immediate
            }
            for (item in rail.items) {
                val epgId: String? = when (item) {
                    is CategoryRailItem -> {
                        val category = item.media.takeIf { it.kind == "live" }
                        category?.epgId?.takeIf { it.isNotEmpty() }
                    }
                    is MediaRailItem -> {
                        // Resume rails never request guide data for their channels.
                        if (rail.type != RailType.RESUME) {
                            (item.media as? Channel)?.epgId?.takeIf { it.isNotEmpty() }
                        } else {
                            null
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (epgId == null) continue
                target.add(epgId)
            }
        }
        val requests = ArrayList<GuideRequest>()
        if (immediate.isNotEmpty()) {
            // Three hours from now.
            requests.add(GuideRequest(immediate, now, now + 10800000L, null))
        }
        for ((time, ids) in byTime) {
            if (ids.isNotEmpty()) {
                // A one-millisecond window at the rail's time selects the programmes airing at
                // that moment.
                requests.add(GuideRequest(ids, time, time + 1L, time))
            }
        }
        val profile = anchorTime
        val keys = ArrayList<Pair<Set<String>, Long?>>()
        for (request in requests) {
            keys.add(Pair(request.channelIds, request.anchor))
        }
        val key = GuideKey(profile, keys)
        // Same channels and anchor as the last request: skip while that load is still running, or
        // while the loaded guide has not reached a programme boundary.
        if (key == guideRequest) {
            val job = guideJob
            if (job != null && job.isActive) return
            // The loaded guide stays valid until its earliest programme boundary.
            val guide = state.value.guide
            // Example: fetchedAt 1000, expiresAt 5000, and a programme ending at 3000 make the
            // guide stale from 3000 on.
            var expiry = guide.expiresAt
            for (programmes in guide.programmes.values) {
                for (programme in programmes) {
                    val start = programme.start
                    // Only boundaries after fetchedAt count; earlier ones were already known when
                    // the guide was loaded.
                    if (start > guide.fetchedAt && start < expiry) expiry = start
                    val end = programme.end
                    if (end > guide.fetchedAt && end < expiry) expiry = end
                }
            }
            if (now < expiry) return
        }
        guideRequest = key
        guideJob?.cancel()
        // Without an anchor time or any live channel, no load starts and the guide is reset to
        // empty. The reset is skipped when it is already empty, to avoid a needless state
        // emission.
        if (anchorTime != null && requests.isNotEmpty()) {
            guideJob = scope.launch(block = GuideLoader(requests, this, now, null))
            return
        }
        if (state.value.guide != SectionIndex()) {
            while (true) {
                val cur = state.value
                if (state.compareAndSet(cur, cur.copy(guide = SectionIndex()))) break
            }
        }
    }

    /** Reloads now/next for the header channel and redraws the header when it changed. */
    suspend fun refreshChannelGuide() {
        val channel = requestState.channel ?: return
        val now = System.currentTimeMillis()
        val nowNext = runSafely(GuideFetch(this, channel, now, null, 0)) as NowNext?
        if (requestState.channel == channel && nowNext != requestState.guide) {
            val sources = requestState
            requestState = HeroSources(sources.movie, sources.series, sources.channel, nowNext, sources.items, now, now)
            onRefreshRequested()
        }
    }

    /** Drops cached rows built for another query. */
    fun evictStaleCache() {
        val key = buildQuery(System.currentTimeMillis())
        // removeIf on the values view also removes the matching tab entries from the map.
        canonicalRails.values.removeIf { it.key != key }
    }

    fun isFavorite(hero: HeroCard): Boolean {
        val card = hero.card
        if (card != null) {
            val favorites = state.value.favorites
            // Only heroes with a card can be favorites; the match is by the card's favorites key.
            if (favorites.keys.contains(playbackKey(card))) {
                return true
            }
        }
        return false
    }

    /** Loads tonight's prime-time items and the movie and series recommendations. */
    suspend fun loadRecommendations(
        settings: SettingsState,
        now: Long,
        query: CatalogQuery,
        category: Category?,
    ): Recommendations {
        val zone = ZoneId.systemDefault()
        // Today at 21:00 in the device zone. At 22:30 it is already past, so no prime-time items
        // are fetched.
        val tonight = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atTime(21, 0).atZone(zone)
            .toInstant().toEpochMilli()
        val primeTime: Long? = if (tonight > now) tonight else null
        @Suppress("UNCHECKED_CAST")
        val prime = if (primeTime == null) {
            null
        } else {
            runSafely(GuideFetch(this, settings, primeTime, null, 2)) as List<Any>?
        }
        val primeItems = prime ?: emptyList()
        val movies = container.loadRecommendations(settings, MediaKind.MOVIE, category, now)
        val series = container.loadRecommendations(settings, MediaKind.SERIES, category, now)
        return Recommendations(movies, series, primeItems, category, query.favorites)
    }

    /** Everything the loaded rows depend on; rows built for another query are stale. */
    fun buildQuery(now: Long): CatalogQuery {
        // The load error is stripped so that a transient message does not make cached rows look
        // stale.
        val source = container.getSettingsState().value.copy(error = null)
        val period = anchorTime
        val synthesis = state.value.favorites
        val prefs = filter
        // Page and update time are zeroed so that paging or touching the sort order keeps the
        // cache valid.
        val highlights = sortOrder.copy(failedAttempts = 0, lockedUntil = 0L)
        // This changes every 86 400 000 ms, one UTC day since the epoch, so every cached tab
        // becomes stale once a day.
        val dayBucket = Math.abs(now) / 86_400_000L
        val zone = ZoneId.systemDefault()
        val tonight = Instant.ofEpochMilli(now)
            .atZone(zone)
            .toLocalDate()
            .atTime(21, 0)
            .atZone(zone)
            .toInstant()
            .toEpochMilli()
        // Becomes null once 21:00 local time has passed, which also changes the key that evening.
        val nextSyncAt = if (tonight > now) tonight else null
        val locale = Localizer.current
        return CatalogQuery(source, period, synthesis, prefs, highlights, dayBucket, nextSyncAt, locale)
    }

    /** True when the cached rows of [tab] match the current query and primary category. */
    fun isCacheFresh(tab: ContentCategory): Boolean {
        val cached = canonicalRails[tab]
        if (cached != null) {
            val now = System.currentTimeMillis()
            if (cached.key == buildQuery(now)) {
                val signature = cached.signature
                val category = findPrimaryItem(tab, presentableChannels)
                var expected: CategorySignature? = null
                if (category != null) {
                    // Subcategories are compared by their parent's title, trimmed and lower-cased
                    // with the root locale.
                    val title = if (category.parentId != null) category.parentTitle else category.title
                    val normalized = title?.trim()?.lowercase(Locale.ROOT) ?: ""
                    expected = CategorySignature(
                        category.id,
                        category.name,
                        category.sortKey,
                        category.filterSpec,
                        normalized,
                        category.parentId,
                    )
                }
                // With no primary category both sides are null, so the cache counts as fresh when
                // the query matches.
                if (signature == expected) {
                    return true
                }
            }
        }
        return false
    }

    /** Genre rails for the home tab. */
    suspend fun genreRails(settings: SettingsState, filter: BrowseFilter): Serializable {
        val groups = container.repositories.genres().load(settings)
        val rails = ArrayList<RailSource>()
        for (group in groups) {
            rails.add(RailSource(group.name, group.ids, DetailTask(this, settings, null, 3)))
        }
        return rails
    }

    /** Reloads the visible tab at most once per [PRELOAD_WATCHDOG_MS]. */
    fun scheduleRefresh() {
        evictStaleCache()
        val pending = throttleJob
        // While a delayed refresh is waiting, further calls are absorbed by it.
        if (pending != null && pending.isActive) return
        var wait = PRELOAD_WATCHDOG_MS
        val remaining = lastRefreshTime + PRELOAD_WATCHDOG_MS - System.currentTimeMillis()
        // With lastRefreshTime 1000 and now 1100, remaining is 150 and the refresh waits 150 ms.
        // At now 1300 remaining is -50, so the reload starts at once.
        if (remaining <= PRELOAD_WATCHDOG_MS) {
            wait = remaining
        }
        if (wait <= 0L) {
            lastRefreshTime = System.currentTimeMillis()
            restartLoad(false)
            return
        }
        throttleJob = scope.launch(block = DelayedRefresh(wait, this, null))
    }

    /** The visible tabs directly before and after [tab]. */
    fun adjacentTabs(tab: ContentCategory): List<ContentCategory> {
        val cur = state.value.filters
        val order = ArrayList<ContentCategory>()
        for (candidate in ContentCategory.entries) {
            if (candidate == ContentCategory.MOVIES && !cur.showMovies ||
                candidate == ContentCategory.SERIES && !cur.showSeries
            ) {
                continue
            }
            order.add(candidate)
        }
        val idx = order.indexOf(tab)
        // A hidden or unknown tab has no neighbours.
        if (idx < 0) return emptyList()
        return listOfNotNull(order.getOrNull(idx - 1), order.getOrNull(idx + 1))
    }

    /** Hands the header images and the first non-empty rail of [tab] to the repository for prefetching. */
    fun prefetchRows(tab: ContentCategory, rows: CachedRows, now: Long) {
        val sources = rows.heroSources.joinWith(now, seriesDetails, HeroSources())
        // Index 0 always gives the first candidate, the same card the tab shows right after a
        // switch.
        val hero = heroFor(tab, sources, 0)
        val display = hero?.display
        val rails = rows.intersect(now, presentableChannels, pinnedFavorites)
        val firstRail = rails.firstOrNull { it.items.isNotEmpty() }
        val items = firstRail?.items ?: emptyList()
        val heroImages = listOf(display?.backdropUrl, display?.posterUrl)
        val itemImages = ArrayList<String?>()
        for (item in items) {
            itemImages.add(CardComponents.artworkUrl(item))
        }
        val urls = heroImages + itemImages
        if (urls.any { it != null }) {
            // The same image list as last time is not prefetched again. A list of only nulls is
            // never prefetched.
            if (prefetchedRows[tab] == urls) return
            prefetchedRows[tab] = urls
            Trace.beginSection(TraceLabel.of("Browse.prefetch." + tab.name))
            try {
                var resume = false
                if (tab == ContentCategory.HOME || tab == ContentCategory.MOVIES || tab == ContentCategory.SERIES) {
                    val first = rails.firstOrNull { it.items.isNotEmpty() }
                    if (first?.type == RailType.RESUME) {
                        resume = true
                    }
                }
                container.loadPosterRequests(display, rails, resume)
            } finally {
                Trace.endSection()
            }
        }
    }

    /** Reads starred items, header sources, the rail index and finally the rails of [tab]. */
    suspend fun readTab(
        tab: ContentCategory,
        query: CatalogQuery,
        category: Category?,
        pages: Int,
        settings: SettingsState,
        now: Long,
        starred: List<Any>?,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val items = starred
            ?: Tracing.traced("Browse.read.starred", StarredLoader(this, settings, query, null, 1)) as List<Any>
        // Only the first 24 starred items feed the header and the index.
        val top = items.take(24)
        val sources = Tracing.traced("Browse.read.hero", loadSessionData(tab, this, settings, now, top)) as HeroSources
        @Suppress("UNCHECKED_CAST")
        val index = Tracing.traced("Browse.read.index", IndexLoader(this, tab, settings, top, query, null)) as List<RailSource>
        val summary: RailSummary? = if (tab == ContentCategory.HOME) {
            null
        } else {
            val kind = when (tab) {
                ContentCategory.LIVE -> SummaryKind.LIVE
                ContentCategory.MOVIES -> SummaryKind.MOVIES
                ContentCategory.SERIES -> SummaryKind.SERIES
                else -> SummaryKind.MYLIST
            }
            val entries = ArrayList<SummaryEntry>()
            for (source in index) {
                entries.add(SummaryEntry(source.name, source.ids.size))
            }
            RailSummary(kind, entries)
        }
        return Tracing.traced(
            "Browse.read.rails",
            RailsAssembler(this, tab, settings, index, query, category, items, sources, summary, top, now, pages, null),
        )
    }

    fun loadProfile() {
        profileId = container.repositories.profiles().activeId.value
        scope.launch(block = ProfileObserver(this, null))
    }

    /** Starts a reload; a running one is cancelled only for a full reload, otherwise it is asked to run again. */
    fun restartLoad(fullReload: Boolean) {
        evictStaleCache()
        val pending = refreshJob
        // A non-full restart while a load runs only sets refreshPending and returns. A full reload
        // cancels the running job first.
        if (pending != null && pending.isActive) {
            if (!fullReload) {
                refreshPending = true
                return
            }
            pending.cancel()
        }
        refreshJob = scope.launch(block = RefreshTask(this, null, 1))
    }

    /** Adds the item to the favorites or removes it (a long press on a card). */
    fun toggleFavourite(item: RailItem) {
        applySearch(favoriteKey(item))
    }

    /** True when the favorites hold the item's favorites key; reads one snapshot of the state. */
    fun isFavourite(item: RailItem): Boolean {
        return state.value.favorites.keys.contains(favoriteKey(item))
    }

    /** True for a channel that the parental lock covers, by its group or by its channel key. */
    fun isLocked(item: RailItem): Boolean {
        val channel = (item as? MediaRailItem)?.media as? Channel ?: return false
        val lock = sortOrder
        if (!lock.enabled) return false
        val group = channel.group
        if (group != null && group.isNotEmpty() && lock.lockedGroups.contains(group)) return true
        return lock.lockedIds.contains(channelKey(channel))
    }

    /** Opens the header's section [tab]; the trace section is closed even if selectTab throws. */
    fun openSection(tab: ContentCategory) {
        Trace.beginSection(TraceLabel.of("Browse.openSection"))
        try {
            selectTab(tab)
        } finally {
            Trace.endSection()
        }
    }

    /** Titles like the film or series named [title] in the header: its similar catalogue items, off the main thread. */
    fun titlesOf(title: String): Flow<List<VodTitle>> = flow {
        val settings = container.getSettingsState().value
        val shown = heroResult.value?.title ?: requestState.movie ?: requestState.series
        // Only the title shown in the header is known by name; any other name has no titles.
        if (shown == null || shown.title != title) {
            emit(emptyList())
            return@flow
        }
        val catalog = (if (shown.kind == MediaKind.SERIES) settings.series else settings.movies)
        if (catalog == null) {
            emit(emptyList())
            return@flow
        }
        val similar = runSafely { container.container.sources().catalog.similarItems(catalog, shown) } ?: emptyList()
        emit(similar.filter { it.title != title })
    }.flowOn(dispatcher)

    /** A focused card is shown in the header; losing focus leaves the header as it is. */
    fun cardFocusChanged(entry: MediaItem, focused: Boolean) {
        if (!focused) return
        for (rail in state.value.rails) {
            val item = rail.items.firstOrNull { it is MediaRailItem && it.media == entry } ?: continue
            updateHero(rail, item)
            return
        }
    }

    /** The tabs the screen shows rows of with [rails] up: the tab shown and the tabs beside it. */
    @Suppress("UNUSED_PARAMETER")
    fun visibleRows(rails: List<Rail>): List<ContentCategory> = listOf(state.value.tab) + adjacentTabs(state.value.tab)

    /** The query rows are loaded for at [now]: rows cached for it are still current. */
    fun currentBucket(now: Long): CatalogQuery = buildQuery(now)

    /** Current cached [rows] of [tab] shown again when it is the tab shown, else their images prefetched. */
    fun refreshRow(tab: ContentCategory, rows: CachedRows, now: Long) {
        if (state.value.tab == tab) {
            publish(tab, rows, container.getSettingsState().value, now, false)
        } else {
            prefetchRows(tab, rows, now)
        }
    }

    /** True while the viewer moves through the home screen (its throttle's signals). */
    @JvmField val navigating = MutableStateFlow(false)

    fun navigationMoving() {
        navigating.value = true
    }

    /** Movement has settled: the header card follows the focused item again. */
    fun navigationSettled() {
        navigating.value = false
        onRefreshRequested()
    }

    /** Whether the home screen's banner shows (its CategoryEffect kind 1). */
    @JvmField val bannerVisible = MutableStateFlow(false)

    /**
     * Shows or hides the group list of [tab]; its catalogue is the titles of the tab's rails. It
     * shows only beside an expanded header card (the titles panel): without one it stays closed,
     * as a group list that nothing shows would keep the home screen's BACK off.
     */
    fun toggleGroups(tab: ContentCategory) {
        while (true) {
            val cur = state.value
            if (cur.tab != tab) return
            val show = !cur.showGroups
            if (show && cur.titleRow == null) return
            val catalog = if (show) PlaylistCatalog(cur.rails.map { it.title }) else null
            if (state.compareAndSet(cur, cur.copy(showGroups = show, groupCatalog = catalog))) return
        }
    }

    /** Collapses the view again (the titles panel is left). */
    fun closeIndex() {
        while (true) {
            val cur = state.value
            if (state.compareAndSet(cur, cur.copy(expanded = false))) break
        }
    }

    /** Makes [title] (chosen in the titles panel) the header card. */
    fun showTitle(title: VodTitle) {
        val hero = HeroBuilder.forTitle(title) ?: return
        while (true) {
            val cur = state.value
            if (state.compareAndSet(cur, cur.copy(hero = hero))) break
        }
    }

    /**
     * Retries a failed source ("Try again", ScreenActionFunction kind 4, which also restores the
     * player and loads the guide): a catalogue whose load failed is asked of its provider again
     * (OfferCacheUpdater.update(true)), the guide request is forgotten and the shown tab is
     * reloaded in full.
     */
    fun retrySource() {
        if (container.container.sources().catalog.state.value.error != null) container.container.offerCacheUpdater.value.update(true)
        guideRequest = null
        guideJob?.cancel()
        canonicalRails.remove(state.value.tab)
        restartLoad(true)
    }

    companion object {
        @JvmField
        val Factory = ViewModelInitializer(21)

        /** The title a rail item's card shows: a channel's name, a film's or series' title, a history entry's title. */
        @JvmStatic
        fun titleOf(item: RailItem): String = when (item) {
            is MediaRailItem -> when (val media = item.media) {
                is Channel -> media.name
                is VodTitle -> media.title
                else -> media.toString()
            }
            is CategoryRailItem -> item.media.title
            else -> item.toString()
        }

        /** Favorites key of a rail item. */
        @JvmStatic
        fun favoriteKey(item: RailItem): String {
            return when (item) {
                is MediaRailItem -> when (val media = item.media) {
                    is Channel -> channelKey(media)
                    is VodTitle -> mediaKey(null, null, media.title)
                    else -> throw NoWhenBranchMatchedException()
                }
                is CategoryRailItem -> playbackKey(ItemUtils.toRawItem(item.media))
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Message for a movies or series tab whose catalog failed to load. */
        @JvmStatic
        fun errorMessageFor(tab: ContentCategory, errors: LoadErrors?): String? {
            val page = tab.key
            val moviesFailed = errors != null && errors.movies
            val seriesFailed = errors != null && errors.series
            // Tabs are matched by their key string, so only the movies and series tabs ever get a
            // message.
            if (page == "movies" && moviesFailed) {
                return Localizer.localize("The portal did not send its films this time. Try again in a moment.", null)
            }
            if (page == "series" && seriesFailed) {
                return Localizer.localize("The portal did not send its series this time. Try again in a moment.", null)
            }
            return null
        }
    }
}

/** Minimum interval between refreshes started by [BrowseViewModel.scheduleRefresh]. */
private const val PRELOAD_WATCHDOG_MS = 250L
