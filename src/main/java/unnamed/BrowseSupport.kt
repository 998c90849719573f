package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.performSuspending
import app.fenrivan.tv.LumenApp
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** BrowseViewModel's jobs log their failures through JobFailureLogger (kind 1, under the view model's name). */
typealias BrowseErrorHandler = JobFailureLogger

/** A browse rail: ContentRow (id, kind, title, items, total, guide time). */
typealias Rail = ContentRow

/**
 * The browse screen's state: the tab shown, the catalogue's load status and error, the source's
 * name, which tabs are offered, the header card, the rails with their summary and spotlight, the
 * favourites, whether the header is expanded, the rail options, whether the tab is still loading
 * and the guide entries of the live items shown.
 */
data class BrowseState(
    val tab: ContentCategory,
    val isFetching: Boolean,
    val statusText: String?,
    val status: String?,
    val errorMessage: String?,
    val sourceName: String?,
    val filters: Filters,
    val hero: HeroCard?,
    val rails: List<Rail>,
    val summary: RailSummary?,
    val headline: Serializable?,
    val favorites: FavoriteSet,
    val expanded: Boolean,
    val options: RailOptions,
    val isLoading: Boolean,
    val guide: SectionIndex,
    /** Whether the group list of the tab is shown, and its catalogue (BrowseViewModel.toggleGroups). */
    val showGroups: Boolean = false,
    val groupCatalog: PlaylistCatalog? = null,
    /** A focus restore the home screen still has to carry out. */
    val restore: BrowseRestore? = null,
    /** The reference of the catalogue's error that the viewer can quote. */
    val errorRef: String? = null,
) : PlaylistUiState(
    tab,
    rails,
    isFetching || isLoading,
    status,
    errorMessage,
    errorRef,
    showGroups,
    groupCatalog,
    restore,
    // The index button is offered when the tab has more than one rail to pick from.
    if (rails.size > 1) Localizer.localize("Groups", null) else null,
) {
    /** The rails shown, as the start-up wait reads them. */
    @JvmField val items: List<Rail> = rails

    /** Whether the header card plays its trailer (HeroPanelsKt.ContentCard's noTrailer is the reverse): trailers on and motion on. */
    @JvmField val trailers: Boolean = options.trailersEnabled && options.motionEnabled

    /** The favourites, the cards' programme lines and the category of the rails' footers, as RailItemContent reads them. */
    @JvmField val favourites: Favorites = favorites
    @JvmField val listOptions: ItemResolver = RailGuideLines(guide)
    @JvmField val selectedCategory: PlaylistUiState = this

    /** The tab shown and the header card, under the names the screen's actions read (PendingAction, ScreenActionFunction). */
    @JvmField val section: ContentCategory = tab
    @JvmField val selection: HeroCard? = hero

    companion object {
        /**
         * The compiled copy with its defaults mask over the first 16 values: a value whose bit is
         * set keeps the state's own (ScreenActionFunction kind 3 sets the expanded flag this way).
         */
        @JvmStatic
        fun copy(
            s: BrowseState, tab: Any?, isFetching: Any?, statusText: Any?, status: Any?, errorMessage: Any?, sourceName: Any?,
            filters: Any?, hero: Any?, rails: Any?, summary: Any?, headline: Any?, favorites: Any?, expanded: Any?,
            options: Any?, isLoading: Any?, guide: Any?, mask: Int,
        ): BrowseState {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            @Suppress("UNCHECKED_CAST")
            return s.copy(
                tab = if (given(0)) tab as ContentCategory else s.tab,
                isFetching = if (given(1)) isFetching as Boolean else s.isFetching,
                statusText = if (given(2)) statusText as String? else s.statusText,
                status = if (given(3)) status as String? else s.status,
                errorMessage = if (given(4)) errorMessage as String? else s.errorMessage,
                sourceName = if (given(5)) sourceName as String? else s.sourceName,
                filters = if (given(6)) filters as Filters else s.filters,
                hero = if (given(7)) hero as HeroCard? else s.hero,
                rails = if (given(8)) rails as List<Rail> else s.rails,
                summary = if (given(9)) summary as RailSummary? else s.summary,
                headline = if (given(10)) headline as Serializable? else s.headline,
                favorites = if (given(11)) favorites as FavoriteSet else s.favorites,
                expanded = if (given(12)) expanded as Boolean else s.expanded,
                options = if (given(13)) options as RailOptions else s.options,
                isLoading = if (given(14)) isLoading as Boolean else s.isLoading,
                guide = if (given(15)) guide as SectionIndex else s.guide,
            )
        }
    }

    /** The header's card as the detail overlay and the titles panel read it; null without one. */
    @JvmField val selectedCard: ContentCardData? =
        hero?.toCard()

    /** How far the shown tab's rails have come: RUNNING while they load, DONE once shown. */
    @JvmField val loadState: LoadState = LoadState.IDLE.let { idle ->
        val result = LoadResult(if (isLoading || isFetching) LoadStatus.RUNNING else LoadStatus.DONE, 0, 0, rails.size)
        when (tab) {
            ContentCategory.LIVE -> LoadState.copy(idle, result, null, null, null, 14)
            ContentCategory.MOVIES -> LoadState.copy(idle, null, result, null, null, 13)
            ContentCategory.SERIES -> LoadState.copy(idle, null, null, result, null, 11)
            else -> idle
        }
    }

    /** The expanded header card's title, which the titles panel lists similar titles for. */
    @JvmField val titleRow: TitleRow? =
        if (expanded) hero?.display?.title?.takeIf { it.isNotEmpty() }?.let { TitleRow(it, false) } else null
}

