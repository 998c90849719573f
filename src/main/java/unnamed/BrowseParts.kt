package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

// The home screen's body (BrowseContent): its rails, header, banner, detail overlay and titles
// panel, and what it asks of the screen that hosts it.

/** Where a header card's action goes (ResultDispatcher): its film or series, or the item it plays. */
interface RowCallbacks {
    fun onItem(item: VodItem)
    fun onInterval(interval: Interval)
}

/** The route a header card's action leaves the browse screen on (BrowseViewModel.currentRoute). */
object Route

/**
 * What the home screen asks of its host: the header toggle's handler (ToggleTarget), playing an
 * item (accept, given an Interval) and switching the active profile.
 */
abstract class ProfileSwitcher(handler: ToggleHandler) : ToggleTarget(handler), Consumer<Any?>, RowCallbacks {
    /** Where the header's section requests (search, SectionRequest) go. */
    @JvmField val events = NavigationEvents()

    /** A header card's film or series: its detail screen opens (a series, which has no address of its own, by its id). */
    override fun onItem(item: VodItem) = accept(SeriesMapper2.toInterval(item, null) ?: seriesCard(item))

    /** A header card's item to play. */
    override fun onInterval(interval: Interval) = accept(interval)

    /** Makes the profile with [id] the active one. */
    abstract fun switchProfile(id: String)
}

/** A series as the detail screen (DetailRoot) looks it up: by its id and kind. */
internal fun seriesCard(item: VodItem): Interval = Interval(
    item.id, "", item.title, item.kind, null, item.group, null, null, null, null, null, item.year, item.seriesId, item.poster, item.plot,
    item.genre, item.id, item.cast, item.director, item.duration, null, null, item.rating?.toString(), null, null, null, null, null,
    item.group, null, "series", 0,
)

private fun color(packed: Long) = Color(packed.toULong())

private fun tryFocus(requester: FocusRequester) {
    try {
        requester.requestFocus()
    } catch (_: IllegalStateException) {
        // Not attached yet.
    }
}

/** Asks [requester] for the focus; false when it is not attached to anything shown. */
private fun enter(requester: FocusRequester): Boolean =
    try {
        requester.requestFocus()
        true
    } catch (_: IllegalStateException) {
        false
    }

/** The header's height: the rails and the Live TV tab's guide begin below it, as the header is drawn over the top of the body. */
internal val HeaderHeight = 72.dp

private fun Modifier.onBack(action: () -> Unit): Modifier = onKeyEvent {
    if (it.key == Key.Back && it.type == KeyEventType.KeyUp) {
        action()
        true
    } else {
        it.key == Key.Back
    }
}

/** A focusable, clickable box with a border while focused. */
@Composable
internal fun FocusBox(
    modifier: Modifier,
    onFocus: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier
            .onFocusChanged {
                if (focused != it.isFocused) {
                    focused = it.isFocused
                    onFocus?.invoke(it.isFocused)
                }
            }
            .clickable(onClick = onClick)
            .background(color(Palette.surface), RoundedCornerShape(8.dp))
            .border(2.dp, if (focused) color(Palette.accent) else Color.Transparent, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        content()
    }
}

/**
 * A focus restore (BrowseRestore) waiting for [tab]: the list scrolls to its card's rail, which
 * gives the card the focus; it stays pending for two frames, so that the first focus
 * (InitialFocusEffect) leaves the focus to it. When that rail is gone, the first card takes it.
 */
private suspend fun restore(job: Any?, tab: ContentCategory, rails: List<Rail>, list: LazyListState, pending: MutableState<Any?>, viewModel: BrowseViewModel, first: FocusRequester) {
    val target = job as? BrowseRestore ?: return
    if (target.tab != tab || rails.isEmpty()) return
    val index = rails.indexOfFirst { it.id == target.hint.railId }
    list.scrollToItem(index.coerceAtLeast(0))
    withFrameNanos { }
    withFrameNanos { }
    pending.value = null
    if (index < 0) {
        viewModel.restoreState = null
        tryFocus(first)
    }
}

