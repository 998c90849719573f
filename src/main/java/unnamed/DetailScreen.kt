@file:JvmName("DetailScreen")
@file:OptIn(ExperimentalFoundationApi::class, InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The detail screen's (DetailComponents') state, view model, effects and the bodies of its
// composable lambdas.

/** The session the detail screen runs in: the app's services and the settings it reads. */
class SessionContext(@JvmField val container: AppContainer, @JvmField val settings: SessionSettings) {
    companion object {
        /** The session of [container], with the app language chosen now. */
        @JvmStatic
        fun of(container: AppContainer): SessionContext =
            SessionContext(container, SessionSettings(container.getLanguageManager().language.value))
    }
}

/** The settings the detail screen reads: the app language (the trailer panel's captions). */
class SessionSettings(@JvmField val language: String?)

/**
 * What the detail screen shows: the item (its film info merged in once loaded), its episodes, the
 * profile's watch history and the entry to resume, whether it is a favourite, the film's format,
 * the play action last started (pending until the screen has put focus back on it), and the
 * season the user picked (null there lists every episode).
 */
data class DetailState(
    @JvmField val item: VodItem,
    @JvmField val episodes: List<Episode> = emptyList(),
    @JvmField val history: List<MediaItem2> = emptyList(),
    @JvmField val lastWatched: MediaItem2? = null,
    @JvmField val favorite: Boolean = false,
    @JvmField val format: String? = null,
    @JvmField val pendingAction: PlayAction? = null,
    @JvmField val pendingHandled: Boolean = false,
    @JvmField val seasonPicked: Boolean = false,
    @JvmField val selectedSeason: Int? = null,
    @JvmField val loading: Boolean = true,
    /** Why the episodes failed to load (EpisodesState.error); null while they did not fail. */
    @JvmField val episodesError: String? = null,
)

/**
 * The detail screen's view model: loads the film info or the episodes through the catalogue
 * (SourceCache), the watch history and the favourites through the preferences.
 */
class DetailViewModel(private val session: SessionContext, item: VodItem) : ViewModel() {
    @JvmField
    val state: MutableStateFlow<DetailState> = MutableStateFlow(DetailState(item, episodes = episodesOf(item)))

    /** A series' episode list (its load, failure and retry, EpisodesViewModel.retryEpisodes); null for a film. */
    @JvmField
    val episodes: EpisodesViewModel? =
        if (item.type == MediaType.SERIES) EpisodesViewModel(session.container.detailController, item, viewModelScope) else null

    init {
        load()
    }

    /** Loads the item's details, its episodes, the history and the favourite flag. */
    fun load() {
        val container = session.container
        val item = state.value.item
        viewModelScope.launch {
            val catalog = container.getCatalog().repository
            val catalogState = catalog.state.value
            refreshHistory()
            val favorites = runCatching { container.preferences().loadFavorites() }.getOrNull()
            state.update { it.copy(favorite = favorites?.orderSet?.contains(favoriteKey(item)) == true) }
            val list = episodes
            if (list != null) {
                // The episode list's own state (a retry loads it again) shows on the screen; the
                // series' format is the picture the player measured for it (ViewStateUpdater's label).
                list.loadEpisodes()
                launch { ViewStateUpdater(list, item).invokeSuspend(this) }
                list.state.collect { loaded ->
                    state.update { it.copy(episodes = loaded.episodes, loading = loaded.isLoading, episodesError = loaded.error, format = loaded.label) }
                    refreshLastWatched()
                }
            } else {
                val info = runCatching { catalog.fetchInfo(catalogState, item) }.getOrElse {
                    if (it is kotlinx.coroutines.CancellationException) throw it
                    null
                }
                state.update {
                    it.copy(item = if (info != null) withInfo(it.item, info) else it.item,
                        format = info?.extension?.trim()?.uppercase()?.ifEmpty { null }, loading = false)
                }
            }
            refreshLastWatched()
        }
    }

    /** Reads the watch history again (after playback) and the entry to resume from it. */
    fun refreshHistory() {
        viewModelScope.launch {
            val history = runCatching { session.container.preferences().loadResume().items }.getOrNull() ?: return@launch
            state.update { it.copy(history = history) }
            refreshLastWatched()
        }
    }