/** Whether the rails play trailers and move (the motion settings the browse screen starts with). */
typealias RailOptions = MotionSettings

/** Where a restored browse screen puts the focus: the tab and the card's rail and place in it, and the card as its rail finds it. */
class BrowseRestore(val tab: ContentCategory, val railIndex: Int, val itemIndex: Int, val hint: RailHint) : ActiveJob

/** How the groups of a catalogue are ordered into rails. */
enum class GroupOrder {
    CATALOGUE,
    NAME,
    SIZE,
}

/** The viewer's choices for the rails of a tab: the group order. */
data class BrowseFilter(val order: GroupOrder = GroupOrder.CATALOGUE)

/**
 * The guide entries of the live items the rails show, by guide channel id, as fetched at
 * [fetchedAt]; valid until [expiresAt] (or an earlier programme boundary).
 */
data class SectionIndex(
    val programmes: Map<String, List<Programme>> = emptyMap(),
    val fetchedAt: Long = 0L,
    val expiresAt: Long = 0L,
) {
    /** The programmes under the name the Java lookups read. */
    @JvmField val entries: Map<String, List<Programme>> = programmes
}

/** A programme's end under the name the browse code reads. */
val Programme.end: Long
    get() = stop

/** The programme on now and the one after it on a channel. */
data class NowNext(val now: Programme?, val next: Programme?) {
    companion object {
        /** The programme on at [time] and the next one from [programmes]; null when there is neither. */
        fun at(time: Long, programmes: List<Programme>?): NowNext? {
            if (programmes.isNullOrEmpty()) return null
            val picked = GuideRules.pickAt(time, programmes) ?: return null
            return NowNext(picked.first, picked.second)
        }
    }
}

/** One guide load of the browse rails: the channels, the time range and the rail time it is for (null: from now). */
data class GuideRequest(val channelIds: Set<String>, val start: Long, val end: Long, val anchor: Long?)

/** The header card: what it shows, the playable item behind it, the film or series it stands for, and its place in the rotation. */
data class HeroCard(
    val display: ContentData,
    val card: Interval? = null,
    val title: VodTitle? = null,
    val index: Int = 0,
    val total: Int = 1,
    /** The card for it (ThemeTokens' builders), which the detail overlay shows. */
    val cardData: ContentCardData? = null,
) {
    /** The card the detail overlay and the titles panel read: what it shows, what it opens, its page. */
    fun toCard(): ContentCardData =
        ContentCardData(display, cardData?.interval ?: card, cardData?.item, cardData?.preferItem ?: false, index, total)
}

/** The identifiers of a header card's item under the names the browse code reads. */
val Interval.canonicalId: String?
    get() = historyKey
val Interval.title: String
    get() = name
val Interval.channelId: String?
    get() = epgId