/**
 * The browse rails (BrowseContent's body when no banner is shown): each rail's title and its
 * cards; a focused card becomes the header card, a chosen one opens its details (wide layout)
 * or plays (a channel). A failed load shows its message with a retry.
 */
class BrowseBody(
    private val isWide: Boolean,
    private val onBack: ValueSupplier3,
    @Suppress("UNUSED_PARAMETER") headerRequester: FocusRequester,
    private val viewModel: BrowseViewModel,
    private val list: LazyListState,
    private val state: State<*>,
    private val bannerVisible: State<*>,
    private val repository: MediaRepository,
    private val host: ProfileSwitcher,
    private val onRetry: ValueSupplier3,
    private val compact: Boolean,
    private val trackedJob: ActiveJob?,
    private val pending: MutableState<Any?>,
    private val inOverlay: State<*>,
    private val sectionRequester: FocusRequester,
    private val footerRequester: FocusRequester,
    private val rowRequester: FocusRequester,
    private val tileRequester: FocusRequester,
    private val cardRequester: FocusRequester,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer, changed) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val browse = state.value as BrowseState
        LaunchedEffect(pending.value, browse.tab, browse.rails.size) {
            restore(pending.value ?: trackedJob, browse.tab, browse.rails, list, pending, viewModel, cardRequester)
        }
        if (browse.rails.isEmpty()) {
            // No rail to show: the playlist's status (loading, empty, or its fault with "Try again",
            // BrowseViewModel.retrySource, and "Change playlist", which opens the settings over the
            // home screen through the main screen's model).
            val main = viewModel<PlaylistViewModel>()
            val shown = remember { mutableStateOf<Any?>(browse) }
            shown.value = browse
            // The header's DOWN enters it as it would the first card.
            Column(Modifier.fillMaxSize().padding(top = HeaderHeight).padding(horizontal = 48.dp).focusRequester(cardRequester)) {
                ItemContentLambda(viewModel, main, shown, 2).invoke(null, ComposeScope.of(currentComposer), 0)
            }
            return
        }
        val showHeader = bannerVisible.value != false && !compact
        // The measures the content provides: the wide layout's spacing or the narrow one's sizes, in pixels.
        val density = LocalDensity.current
        val spec = LayoutLocals.spec.current
        val spacing = spec as? SpacingValues
        val sizes = spec as? SizeSet
        val top = with(density) { spacing?.top?.toDp() } ?: if (showHeader) 24.dp else 8.dp
        val bottom = with(density) { spacing?.bottom?.toDp() } ?: 48.dp
        val gap = with(density) { sizes?.rowGap?.toDp() } ?: if (compact) 12.dp else 24.dp
        // The card last chosen on this tab (restoreState), once its details are closed: its rail gives it the focus.
        val details = viewModel.detailsVisible.collectAsState().value
        val chosen = viewModel.restoreState?.takeIf { !details && it.tab == browse.tab && browse.rails.any { rail -> rail.id == it.hint.railId } }
        val hinted = remember { FocusRequester() }
        val rails = remember(viewModel, host, state, compact, chosen) {
            RailItemContent(!compact, viewModel, chosen?.hint, false, chosen?.let { hinted }, host, pending, pending, state, null, cardRequester)
        }
        LazyColumn(
            // BACK in the wide layout goes back to the section list (as BrowseContent's ScrollAction);
            // in the narrow one (My list) it is the home screen's own (BackToHome).
            modifier = Modifier.fillMaxSize().padding(top = HeaderHeight).focusRequester(rowRequester).then(
                if (isWide) {
                    Modifier.onBack {
                        onBack.get()
                        tryFocus(sectionRequester)
                    }
                } else {
                    Modifier
                },
            ),
            state = list,
            contentPadding = PaddingValues(top = top, bottom = bottom),
            verticalArrangement = Arrangement.spacedBy(gap),
        ) {
            // Each rail through the RailItemContent (CardComponents' cards with their
            // artwork); the first rail's first card is where the header's DOWN lands.
            items(browse.rails.size, key = { browse.rails[it].id }) { railIndex ->
                val scope = this
                Box(if (railIndex == 0) Modifier.focusRequester(cardRequester) else Modifier) {
                    rails.invoke(scope, railIndex, currentComposer, 0)
                }
            }
            item {
                // The end of the rails: a place to land before leaving for the footer.
                Box(Modifier.fillMaxWidth().height(1.dp).focusRequester(footerRequester))
            }
        }
    }
}

