package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fenrivan.tv.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The search overlay (SearchViewAction, opened by the home header's Search): the search field over
 * the search model (SearchViewModel, typed through CallbackAdapter kind 28 and told to the main
 * model as searchTyped, kind 17), and below it, before a search, the recent searches, the watch
 * history's entries (Continue watching) and the favourites row (FavouritesSearchTask); after one,
 * a row per kind that matched (SearchGroupContent), or the no-match message (NoMatchMessage kind
 * 1). A channel chosen plays, a film or series opens its detail screen, and the card is
 * remembered as the one search was left at (searchLeftAt, kind 18); a held OK adds the item to the
 * favourites or takes it out. BACK closes the overlay (ScreenActionFunction kind 13).
 */
@Composable
fun SearchRoot(activity: MainActivity, graph: AppContainer, main: PlaylistViewModel, route: SearchViewAction) {
    // The kind searched first: the one of the home tab the search was opened from (the home
    // screen's model, whose tab the header's Search asked for).
    val browse = viewModel<BrowseViewModel>(viewModelStoreOwner = activity, factory = BrowseViewModel.Factory)
    val first = remember(browse) { sectionOf(browse.state.value.tab) }
    val model = remember(graph) { SearchViewModel(graph.appState.search, first) }
    DisposableEffect(model) { onDispose { model.cancel() } }
    val shown = model.uiState.collectAsState()
    val ui = shown.value as SearchUiState
    // The query the overlay was opened with goes into the empty field (CacheLoadContinuation kind 2).
    val seed = remember(model) {
        @Suppress("UNCHECKED_CAST")
        CacheLoadContinuation(route.query, model, shown, null) as suspend CoroutineScope.() -> Unit
    }
    LaunchedEffect(model, block = seed)
    var playing by remember { mutableStateOf<Interval?>(null) }
    val chosen = playing
    if (chosen != null && chosen.itemKind == null) {
        LivePlayerRoot(graph, chosen, main) { playing = null }
        return
    }
    if (chosen != null) {
        DetailRoot(graph, chosen) { playing = null }
        return
    }
    val close = remember(main) { ScreenActionFunction(main, 13.toByte()) }
    BackHandler { close.get() }
    val typed = remember(model, main) {
        val type = CallbackAdapter(model, 28.toByte())
        val told = CallbackAdapter(main, 17.toByte())
        object : Action1 {
            override fun invoke(p1: Any?): Any? {
                type.invoke(p1)
                return told.invoke(p1)
            }
        }
    }
    val hint = remember { object : Action0 { override fun invoke(): Any? = Localizer.localize("Channels, films and series", null) } }
    // OK on a card: the card is the one search was left at, then its item opens.
    val open = remember(main) {
        val leftAt = CallbackAdapter(main, 18.toByte())
        SuspendFunction { item ->
            val opened = cardOf(item)
            if (opened != null) {
                leftAt.invoke(SearchCard(railOf(item), opened.id))
                playing = opened
            }
            Unit
        }
    }
    // A held OK on a card: its item goes into the favourites or out of them.
    val hold = remember(graph) {
        { card: Any?, _: Any? ->
            favouriteKeyOf((card as CardItem).source)?.let { graph.favorites.value.toggle(it) }
            Unit
        }
    }
    val now = remember { System.currentTimeMillis() }
    val focusTaken = remember { mutableStateOf<Any?>(false) }
    val noMatch = remember { mutableStateOf<Any?>(ui) }
    noMatch.value = ui
    val field = remember { FocusRequester() }
    LaunchedEffect(field) { runCatching { field.requestFocus() } }
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 24.dp)) {
        // The remote's DOWN leaves the field for the results (the field would move its cursor).
        val focusManager = LocalFocusManager.current
        val leave = Modifier.onPreviewKeyEvent {
            it.key == Key.DirectionDown && it.type == KeyEventType.KeyDown && focusManager.moveFocus(FocusDirection.Down)
        }
        Box(Modifier.focusRequester(field).focusGroup().then(leave)) {
            AppUtils.SearchField(ui.query, typed, Localizer.localize("Search", null), hint, ComposeScope.of(currentComposer), 0)
        }
        val results = ui.results
        val favourites = ui.sections.favourites
        // The card search was left at, as the index of its row's cards (the row's first focus).
        val restore = remember(route.card) {
            SuspendFunction { section ->
                val card = route.card
                val row = section as SectionState
                if (card == null || card.rail != row.id) null
                else row.entries.indexOfFirst { cardOf((it as EntryItem).entry)?.id == card.id }.takeIf { it >= 0 }
            }
        }
        val groups = remember(results, open, restore) {
            SearchGroupContent(results.sections, now, open, model, open, open, restore, hold, focusTaken)
        }
        val favouritesRow = remember(favourites, open) {
            favourites?.let {
                FavouritesSearchTask(it, now, open, open, open, pj1 { null }, BooleanStateAction(focusTaken, 2), dk1 { card, index -> hold(card, index) })
            }
        }
        val message = remember { NoMatchMessage(noMatch, 1) }
        LazyColumn(Modifier.fillMaxSize()) {
            if (ui.query.isBlank()) {
                // A recent search chosen is searched again, the field keeping the focus.
                ui.sections.recent?.let { recent ->
                    item(key = "recent") { SectionButtons(recent, { it as String }) { query -> typed.invoke(query); runCatching { field.requestFocus() } } }
                }
                // A watch history entry opens as the home screen's Continue watching card opens it.
                ui.sections.continueWatching?.let { resume ->
                    item(key = "continue") { SectionButtons(resume, { (it as MediaItem2).name.orEmpty() }) { playing = ItemUtils.toRawItem(it as MediaItem2) } }
                }
                if (favouritesRow != null) item(key = "favourites") { favouritesRow.invoke(this, currentComposer, 0) }
            } else if (!results.isIdle && results.sections.isEmpty()) {
                item(key = "no-match") { message.g(this, currentComposer, 0) }
            } else {
                items(results.sections.size, key = { "search:" + results.sections[it].groupType.name }) { index ->
                    groups.invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}

/** A section shown before a search (recent searches, Continue watching): a button per entry, named by [label], that [choose]s it. */
@Composable
private fun SectionButtons(section: SearchSection, label: (Any) -> String, choose: (Any) -> Unit) {
    Column(Modifier.padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        text(section.title, TextStyles.primary52Lh135, Palette.textSecondary)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (entry in section.entries) {
                FocusBox(Modifier, onClick = { choose(entry) }) { text(label(entry), TextStyles.primary52Lh135, Palette.textPrimary) }
            }
        }
    }
}

/** The kind a search opened from the home tab [tab] looks at first. */
private fun sectionOf(tab: ContentCategory): Section = when (tab) {
    ContentCategory.MOVIES -> Section.MOVIES
    ContentCategory.SERIES -> Section.SERIES
    else -> Section.CHANNELS
}

/** A search card's item as the player or the detail screen opens it (a series, which has no address of its own, by its id). */
private fun cardOf(item: Any?): Interval? = Cards.of(item) ?: (item as? VodItem)?.takeIf { it.kind == ItemKind.SERIES }?.let { seriesCard(it) }

/** The row of a search result's item: SearchGroupContent's key for its kind. */
private fun railOf(item: Any?): String = "search:" + when {
    item is VodItem && item.kind == ItemKind.SERIES -> Section.SERIES.name
    item is VodItem -> Section.MOVIES.name
    else -> Section.CHANNELS.name
}

/** The favourites key of a channel or a film or series, as the home screen's My list reads it. */
private fun favouriteKeyOf(item: Any?): String? = when (item) {
    is ChannelInfo -> channelKey(item)
    is VodItem -> mediaKey(null, null, item.title)
    else -> null
}