/** The poster of a header card: its artwork when the artwork is a poster. */
val ContentData.posterUrl: String?
    get() = if (artwork == MarkerType.POSTER) artworkUrl else null

/** What the header of a tab is built from: the film and series of the day, a live channel with its guide, the starred items. */
data class HeroSources(
    val movie: VodTitle? = null,
    val series: VodTitle? = null,
    val channel: Channel? = null,
    val guide: NowNext? = null,
    val items: List<Any> = emptyList(),
    val updatedAt: Long = 0L,
    val guideAt: Long = 0L,
) {
    /** The sources as loadSessionData hands them: the guide read at [time] too. */
    constructor(movie: VodTitle?, series: VodTitle?, channel: Channel?, guide: NowNext?, items: List<*>, time: Long) :
        this(movie, series, channel, guide, items.filterNotNull(), time, time)

    /**
     * These sources as of [now]: the film and series replaced by their fuller details where
     * fetched, and the guide of [previous] kept when the channel is the same and none was read.
     */
    fun joinWith(now: Long, details: Map<VodTitle, VodTitle>, previous: HeroSources): HeroSources {
        val keepGuide = guide == null && channel != null && previous.channel == channel
        return copy(
            movie = movie?.let { details[it] ?: it },
            series = series?.let { details[it] ?: it },
            guide = if (keepGuide) previous.guide else guide,
            guideAt = if (keepGuide) previous.guideAt else guideAt,
            updatedAt = now,
        )
    }
}

/**
 * A category of the catalogue a rail or header card can be built from: a provider group of
 * channels ("live"), films ("movies") or series ("series"). [filterSpec] names its items: "ids:"
 * and catalogue positions, or "q:" and a search text.
 */
data class Category(
    val id: String,
    val name: String,
    val title: String?,
    val kind: String,
    val filterSpec: String?,
    val parentId: String? = null,
    val parentTitle: String? = null,
    val sortKey: Int = 0,
)

/** What a cached tab was built for with its primary category; a change makes the cache stale. */
data class CategorySignature(
    val id: String,
    val name: String,
    val sortKey: Int,
    val filterSpec: String?,
    val title: String,
    val parentId: String?,
) {
    companion object {
        /** The signature of [category]; subcategories by their parent's title, trimmed and lower-cased. */
        fun of(category: Category?): CategorySignature? {
            if (category == null) return null
            val title = if (category.parentId != null) category.parentTitle else category.title
            return CategorySignature(
                category.id, category.name, category.sortKey, category.filterSpec,
                title?.trim()?.lowercase(Locale.ROOT) ?: "", category.parentId,
            )
        }
    }
}

/** Reading a category's filterSpec. */
object CategoryFilters {
    /** The catalogue positions of an "ids:" spec; empty for any other. */
    fun parseIds(spec: String?): IntArray {
        if (spec == null || !spec.startsWith("ids:")) return IntArray(0)
        return spec.substring(4).split(',').mapNotNull { it.trim().toIntOrNull() }.toIntArray()
    }

    /** The search text of a "q:" spec; empty for any other. */
    fun queryOf(category: Category): String {
        val spec = category.filterSpec ?: return ""
        return if (spec.startsWith("q:")) spec.substring(2).trim() else ""
    }

    /** The spec naming these positions. */
    fun idsSpec(ids: IntArray): String = "ids:" + ids.joinToString(",")
}

/** Everything the loaded rows depend on; rows built for another query are stale. */
data class CatalogQuery(
    val settings: SettingsState,
    val anchorTime: Long?,
    val favorites: FavoriteSet,
    val filter: BrowseFilter,
    val parental: ParentalState,
    val dayBucket: Long,
    val nextSyncAt: Long?,
    val locale: String,
)