/** The header card's details over the wide layout, shown while [visible] holds true; the focus stays in them. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DetailOverlayContent(visible: MutableStateFlow<Boolean>, card: ContentCardData?, content: @Composable () -> Unit) {
        val shown by visible.collectAsState()
        if (shown && card != null) {
            Box(
                Modifier.fillMaxSize().background(color(Palette.overlayBase).copy(alpha = 0.8f))
                    .focusProperties { exit = { FocusRequester.Cancel } }.focusGroup()
                    .onBack { visible.value = false },
                contentAlignment = Alignment.CenterStart,
            ) {
                content()
            }
        }
}

/**
 * The detail overlay's content: the header card (HeroPanelsKt.ContentCard: the
 * backdrop and poster, title, facts and description, Watch, Episodes, My list and the trailer
 * chips, the page dots) for the header card, with a failed section's retry and Close below it.
 */
class DetailBody(
    private val viewModel: BrowseViewModel,
    private val repository: MediaRepository,
    private val host: ProfileSwitcher,
    private val sectionRequester: FocusRequester,
    private val onRetry: ValueSupplier3,
    private val compact: Boolean,
    private val state: State<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer, changed) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val browse = state.value as BrowseState
        // The focused card's header (BrowseViewModel.updateHero) when there is one, else the tab's.
        val focused by viewModel.heroFlow.collectAsState()
        val card = focused?.toCard() ?: browse.selectedCard ?: return
        // The card My list stars: the focused rail card, else the header's film or series.
        val item = (if (focused != null) viewModel.heroItem else null)
            ?: (focused ?: browse.hero)?.title?.let { MediaRailItem(it) }
        val watch = remember { FocusRequester() }
        // The WatchdogLoop puts the first focus on the card's Watch chip, trying a few
        // frames until it is attached, else back on the section.
        val contentFocus = remember { mutableStateOf(ContentFocus()) }
        val focusedOnce = remember(card) { mutableStateOf(false) }
        WatchdogLoop(card, true, sectionRequester, contentFocus, focusedOnce, watch, watch)
        val play = nj1 {
            viewModel.detailsVisible.value = false
            ResultDispatcher(viewModel, card, host, 0).get()
        }
        val episodes = if (card.item != null) nj1 {
            viewModel.detailsVisible.value = false
            ResultDispatcher(viewModel, card, host, 1).get()
        } else null
        val myList = nj1 { item?.let { viewModel.toggleFavourite(it) } }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            HeroPanelsKt.ContentCard(
                card, item != null && viewModel.isFavourite(item), browse.options.motionEnabled, play, episodes, myList,
                pj1 { Unit }, watch, browse.trailers, TrailerOverlay.ORIGIN, null, compact, nj1 { viewModel.active },
                !browse.trailers, currentComposer, 0, 0,
            )
            Row(Modifier.padding(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                browse.errorMessage?.let { text(it, TextStyles.tertiary40Lh150, Palette.textWarning, null, 0, 2, 2, null) }
                if (browse.errorMessage != null) {
                    FocusBox(Modifier, onClick = { onRetry.get() }) {
                        text(Localizer.localize("Try again", null), TextStyles.primary52Lh135, Palette.textPrimary)
                    }
                }
                FocusBox(Modifier, onClick = {
                    // The card it was chosen on takes the focus back (restoreState), else the section.
                    if (viewModel.restoreState == null) tryFocus(sectionRequester)
                    viewModel.detailsVisible.value = false
                }) {
                    text(Localizer.localize("Close", null), TextStyles.primary52Lh135, Palette.textPrimary)
                }
            }
        }
    }
}