    private fun refreshLastWatched() {
        val now = System.currentTimeMillis()
        state.update { current ->
            val id = current.item.id
            val series = current.item.type == MediaType.SERIES
            // The latest entry of this item still under way (neither finished nor too old).
            val last = current.history
                .filter { if (series) it.seriesId == id || (it.seriesTitle != null && it.seriesTitle == current.item.name) else it.streamId == id }
                .filter { WatchProgress.isStarted(it, now) }
                .maxByOrNull { it.updatedAt }
            current.copy(lastWatched = last)
        }
    }

    /** Lists only [season]'s episodes; null lists every episode. */
    fun selectSeason(season: Int?) {
        state.update { it.copy(seasonPicked = true, selectedSeason = season) }
    }

    /** Adds the item to the favourites or removes it. */
    fun toggleFavorite() {
        val item = state.value.item
        viewModelScope.launch { SuspendTask4().toggleFavorite(this@DetailViewModel, favoriteKey(item)) }
    }

    /** The state under the name SuspendTask4's toggle writes it by. */
    val uiState: MutableStateFlow<DetailState>
        get() = state

    /** What SuspendTask4's toggle reaches: the container (deps.app). */
    val deps: ModelDeps
        get() = ModelDeps(session.container)

    /** Remembers [action] as started: focus goes back to it when the screen returns. */
    fun playStarted(action: PlayAction?) {
        state.update { it.copy(pendingAction = action, pendingHandled = false) }
    }

    private companion object {
        /** The key the favourites keep a film or series under, as the home screen's My list looks it up (vod_item's key). */
        fun favoriteKey(item: VodItem): String = mediaKey(null, null, item.title ?: "")

        @Suppress("UNCHECKED_CAST")
        fun episodesOf(item: VodItem): List<Episode> = (item.episodes as List<Any?>?).orEmpty().filterIsInstance<Episode>()

        /** [item] with the film info's fields filled in where the item lacks them. */
        fun withInfo(item: VodItem, info: MovieInfo): VodItem = VodItem(
            item.kind, item.id, item.title, item.seriesId, item.year ?: info.year, item.rating ?: info.rating,
            item.poster, item.group, item.duration ?: info.duration, item.genre ?: info.genre, item.plot ?: info.plot,
            item.added ?: info.added, item.backdrop ?: info.backdrop, item.trailer ?: info.trailer, item.url, item.episodes,
            item.cast ?: info.cast, item.director ?: info.director,
        )
    }
}

/** Makes the detail screen's view model (Screen2.D's factory). */
class DetailFactory(private val make: Function0<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = make.invoke() as T
}

/** The view model of a screen, kept in the window's view model store under a key of its item. */
object Screen2 {
    @JvmStatic
    fun D(key: Any?, factory: Function0<*>, composer: Composer): ViewModel {
        val owner = composer.consume(LocalView).findViewTreeViewModelStoreOwner()
            ?: composer.consume(LocalContext) as ViewModelStoreOwner
        val tag = "detail:" + ((key as? VodItem)?.id ?: key.hashCode().toString())
        return ViewModelProvider(owner.viewModelStore, DetailFactory(factory)).get(tag, ViewModel::class.java)
    }
}

/** What the play button does: play or resume, its label, the minutes left, the episode and the history entry. */
class PlayAction(
    @JvmField val kind: PlayKind,
    @JvmField val label: String,
    @JvmField val remaining: String?,
    @JvmField val episode: Episode?,
    @JvmField val historyEntry: MediaItem2?,
    @JvmField val resume: Boolean,
)

/** Whether the play button starts from the beginning or resumes. */
enum class PlayKind { PLAY, RESUME }