/** The rows of one tab as read for [key]: the rails, the header sources, the summary and spotlight, and the starred items read. */
class CachedRows(
    val key: CatalogQuery,
    val signature: CategorySignature?,
    val categories: Map<String, Category>,
    val heroSources: HeroSources,
    val rails: List<Rail>,
    val summary: RailSummary?,
    val headline: Serializable?,
    val starred: List<Any>,
) {
    /** The query the rows were loaded for, as ScreenActionFunction kind 2 compares it with the current one. */
    @JvmField val stamp: CatalogQuery = key

    /**
     * The rails as they stand at [now]: a guide rail whose time has passed is dropped, and so is
     * the rail of a category that is no longer offered; the rails of [pinned] categories come first.
     */
    fun intersect(now: Long, categories: List<Category>, pinned: List<Category>): List<Rail> {
        val offered = HashSet<String>()
        for (category in categories) offered.add("category:" + category.id)
        for (category in pinned) offered.add("category:" + category.id)
        val kept = rails.filter { rail ->
            val time = rail.guideTime
            (time == null || time > now) && (!rail.id.startsWith("category:") || rail.id in offered)
        }
        if (pinned.isEmpty()) return kept
        val order = pinned.map { "category:" + it.id }
        val first = order.mapNotNull { id -> kept.firstOrNull { it.id == id } }
        return first + kept.filter { it !in first }
    }
}

/** The loaded pages of a rail beyond the first: [pages] by index, read from [source] while [pending] names any. */
class PageBatch(val pageCount: Int, val excluded: List<Any>, val source: CategoryPages) {
    val pages = HashMap<Int, List<Any>>()

    /** The pages after the first still to read; none once a page came back empty. */
    fun pending(): List<Int> {
        if (pages.values.any { it.isEmpty() }) return emptyList()
        return (1 until pageCount).filter { it !in pages }
    }
}

/** The pages of 12 items of a category of the film or series catalogue. */
class CategoryPages(
    private val model: BrowseViewModel,
    private val settings: SettingsState,
    private val kind: MediaKind,
    private val category: Category,
) {
    suspend fun load(page: Int): List<Any> {
        val catalog = (if (kind == MediaKind.MOVIE) settings.movies else settings.series) ?: return emptyList()
        val ids = CategoryFilters.parseIds(category.filterSpec)
        val source = model.container.container.sources().catalog
        // The catalogue searches channels only, so a "q:" category of films or series has no pages.
        val start = page * PAGE
        if (start >= ids.size) return emptyList()
        return source.fetchItemsByIds(catalog, ids.copyOfRange(start, minOf(ids.size, start + PAGE))).filterNotNull()
    }

    companion object {
        const val PAGE = 12
    }
}

/** The first page of a category and the pages read after it. */
class RailsResult(val first: List<Any>, val category: Category, val batch: PageBatch) {
    /** Every item read, first page first, without the excluded ones. */
    fun items(): List<Any> {
        val all = ArrayList(first)
        for (index in batch.pages.keys.sorted()) all.addAll(batch.pages[index] ?: emptyList())
        return all.filter { it !in batch.excluded }
    }
}

/** The recommendation rails of a tab: tonight's programmes, the films and series picked, for a category and favourites. */
class Recommendations(
    val movies: List<VodTitle>,
    val series: List<VodTitle>,
    val prime: List<Any>,
    val category: Category?,
    val favorites: FavoriteSet,
)

/** Reads the items at catalogue positions for a rail. */
interface RailFetcher {
    suspend fun fetch(ids: IntArray): List<Any?>
}

/** A rail to build: its name, the catalogue positions of its items and how they are read. */
class RailSource(val name: String, val ids: IntArray, val fetcher: RailFetcher) {
    /** A rail whose items a suspend block reads by their positions (SuspendDispatch kind 2). */
    @Suppress("UNCHECKED_CAST")
    constructor(name: String, ids: IntArray, block: SuspendDispatch) : this(name, ids, object : RailFetcher {
        override suspend fun fetch(ids: IntArray): List<Any?> = (block as suspend (IntArray) -> List<Any?>)(ids)
    })

    /** The fetcher as a function, for callers that read some of [ids] at a time. */
    val load: suspend (IntArray) -> List<Any?> get() = { fetcher.fetch(it) }
}

/** A rail's ids read a chunk at a time (chunkCollector). */
typealias ChunkedLoader = RailSource

/** Orders catalogue groups into rails. */
object Ordering {
    fun arrange(
        groups: List<IdGroup>,
        order: GroupOrder,
        name: (IdGroup) -> Any,
        size: (IdGroup) -> Any,
    ): List<IdGroup> = when (order) {
        GroupOrder.CATALOGUE -> groups
        GroupOrder.NAME -> groups.sortedBy { (name(it) as String).lowercase(Locale.ROOT) }
        GroupOrder.SIZE -> groups.sortedByDescending { size(it) as Int }
    }
}