/**
 * The home screen's banner: its label and subtitle; choosing it hands its key to onChoose and
 * onClick. A waiting focus request (focusBanner) moves the focus onto it and is marked done;
 * BACK dismisses it.
 */
@Composable
fun BannerContent(
        banner: ForecastRepository,
        label: String?,
        subtitle: String?,
        onClick: Callback1?,
        onChoose: Callback1,
        onPlay: Callback1,
        focusBanner: Boolean,
        onFocused: ValueSupplier3,
        requester: FocusRequester,
        onDismiss: ValueSupplier3,
    ) {
        LaunchedEffect(focusBanner) {
            if (focusBanner) {
                withFrameNanos { }
                tryFocus(requester)
                onFocused.get()
            }
        }
        Column(Modifier.fillMaxWidth().padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            FocusBox(Modifier.focusRequester(requester).onBack { onDismiss.get() }, onClick = {
                val key = banner.lastKey ?: label ?: ""
                onChoose.invoke(key)
                onClick?.invoke(key)
            }) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    text(label ?: "", TextStyles.primary104LightTight020Lh115, Palette.textPrimary, null, 0, 1, 2, null)
                    subtitle?.let { text(it, TextStyles.primary52Lh135, Palette.textSecondary, null, 0, 2, 2, null) }
                }
            }
        }
}

/**
 * The header: the section tabs (the shown one marked, a loading one with its progress), the
 * licence label, search, the details toggle and the library button.
 */
private val sections = listOf(
        ContentCategory.HOME to "Home",
        ContentCategory.LIVE to "Live TV",
        ContentCategory.MOVIES to "Movies",
        ContentCategory.SERIES to "Series",
        ContentCategory.MYLIST to "My list",
    )

private fun statusOf(load: LoadState, tab: ContentCategory): LoadResult? = when (tab) {
        ContentCategory.LIVE -> load.channels
        ContentCategory.MOVIES -> load.films
        ContentCategory.SERIES -> load.series
        else -> null
    }

@Composable
fun BrowseHeaderContent(
        category: ContentCategory,
        load: LoadState,
        licenseLabel: String?,
        trial: Boolean,
        player: PlayerState,
        // The header toggle (BrowseContent's ToggleAction pair over the home screen's
        // ProfileSwitcher) with whether a header card is shown: the route it moves
        // (BrowseViewModel.currentRoute) is read by nothing and what it switches is in no file, so
        // the header offers no button for it.
        hasSelection: Boolean,
        // The playlist screen's headerVisible (BrowseContent's isLoadingState): the list at its first
        // row in a narrow layout, not a load; the header draws the same either way.
        atTop: Boolean,
        openSection: Function1<Any?, Any?>,
        onSearch: ValueSupplier3,
        detailsOn: ValueSupplier3,
        detailsOff: ValueSupplier3,
        switchProfile: Function1<Any?, Any?>,
        cardRequester: FocusRequester,
        contentRequester: FocusRequester,
        headerRequester: FocusRequester,
        menuRequester: FocusRequester,
        footerRequester: FocusRequester,
        onLibrary: ValueSupplier3,
        hasError: Boolean,
    ) {
        Row(
            Modifier.fillMaxWidth().height(HeaderHeight).padding(horizontal = 48.dp).focusRequester(headerRequester)
                // DOWN leaves for the first card of the rails: the body spans the screen under the
                // header, so the plain focus search finds nothing below it.
                .onKeyEvent { it.key == Key.DirectionDown && it.type == KeyEventType.KeyDown && enter(cardRequester) },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for ((tab, name) in sections) {
                val status = statusOf(load, tab)
                val running = status != null && status.status == LoadStatus.RUNNING
                FocusBox(
                    if (tab == category) Modifier.focusRequester(menuRequester) else Modifier,
                    onClick = { openSection.invoke(tab) },
                ) {
                    text(
                        Localizer.localize(name, null) + if (running) " \u2026" else "",
                        TextStyles.primary52Lh135,
                        if (tab == category) Palette.textAccent else Palette.textPrimary,
                        null, 0, 1, 2, null,
                    )
                }
            }
            FocusBox(Modifier, onClick = { onSearch.get() }) {
                text(Localizer.localize("Search", null), TextStyles.primary52Lh135, Palette.textPrimary)
            }
            FocusBox(Modifier.focusRequester(footerRequester), onClick = {
                onLibrary.get()
                tryFocus(cardRequester)
            }) {
                text(Localizer.localize("Library", null), TextStyles.primary52Lh135, Palette.textPrimary)
            }
            if (hasError) text(Localizer.localize("Offline", null), TextStyles.tertiary40Lh150, Palette.textWarning)
            // The catalogue's source by the name a new playlist of it gets, with a mark while it loads.
            val source = player.active
            if (source != null) {
                text(
                    PlaylistUtils.defaultPlaylistName(source) + if (player.isFetching) " \u2026" else "",
                    TextStyles.tertiary40Lh150, Palette.textSecondary, null, 0, 1, 2, null,
                )
            }
            if (licenseLabel != null) {
                text(licenseLabel, TextStyles.tertiary40Lh150, if (trial) Palette.textAccent else Palette.textMuted, null, 0, 1, 2, null)
            }
        }
}