/** The requests the detail screen plays. */
object PlaybackRequests {
    /** The film [item], or [episode] of the series [item]; null without a stream address. */
    @JvmStatic
    fun forItem(item: VodItem?, episode: Episode?): PlaybackRequest? {
        if (item == null) return null
        if (episode != null) {
            if (episode.url.isBlank()) return null
            val code = Pattern2.U(episode.season, episode.number)
            val subtitle = if (episode.title.isBlank()) code else "$code \u00b7 ${episode.title}"
            return PlaybackRequest(episode.url, item.name, subtitle, artworkUrl = episode.image ?: item.poster)
        }
        val url = item.url ?: return null
        if (url.isBlank()) return null
        return PlaybackRequest(url, item.name, item.subtitle, artworkUrl = item.poster)
    }
}

/** The episode kept for a detail screen's view model; the scroll state of a list. */
class ListScrollState(index: Int, mask: Int, offset: Int) {
    @JvmField
    val state = LazyListState(if (mask and 1 != 0) 0 else index, if (mask and 2 != 0) 0 else offset)

    /** The first visible item's index and how far it is scrolled (LazyListState's). */
    fun firstIndex(): Int = state.firstVisibleItemIndex

    fun firstOffset(): Int = state.firstVisibleItemScrollOffset

    /** The last layout's viewport (ProgressMetrics reads it). */
    fun layoutInfo(): ListLayoutInfo = ListLayoutInfo(state.layoutInfo)

    /** Whether the list can scroll further forward (its estimated maximum lies beyond the offset). */
    fun canScrollForward(): Boolean = state.canScrollForward

    companion object {
        /** LazyListState.scrollToItem(index). */
        @JvmStatic
        suspend fun scrollToItem(listState: ListScrollState, index: Int) = listState.state.scrollToItem(index)
    }
}

/**
 * A lazy list's layout info as the Java callers read it: its visible items as ItemInfo (the
 * prefetch step), the viewport's offsets, axis and packed size (the semantics).
 */
class ListLayoutInfo(@JvmField val info: LazyListLayoutInfo) {
    @JvmField
    val visibleItems: List<ItemInfo> = info.visibleItemsInfo.map { ItemInfo(it) }

    @JvmField
    val viewportStart: Int = info.viewportStartOffset

    @JvmField
    val viewportEnd: Int = info.viewportEndOffset

    @JvmField
    val orientation: Orientation = info.orientation

    /** How many items the list has (laid out or not). */
    @JvmField
    val totalItemsCount: Int = info.totalItemsCount

    private val size = info.viewportSize

    /** The viewport's IntSize packed: width in the high 32 bits, height in the low. */
    fun packedBounds(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

    companion object {
        /**
         * The visible items' mean main-axis size plus the spacing between items (as Compose's lazy
         * list reckons it for a scroll to an item); 0 with nothing laid out.
         */
        @JvmStatic
        fun averageItemSize(layoutInfo: ListLayoutInfo): Int {
            val items = layoutInfo.info.visibleItemsInfo
            if (items.isEmpty()) return 0
            return items.sumOf { it.size } / items.size + layoutInfo.info.mainAxisItemSpacing
        }
    }
}

/** Keeps a focused item's leading edge [pixels] from the start of its list while it scrolls. */
class PixelOffset(@JvmField val pixels: Float) : BringIntoViewSpec {
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val target = pixels.coerceAtMost(containerSize - size).coerceAtLeast(0f)
        return offset - target
    }
}

/** Kind 1: the screen's own column scrolls a focused child just into view (Compose's rule). */
class BoxHelper(@JvmField val kind: Byte) : BringIntoViewSpec

/** The composition local of how scrolling lists bring a focused child into view. */
class BringIntoViewLocal {
    fun a(spec: BringIntoViewSpec): ProvidedValue<BringIntoViewSpec> = LocalBringIntoViewSpec provides spec
}

object ScreenHost {
    @JvmField
    val a = BringIntoViewLocal()
}

/** The density local and dp-to-pixel conversion under the detail screen's names. */
object ViewTokens {
    @JvmField
    val h = LocalDensity

    @JvmStatic
    fun px(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}

/** Counts the times the trailer panel was closed; the count keys the effect that puts focus back. */
class ScrollTracker(start: Int) {
    private val count = mutableIntStateOf(start)

    fun key(): Int = count.intValue