/** A field of a catalogue group: kind 25 its name, 26 its size. */
class FieldSelector(private val kind: Int) : (IdGroup) -> Any {
    override fun invoke(group: IdGroup): Any = if (kind == 25) group.name else group.ids.size
}

/** The card item behind a starred or history entry. */
object Cards {
    fun of(item: Any?): Interval? = when (item) {
        is Channel -> ThemeTokens.toMediaItem(item)
        is VodTitle -> SeriesMapper2.toInterval(item, null)
        is MediaItem2 -> ItemUtils.toRawItem(item)
        is CategoryRailItem -> ItemUtils.toRawItem(item.media)
        is MediaRailItem -> of(item.media)
        else -> null
    }
}

/** What the header card of a tab is chosen from (see BrowseViewModel.heroFor). */
class HeroContext(
    val tab: ContentCategory,
    val categories: List<Category>,
    val movie: VodTitle?,
    val series: VodTitle?,
    val channel: Channel?,
    val nowNext: NowNext?,
    val liveCount: Int?,
    val card: Interval?,
    val index: Int,
    val now: Long,
    val isFavorite: (Any?) -> Any?,
    val badge: String?,
    val guide: (String?) -> NowNext?,
)

/** What the header of a focused card reads: the time, the rail's title and guide time, and the favourite and guide lookups. */
class HeaderContext(
    val now: Long,
    val railTitle: String,
    val guideTime: Long?,
    val isFavourite: (Any?) -> Any?,
    val guide: (String?) -> NowNext?,
    val railGuide: (String?) -> Programme?,
)

/** Builds the header cards. */
object HeroBuilder {
    /** The playable item of a channel. */
    fun cardFor(channel: Channel): Interval = ThemeTokens.toMediaItem(channel)

    /** The first category of [context] of the given kind. */
    fun findCategory(context: HeroContext, key: String): Category? = context.categories.firstOrNull { it.kind == key }

    /** The header for a category: its kind's pick (channel, film or series) under the category's title. */
    fun categoryHero(category: Category?, context: HeroContext): HeroCard? {
        if (category == null) return null
        val label = category.title ?: category.name
        val hero = when (category.kind) {
            "live" -> {
                val channel = context.channel ?: return null
                liveHero(cardFor(channel), context.nowNext, context.liveCount, context.now, label)
            }
            "movies" -> forTitle(context.movie)
            "series" -> forTitle(context.series)
            else -> null
        } ?: return null
        return hero.copy(display = ContentData.copy(hero.display, label, hero.display.watchLabel, hero.display.tags, KEEP_ALL_BUT_BADGE))
    }

    /** The header card of a card the builders made (ThemeTokens), with the film or series it stands for. */
    fun heroOf(built: ContentCardData, title: VodTitle?): HeroCard =
        HeroCard(built.content, built.interval ?: title?.let { SeriesMapper2.toInterval(it, null) }, title ?: built.item, cardData = built)

    /** The header for a live channel with what it shows now and next (ThemeTokens.buildCard). */
    @Suppress("UNUSED_PARAMETER")
    fun liveHero(card: Interval?, nowNext: NowNext?, liveCount: Int?, now: Long, badge: String?): HeroCard? {
        val built = ThemeTokens.buildCard(card, nowNext?.let { Pair(it.now, it.next) }, null, now, badge) ?: return null
        return heroOf(built, null)
    }

    /** The header for a film or series (ThemeTokens.buildSeriesItem, or its content alone without a playable item). */
    fun forTitle(title: VodTitle?): HeroCard? {
        if (title == null) return null
        val built = ThemeTokens.DEFAULT.buildSeriesItem(title)
            ?: ThemeTokens.buildSeriesCard(ThemeTokens.DEFAULT, title)?.let { ContentCardData(it, null, title, 48) }
            ?: return null
        return heroOf(built, title)
    }