/**
 * The titles panel beside the rails: titles like the expanded header card's ([title]), from
 * [titlesOf]. A focused title is reported through [onFocus], a chosen one through [onSelect];
 * BACK leaves through [onBack]. A waiting KindMatch focuses its title and is marked done.
 */
@Composable
fun TitlesPanel(
    row: TitleRow,
    title: String?,
    titlesOf: Function1<Any?, Any?>,
    onSelect: Function2<Any?, Any?, Any?>,
    onBack: ValueSupplier3,
    onFocus: Function2<Any?, Any?, Any?>,
    match: KindMatch?,
    onMatched: ValueSupplier3,
) {
    val source = remember(title) {
        @Suppress("UNCHECKED_CAST")
        (if (title != null) titlesOf.invoke(title) as Flow<List<VodTitle>> else emptyFlow())
    }
    val titles by source.collectAsState(initial = emptyList())
    val matched = remember { FocusRequester() }
    LaunchedEffect(match, titles) {
        if (match != null && titles.any { it.title == match.title }) {
            withFrameNanos { }
            tryFocus(matched)
            onMatched.get()
        }
    }
    Column(
        Modifier.width(420.dp).fillMaxSize().background(color(Palette.surface)).padding(24.dp).onBack { onBack.get() },
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        text(row.title, TextStyles.primary52Lh135, if (row.missing) Palette.textMuted else Palette.textPrimary, null, 0, 2, 2, null)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(titles) { _, item ->
                FocusBox(
                    if (match != null && item.title == match.title) Modifier.focusRequester(matched) else Modifier,
                    onFocus = { onFocus.invoke(item, it) },
                    onClick = { onSelect.invoke(row, item) },
                ) {
                    text(item.title, TextStyles.primary52Lh135, Palette.textPrimary, null, 0, 1, 2, null)
                }
            }
        }
    }
}

/** The group rail's focus report: [onChange] hears toggle [RAIL_KEY] follow whether the rail holds the focus. */
fun railFocusToggle(modifier: Modifier, onChange: Function2<Any?, Any?, Any?>): Modifier =
    modifier.onFocusChanged { onChange.invoke(RAIL_KEY, it.hasFocus) }

/** The group rail's focus events as (previous, current) pairs, for a FocusableNode's pinning. */
fun focusTransitions(modifier: Modifier, onChange: Function2<Any?, Any?, Any?>): Modifier {
    var previous: FocusState? = null
    return modifier.onFocusEvent { current ->
        val before = previous
        previous = current
        if (before != null && before != current) onChange.invoke(before, current)
    }
}

@JvmField
val RAIL_KEY = ToggleKey("groups_rail")

/** Puts the focus back on [requester] after the next frame (the panel that held it has left). */
class FocusRestore(private val requester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        tryFocus(requester)
    }
}