    fun bump() {
        count.intValue = count.intValue + 1
    }
}

/** Kind 3: after the trailer panel closed, focus goes back to the trailer button. */
class ScrollEffect(
    private val tracker: ScrollTracker,
    private val target: InteractionTracker,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tracker.key() == 0) return
        withFrameNanos { }
        runCatching { target.focus.requestFocus() }
    }
}

/**
 * Puts the first focus on the play button (else the header's buttons), once per item; a play
 * button that comes later (a series' episodes) still takes it. When a started action is pending,
 * focus goes back to the play button and the action counts as handled.
 */
class PlayEffect(
    private val action: PlayAction?,
    private val pending: Boolean,
    private val play: InteractionTracker,
    private val state: MutableState<Any?>,
    private val initialFocusDone: MutableState<Any?>,
    private val header: InteractionTracker,
    private val list: InteractionTracker,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (initialFocusDone.value == true && !pending) return
        withFrameNanos { }
        val target = if (action != null) play else header
        if (!runCatching { target.focus.requestFocus() }.isSuccess) {
            runCatching { list.focus.requestFocus() }
        }
        initialFocusDone.value = action != null
        if (pending) {
            val current = state.value as DetailState
            state.value = current.copy(pendingHandled = true)
        }
    }
}

/** Kind 2: a chip's focus flag; a chip that gains focus is selected (focus follows selection). */
class FocusLambda(
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val focused: State<Any?>,
    private val kind: Byte,
) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: FocusState) {
        val was = focused.value == true
        (focused as MutableState<Any?>).value = state.isFocused
        if (kind.toInt() == 2 && state.isFocused && !was && !selected) onClick.invoke()
    }
}

/** The focus manager of the screen (moves focus on BACK from the lists). */
class FocusCoordinator(manager: FocusManager) : FocusManager by manager