    /**
     * The header for the focused rail card: the home card (ThemeTokens.buildHomeCard)
     * with the rail's guide (now and next, or what a guide rail's time shows) and, as its eyebrow,
     * "In your list" for a favourite or a channel's rail title.
     */
    fun forItem(item: RailItem, context: HeaderContext): HeroCard? {
        val channel = (item as? MediaRailItem)?.media is Channel
        val eyebrow = if (context.isFavourite(item) == true) {
            Localizer.localize("In your list", null)
        } else if (channel) {
            context.railTitle
        } else {
            null
        }
        val request = HomeRequest(
            context.now,
            // No stream format nor an episode's series is known before playing.
            pj1 { null },
            pj1 { null },
            pj1 { id -> context.guide(id as String?)?.let { Pair(it.now, it.next) } },
            context.guideTime,
            dk1 { media, _ -> context.railGuide((media as Channel).epgId) },
            eyebrow,
        )
        val built = ThemeTokens.DEFAULT.buildHomeCard(item, request) ?: return null
        return heroOf(built, (item as? MediaRailItem)?.media as? VodTitle)
    }

    /** ContentData.copy's mask that keeps every field but the badge (bit 3). */
    private const val KEEP_ALL_BUT_BADGE = 0x7FFFF and 8.inv()
}

/**
 * The actions the browse code hands around: kind 0 whether a rail item is a favourite, kind 1 the
 * header update for a focused (rail, item) once the focus has settled, kind 2 whether a header
 * card is a favourite.
 */
class BrowseAction(private val model: BrowseViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return model.isFavourite(value as RailItem)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val focus = value as Pair<Rail, RailItem>
                model.updateHero(focus.first, focus.second)
                // A focused film or series without its details has them fetched, then shown.
                val title = (focus.second as? MediaRailItem)?.media as? VodTitle ?: return Unit
                // The task starts even when the next focus cancels it at once, so that its end
                // always takes the title out of inFlightKeys and a later focus fetches it again.
                if (!model.seriesDetails.containsKey(title) && model.inFlightKeys.add(title)) {
                    model.previewJob?.cancel()
                    model.previewJob = model.scope.launch(start = kotlinx.coroutines.CoroutineStart.ATOMIC, block = DetailTask(model, title, model.container.getSettingsState().value, null, 2))
                }
                return Unit
            }
            else -> return model.isFavorite(value as HeroCard)
        }
    }
}

/** Builds the guide entry of a channel for the Java lookups (ListLookup): NowNext.at under its decompiled name. */
object LookupResultFactory {
    @JvmStatic
    fun create(time: Long, programmes: List<Programme>?): NowNext? = NowNext.at(time, programmes)
}

/** The guide entry of a channel (by guide id) in the browse guide: kind 0 at the current time, kind 1 at the header sources' time. */
class GuideLookup(private val guide: SectionIndex, private val model: BrowseViewModel, private val kind: Int) : (String?) -> NowNext? {
    override fun invoke(channelId: String?): NowNext? {
        if (channelId == null || channelId.isEmpty()) return null
        val time = if (kind == 1 && model.requestState.updatedAt > 0L) model.requestState.updatedAt else System.currentTimeMillis()
        return NowNext.at(time, guide.programmes[channelId])
    }
}

/** The programme a channel (by guide id) shows at the time of a guide rail. */
class HeaderGuide(private val guide: SectionIndex, private val rail: Rail, private val kind: Int) : (String?) -> Programme? {
    override fun invoke(channelId: String?): Programme? {
        if (channelId == null) return null
        val time = rail.guideTime ?: return null
        return guide.programmes[channelId]?.firstOrNull { it.start <= time && it.stop > time }
    }
}

/** Hands the last value given to [update] on once the updates have stopped for [delayMs]; null drops a waiting one. */
class ValueDebouncer(
    private val scope: CoroutineScope,
    private val action: (Any?) -> Any?,
    private val delayMs: Long = 300L,
) {
    private var pending: Job? = null

    fun update(value: Any?) {
        pending?.cancel()
        if (value == null) {
            pending = null
            return
        }
        pending = scope.launch {
            delay(delayMs)
            action(value)
        }
    }
}

/** A debouncer of values for the browse focus (BrowseViewModel.focusDebouncer). */
fun Debouncer(scope: CoroutineScope, action: (Any?) -> Any?): ValueDebouncer = ValueDebouncer(scope, action)

/** The rail kind the browse code tells apart: resume rails, guide rails (shown for a time) and the others. */
enum class RailType {
    RESUME,
    GUIDE,
    OTHER,
}

val ContentRow.type: RailType
    get() = when {
        kind == RowKind.RESUME -> RailType.RESUME
        guideTime != null -> RailType.GUIDE
        else -> RailType.OTHER
    }

/** A source's name in the browse header: its address's host, as a new playlist of it is named. */
val Source2.name: String
    get() = PlaylistUtils.defaultPlaylistName(this) ?: ""

/** What the catalogue state says under the names the browse screen reads. */
val SettingsState.loadErrors: LoadErrors?
    get() = if (error == null || source == null) null else LoadErrors(movies == null, series == null)

val SettingsState.status: String?
    get() = error

val SettingsState.statusText: String?
    get() = when {
        error == "provider_list_shrank" ->
            Localizer.localize("The provider sent far fewer channels than last time, so the last list is kept.", null)
        error != null -> Localizer.localize("The catalogue could not be loaded.", null)
        loading -> Localizer.localize("Loading the catalogue\u2026", null)
        else -> null
    }

/** The repositories the browse screen reads beside the catalogue: the profiles and the genres. */
val MediaRepository.repositories: BrowseRepositories
    get() = BrowseRepositories(container)

class BrowseRepositories(private val container: AppContainer) {
    fun profiles(): ProfileRepository = ProfileRepository(container.preferences().settingsRepository)

    fun genres(): GenreRepository = GenreRepository(container.sources().catalog)
}

/** The active profile, as the settings namespace it writes under. */
class ProfileRepository(private val settings: SettingsRepository) {
    /** The active profile's id; a profile switch changes the namespace and then writes, which is when it is read again. */
    val activeId: StateFlow<String?> = NamespaceFlow(settings)
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class NamespaceFlow(private val settings: SettingsRepository) : StateFlow<String?> {
    override val value: String?
        get() = settings.namespace

    override val replayCache: List<String?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<String?>): Nothing {
        settings.writeCountFlow.map { settings.namespace }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** The genres of the film catalogue: each genre named in vod_item.genre with the positions of its films. */
class GenreRepository(private val catalog: SourceCache) {
    suspend fun load(settings: SettingsState): List<IdGroup> {
        val movies = settings.movies ?: return emptyList()
        if (!catalog.hasGenres(movies)) return emptyList()
        val byGenre = LinkedHashMap<String, ArrayList<Int>>()
        performSuspending(catalog.database.db, true, false) { connection ->
            connection.prepare(
                "SELECT position, genre FROM vod_item WHERE generation = ? AND kind = 0 AND genre IS NOT NULL ORDER BY position",
            ).use { statement ->
                statement.bindLong(1, movies.generation)
                while (statement.step()) {
                    val position = statement.getLong(0).toInt()
                    for (part in statement.getText(1).split(',', '/', '|')) {
                        val genre = part.trim()
                        if (genre.isNotEmpty()) byGenre.getOrPut(genre) { ArrayList() }.add(position)
                    }
                }
            }
        }
        return byGenre.map { (name, positions) -> IdGroup(name, positions.toIntArray()) }
    }
}

/** Films or series for a tab: a category's items when one is given, else the catalogue's featured picks. */
suspend fun MediaRepository.loadRecommendations(
    settings: SettingsState,
    kind: MediaKind,
    category: Category?,
    now: Long,
): List<VodTitle> {
    val catalog = (if (kind == MediaKind.MOVIE) settings.movies else settings.series) ?: return emptyList()
    val source = container.sources().catalog
    if (category != null && category.kind == (if (kind == MediaKind.MOVIE) "movies" else "series")) {
        val ids = CategoryFilters.parseIds(category.filterSpec)
        if (ids.isNotEmpty()) return source.fetchItemsByIds(catalog, ids.copyOf(minOf(ids.size, 12))).filterNotNull()
    }
    return source.featured(catalog, null, now)
}

/** Creates the view models of the screens: kind 21 BrowseViewModel. */
class ViewModelInitializer(private val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        val graph = (app as LumenApp).getGraph()
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            21 -> BrowseViewModel(MediaRepository(graph))
            else -> throw IllegalArgumentException("No view model of kind $kind")
        } as T
    }
}