/** The screen's coroutine scope: cancelled when the screen leaves the composition. */
class GroupKey(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

/** The colours of a detail button: fill and text, focused fill, pressed fill, focus ring, pressed text. */
class ButtonColorSet(
    @JvmField val container: Long,
    @JvmField val focusedContainer: Long,
    @JvmField val content: Long,
    @JvmField val pressedContainer: Long,
    @JvmField val focusRing: Long,
    @JvmField val focusedContent: Long,
) {
    companion object {
        /** The plain button: a light fill, primary text, a white ring on focus. */
        @JvmField
        val o = ButtonColorSet(Palette.withAlpha(10, Palette.primary), Palette.withAlpha(20, Palette.primary), Palette.primary,
            Palette.withAlpha(30, Palette.primary), Palette.primary, Palette.primary)

        /** [base] with the colours given; mask bits mark the colours left as in base. */
        @JvmStatic
        fun a(base: ButtonColorSet, container: Long, focusedContainer: Long, content: Long, pressedContainer: Long, focusRing: Long,
              focusedContent: Long, mask: Int): ButtonColorSet = ButtonColorSet(
            if (mask and 1 != 0) base.container else container,
            if (mask and 2 != 0) base.focusedContainer else focusedContainer,
            if (mask and 4 != 0) base.content else content,
            if (mask and 8 != 0) base.pressedContainer else pressedContainer,
            if (mask and 16 != 0) base.focusRing else focusRing,
            if (mask and 32 != 0) base.focusedContent else focusedContent,
        )
    }
}

/** Whether a focused button grows. */
enum class ButtonEffect { NONE, SCALE }

/** The text colour a detail button gives its content. */
val LocalButtonContent = staticCompositionLocalOf { Palette.primary }

/** The trailer panel: the trailer over the whole screen; BACK or its end calls onDismiss. */
object RoutePanel {
    @JvmStatic
    @Composable
    fun a(url: String, title: String?, language: String?, onDismiss: Function0<*>) {
        TrailerOverlay.Show(url, title ?: "", TrailerOverlay.ORIGIN, { onDismiss.invoke() })
    }
}

/** A composable body that a ComposeBuilders.C lambda renders. */
interface DetailComposable {
    @Composable
    fun Content()
}

private fun text(color: Long, size: Float, weight: FontWeight = FontWeight.Normal) =
    TextStyle(color = Palette.color(color), fontSize = size.sp, fontWeight = weight)

/** A pill button of the detail screen (ChipComponents.b): focus ring, optional growth on focus. */
@Composable
fun detailButton(onClick: Function0<*>, modifier: Modifier, colors: ButtonColorSet, effect: ButtonEffect?,
                 interactions: InteractionTracker?, content: Any) {
    val source = interactions ?: remember { InteractionTracker() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(50)
    Row(
        modifier
            .focusRequester(source.focus)
            .scale(if (effect == ButtonEffect.SCALE && focused) 1.06f else 1f)
            .background(Palette.color(if (focused) colors.focusedContainer else colors.container), shape)
            .border(3.dp, Palette.color(if (focused) colors.focusRing else Palette.transparent), shape)
            .clickable(interactionSource = source, indication = null) { onClick.invoke() }
            .padding(horizontal = 28.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalButtonContent provides if (focused) colors.focusedContent else colors.content) {
            ContentBlock.render(content, currentComposer, 0)
        }
    }
}

/** A button with a text label. */
@Composable
private fun labelButton(label: String, interactions: InteractionTracker?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    detailButton(onClick, modifier, ButtonColorSet.o, ButtonEffect.NONE, interactions, ContentBlock(object : DetailComposable {
        @Composable
        override fun Content() {
            BasicText(label, style = text(LocalButtonContent.current, 18f, FontWeight.Medium))
        }
    }))
}

/** The watched mark on an episode still (CardComponents.k). */
@Composable
fun watchedMark() {
    Box(Modifier.size(28.dp).background(Palette.color(Palette.accent), CircleShape), contentAlignment = Alignment.Center) {
        BasicText("\u2713", style = text(Palette.background, 16f, FontWeight.Bold))
    }
}

/** The play button's label and the minutes left beside it. */
class PlayButtonContent(@JvmField val action: PlayAction?, private val kind: Byte) : DetailComposable {
    @Composable
    override fun Content() {
        val color = LocalButtonContent.current
        BasicText(action?.label ?: PluralRules.translate("Play", null), style = text(color, 20f, FontWeight.SemiBold))
        val remaining = action?.remaining
        if (remaining != null) {
            BasicText(remaining, style = text(Palette.withAlpha(70, color), 16f))
        }
    }
}

/**
 * Restart of renderEpisodeRow (episode, item, progress, playing, interactions, onClick), or the
 * season chips of renderEpisodeList (list state, all selected, total, selected season, onSelect,
 * the seasons' counts, interactions).
 */
class EpisodeLambda private constructor(private val args: Array<Any?>, private val changed: Int, private val chips: Boolean) :
    Callback2, DetailComposable {
    constructor(episode: Episode, item: VodItem, progress: EpisodeProgress?, playing: Boolean, interactions: InteractionTracker?,
                onClick: Function0<*>, changed: Int) : this(arrayOf(episode, item, progress, playing, interactions, onClick), changed, false)

    constructor(listState: ListScrollState, allSelected: Boolean, totalCount: Int, selectedSeason: Int?, onSelect: Function1<*, *>,
                seasons: List<*>, interactions: InteractionTracker) :
        this(arrayOf(listState, allSelected, totalCount, selectedSeason, onSelect, seasons, interactions), 0, true)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (chips) return ContentBlock.render(this, first as Composer, (second as Number).toInt())
        DetailComponents.renderEpisodeRow(args[0] as Episode, args[1] as VodItem, args[2] as EpisodeProgress?, args[3] as Boolean,
            args[4] as InteractionTracker?, args[5] as Function0<*>, xk1.of(first),
            ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val listState = (args[0] as ListScrollState).state
        val allSelected = args[1] as Boolean
        val total = args[2] as Int
        val selected = args[3] as Int?
        val onSelect = args[4] as Function1<Any?, Any?>
        val seasons = args[5] as List<SeasonCount>
        val interactions = args[6] as InteractionTracker
        LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(16.dp), contentPadding = PaddingValues(vertical = 8.dp)) {
            // The "All" chip (ChannelSelectionFunction kind 1), holding the focus
            // requester while no season is chosen.
            val all = ChannelSelectionFunction(total, if (allSelected) null else selected, interactions, onSelect)
            item(key = "all") { all.invoke(this, currentComposer, 0) }
            // The season chips (ItemContent kind 1): "Season n" and its count, the
            // selected season holding the focus requester.
            val chips = ItemContent(seasons, if (allSelected) null else selected, interactions, onSelect)
            items(seasons.size, key = { "s" + seasons[it].season }) { index -> chips.invoke(this, index, currentComposer, 0) }
        }
    }
}

/** The episode cards of renderEpisodeGroup in a row that opens at the current episode. */
class EpisodeGroupContent(
    private val listState: ListScrollState,
    private val episodes: List<*>,
    private val keys: List<*>,
    private val currentKey: String?,
    private val item: VodItem,
    private val progressByKey: Map<*, *>,
    private val initialIndex: Int,
    private val onSelect: Function1<Any?, Any?>,
    private val interactions: InteractionTracker,
) : DetailComposable {
    @Composable
    override fun Content() {
        LazyRow(state = listState.state, horizontalArrangement = Arrangement.spacedBy(24.dp), contentPadding = PaddingValues(vertical = 16.dp)) {
            itemsIndexed(episodes, key = { index, _ -> keys.getOrNull(index) ?: index }) { index, element ->
                val episode = element as Episode
                val key = keys.getOrNull(index) as String?
                val progress = (episode.id?.takeIf { it.isNotEmpty() }?.let { progressByKey["id:$it"] }
                    ?: progressByKey["s${episode.season}e${episode.number}"]) as EpisodeProgress?
                // The card the list opens at takes the list's focus requester.
                DetailComponents.renderEpisodeRow(episode, item, progress, key != null && key == currentKey,
                    if (index == initialIndex) interactions else null, { onSelect.invoke(episode) }, xk1.of(currentComposer), 0)
            }
        }
    }
}

/**
 * The detail screen's body over its header: title, facts and chips, the plot, the play, start
 * over, trailer and favourite buttons, the credits, and for a series the season chips and the
 * episode cards. The column scrolls the buttons to the top when they get focus, the episodes
 * when they do.
 */
class DetailContent(
    private val focus: FocusCoordinator,
    private val taskScope: GroupKey,
    private val headerPixels: Float,
    private val isSeries: Boolean,
    private val section: InfoSection,
    private val credits: CreditsInfo?,
    private val state: MutableState<Any?>,
    private val action: PlayAction?,
    private val trailer: String?,
    private val trailerVisible: MutableState<Any?>,
    private val trailerInteractions: InteractionTracker,
    private val viewModel: DetailViewModel,
    private val playInteractions: InteractionTracker,
    private val onBack: Function0<*>,
    private val onPlayAlternate: Function1<Any?, Any?>?,
    private val onPlay: Function1<Any?, Any?>,
    private val headerInteractions: InteractionTracker,
    private val headerOffset: MutableState<Any?>,
    private val selectedSeason: Int?,
    private val visibleEpisodes: List<*>,
    private val progressByKey: Map<*, *>,
    private val pending: Boolean,
    private val listInteractions: InteractionTracker,
    private val seasonCounts: List<*>,
    private val lastKey: String?,
    private val listOffset: MutableState<Any?>,
    private val onNavigate: Function1<Any?, Any?>?,
) : DetailComposable {
    private fun play(chosen: PlayAction?, resume: Boolean) {
        DetailComponents.startPlayback(chosen, resume, onPlay, onPlayAlternate ?: onPlay, state, true)
        viewModel.playStarted(chosen)
    }

    @Composable
    override fun Content() {
        val current = state.value as DetailState
        val item = current.item
        val scroll = rememberScrollState()
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refreshHistory() }
        Column(
            Modifier.fillMaxSize().focusProperties { canFocus = false }.verticalScroll(scroll)
                .padding(start = 96.dp, end = 96.dp, top = 160.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BasicText(item.name ?: "", style = text(Palette.primary, 44f, FontWeight.Bold), maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (section.heading.isNotEmpty()) {
                BasicText(section.heading, style = text(Palette.secondary, 18f))
            }
            DetailComponents.renderSummaryRows(section, xk1.of(currentComposer), 0)
            val plot = item.plot?.trim().orEmpty()
            if (plot.isNotEmpty()) {
                BasicText(plot, Modifier.widthIn(max = 900.dp), style = text(Palette.secondary, 18f), maxLines = 4, overflow = TextOverflow.Ellipsis)
            }
            Row(
                Modifier.onGloballyPositioned { headerOffset.value = it.positionInParent().y }
                    .onFocusChanged { if (it.hasFocus) taskScope.launch { scroll.animateScrollTo(0) } },
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (action != null) {
                    DetailComponents.renderPlayButton(action, { play(action, true) }, Modifier, playInteractions, xk1.of(currentComposer), 0)
                    if (action.resume) {
                        labelButton(PluralRules.translate("Start over", null), null) { play(action, false) }
                    }
                }
                if (trailer != null) {
                    labelButton(PluralRules.translate("Trailer", null), trailerInteractions) { trailerVisible.value = true }
                }
                labelButton(PluralRules.translate(if (current.favorite) "Remove from My List" else "Add to My List", null),
                    headerInteractions) { viewModel.toggleFavorite() }
            }
            if (credits != null) {
                credits.cast?.let { BasicText(it, style = text(Palette.muted, 16f), maxLines = 1, overflow = TextOverflow.Ellipsis) }
                credits.directors?.let { BasicText(it, style = text(Palette.muted, 16f), maxLines = 1, overflow = TextOverflow.Ellipsis) }
            }
            if (isSeries) {
                Spacer(Modifier.height(16.dp))
                // The list's requester sits on the column: requesting it focuses the first chip or card.
                Column(
                    Modifier.fillMaxWidth().focusRequester(listInteractions.focus)
                        .onGloballyPositioned { listOffset.value = it.positionInParent().y }
                        .onFocusChanged {
                            if (it.hasFocus) {
                                val top = ((listOffset.value as? Float) ?: 0f) - headerPixels
                                taskScope.launch { scroll.animateScrollTo(top.toInt().coerceAtLeast(0)) }
                            }
                        },
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (current.episodes.isEmpty() && current.episodesError != null && !current.loading) {
                        // A failed load offers its retry (RetryCallback kind 21: EpisodesViewModel.retryEpisodes).
                        BasicText(PluralRules.translate("The episodes could not be loaded.", null), style = text(Palette.secondary, 18f))
                        val retry = viewModel.episodes
                        if (retry != null) {
                            labelButton(PluralRules.translate("Try again", null), null) { ActionFunction(retry, 21.toByte()).get() }
                        }
                    } else if (current.episodes.isEmpty()) {
                        BasicText(
                            PluralRules.translate(if (current.loading) "Loading episodes\u2026" else "This provider lists the show but no episodes", null),
                            style = text(Palette.secondary, 18f),
                        )
                    } else {
                        DetailComponents.renderEpisodeList(seasonCounts, selectedSeason == null, current.episodes.size, selectedSeason,
                            { season: Any? -> viewModel.selectSeason(season as Int?) }, xk1.of(currentComposer), 0)
                        DetailComponents.renderEpisodeGroup(visibleEpisodes, item, progressByKey, lastKey, { episode: Any? ->
                            val chosen = episode as Episode
                            val label = Translations.translate("Play {episode}", mapOf("episode" to Pattern2.U(chosen.season, chosen.number)))
                            play(PlayAction(PlayKind.PLAY, label, null, chosen, null, false), true)
                        }, xk1.of(currentComposer), 0)
                    }
                }
            }
        }
    }
}

/** [flow]'s latest value as a state; writing the state writes a MutableStateFlow too. */
@Composable
fun collectWritable(flow: StateFlow<Any?>): MutableState<Any?> {
    val local = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { local.value = it } }
    return remember(flow, local) {
        object : MutableState<Any?> by local {
            override var value: Any?
                get() = local.value
                set(v) {
                    local.value = v
                    (flow as? MutableStateFlow<Any?>)?.value = v
                }
        }
    }
}
