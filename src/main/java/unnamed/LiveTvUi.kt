/*
 * Builds the live TV screen: a group panel with a filter on the left, the channel list of the
 * selected group in the middle, and a details panel with the player surface and guide info on the
 * right. LiveTvScreen collects the view model's state together with player and guide status, and
 * passes remote keys through ChannelKeyHandler, a channel up/down handler and KeyEventHandler2.
 * Every jump to a channel ends in relaunchChannelJob. It scrolls the list, sets pendingFocus so
 * that one row takes channelFocusRequester, waits a frame, focuses that row and plays it.
 * TuneTask, GroupChooser and pendingFocus are shared by all these paths, so each jump cancels the
 * one before it.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.NativeKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Fill colour of the LIVE badge; the rest of the screen takes its accent from TvColors.accent
 * instead.
 */
val accentColor = Color(0xFFC22F35)
/**
 * Fallback tick source used when LocalLiveClock provides no clock; it is top-level, so every
 * screen without a clock shares it, and nothing in this file emits to it.
 */
val defaultLocalState = MutableStateFlow(ClockTick())

/**
 * Draws a rounded tile whose background brush is picked from the title, with the remote logo on
 * top and initials as the fallback. A null title is treated as an empty string, so all untitled
 * channels share one palette entry.
 */
@Composable
fun ChannelTitle(
    title: String?,
    logoUrl: String?,
    width: Dp,
    height: Dp,
    cornerRadius: Dp = scaledDp(28),
    style: TextStyle = TvType.logoInitials,
) {
    // The palette entry is looked up by the ordinal of the key that logoPaletteKey returns, so
    // that key's entries and LogoPalette's must line up in order.
    val palette = LogoPalette.entries[logoPaletteKey(title ?: "").ordinal]
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(palette.brush),
        contentAlignment = Alignment.Center,
    ) {
        // Keyed on logoUrl, so a new URL clears an earlier failure and the new logo gets a fresh
        // attempt instead of showing initials straight away.
        val imageFailed = remember(logoUrl) { mutableStateOf(false) }
        // An empty URL counts as no logo, so the initials show at once and no load is tried.
        val url = logoUrl?.takeIf { it.isNotEmpty() }
        // While the image is loading, the initials are not drawn; they appear only once onError
        // sets imageFailed.
        if (url != null) {
            RemoteImage(
                url = url,
                modifier = Modifier.fillMaxSize().padding(scaledDp(12)),
                onError = { imageFailed.value = true },
                contentScale = ContentScale.Fit,
            )
        }
        // Initials show when there is no logo or the logo fails to load.
        if (url == null || imageFailed.value) {
            TvText(initialsOf(title), style, TvColors.withAlpha(92, TvColors.white))
        }
    }
}

/**
 * One row of the channel list: number, logo tile, name with favourite and blocked marks, then the
 * current programme title and its progress. Every field accepts null and renders as blank, so a
 * row can be composed before its channel data is available.
 */
@Composable
fun ChannelRow(
    channel: ChannelInfo?,
    number: Int?,
    programme: Programme?,
    now: Long,
    isPlaying: Boolean,
    isFavourite: Boolean,
    isBlocked: Boolean,
    focusRequester: FocusRequester?,
    onFocused: (() -> Unit)?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
) {
    // Local focus flag; it drives the background, the border and the colour of the programme line.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(scaledDp(28))
    val rowModifier = Modifier
        .fillMaxWidth()
        .height(scaledDp(208))
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .onFocusChanged {
            focused = it.isFocused
            // The callback fires on every focus gain and never on loss; LiveTvScreen uses it to
            // record the focused position.
            if (it.isFocused) onFocused?.invoke()
        }
        .testTag("at-live-row")
        .dpadClickable(onClick, onLongClick)
        .background(if (focused) TvColors.withAlpha(7, TvColors.white) else TvColors.transparent, shape)
        .border(scaledDp(6), if (focused) TvColors.accent else TvColors.transparent, shape)
        .padding(horizontal = scaledDp(32))
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(scaledDp(36)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed-width, end-aligned number column, so names line up whatever the number of digits;
        // it turns accent-coloured on the channel that is playing.
        TvText(
            number?.toString() ?: "",
            TvType.channelNumber,
            if (isPlaying) TvColors.accent else TvColors.textMuted,
            modifier = Modifier.width(scaledDp(104)),
            textAlign = TextAlign.End,
            maxLines = 1,
        )
        ChannelTitle(channel?.name, channel?.logoUrl, scaledDp(144), scaledDp(144))
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(scaledDp(16)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TvText(
                    channel?.name ?: "",
                    TvType.channelName,
                    TvColors.textPrimary,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (isFavourite) {
                    TvText("\u2605", TvType.channelMark, TvColors.accent)
                }
                if (isBlocked) {
                    TvText("\u2298", TvType.channelMark, TvColors.danger)
                }
            }
            val rawTitle = programme?.title
            // Falls back to the channel's group title when the programme title is null or empty.
            // Example: title "" with group "News" shows "News"; with both null the line is blank.
            val displayTitle = (if (!rawTitle.isNullOrEmpty()) rawTitle else channel?.groupTitle) ?: ""
            TvText(
                displayTitle,
                TvType.channelProgramme,
                when {
                    // Muted whenever there is no programme, which means the line shows the group
                    // title or nothing at all.
                    programme == null -> TvColors.textMuted
                    focused -> TvColors.textPrimary
                    else -> TvColors.textSecondary
                },
                modifier = Modifier.padding(top = scaledDp(6), bottom = scaledDp(14)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (programme != null) {
                // The progress bar is drawn only with a programme; ProgressBar clamps whatever
                // ProgrammeTiming returns into 0..1.
                ProgressBar(ProgrammeTiming.progress(programme, now), scaledDp(8))
            }
        }
    }
}

/**
 * Covers the whole parent Box through matchParentSize and centres the overlay content on a
 * selected or dimmed background; PlayerOverlay uses it for its idle, opening, failed and ended
 * states.
 */
@Composable
fun BoxScope.SelectableIcon(selected: Boolean, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .matchParentSize()
            .background(
                if (selected) TvColors.buttonActive else TvColors.withAlpha(80, TvColors.ink),
                RectangleShape,
            )
            .padding(horizontal = scaledDp(96)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

/**
 * One entry of the group panel, showing the label and its channel count. Focus colours take
 * precedence over the selected-group colours.
 */
@Composable
fun GroupRow(
    title: String,
    count: Int,
    isSelected: Boolean,
    focusRequester: FocusRequester?,
    onFocused: (() -> Unit)?,
    onClick: (() -> Unit)?,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(scaledDp(24))
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(end = scaledDp(48))
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .onFocusChanged {
            focused = it.isFocused
            if (it.isFocused) onFocused?.invoke()
        }
        .testTag("at-live-group")
        .dpadClickable(onClick)
        .background(
            when {
                // Focus wins over selection: a focused row is accent-filled even when it is also
                // the selected group.
                focused -> TvColors.accent
                isSelected -> TvColors.withAlpha(6, TvColors.white)
                else -> TvColors.transparent
            },
            shape,
        )
        .padding(horizontal = scaledDp(32), vertical = scaledDp(24))
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(scaledDp(24)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TvText(
            title,
            TvType.groupName,
            when {
                // Text turns ink-coloured on the accent fill so it stays readable; the count at
                // the end is dimmed the same way.
                focused -> TvColors.ink
                isSelected -> TvColors.textPrimary
                else -> TvColors.textSecondary
            },
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        TvText(
            count.toString(),
            TvType.groupCount,
            if (focused) TvColors.withAlpha(78, TvColors.ink) else TvColors.textMuted,
            maxLines = 1,
        )
    }
}

/**
 * Red pill holding a white dot and the localized "LIVE" text, shown over the player while a
 * channel is playing or opening.
 */
@Composable
fun LiveBadge() {
    val badgeModifier = Modifier
        .background(accentColor, RoundedCornerShape(scaledDp(12)))
        .padding(horizontal = scaledDp(24), vertical = scaledDp(8))
    Row(
        modifier = badgeModifier,
        horizontalArrangement = Arrangement.spacedBy(scaledDp(16)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(scaledDp(18)).background(TvColors.white, CircleShape))
        TvText(localized("LIVE", null), TvType.liveBadge, TvColors.white)
    }
}

/**
 * Root of the live screen. Its key handlers, focus properties and effects all drive channel moves
 * through relaunchChannelJob and autoAdvanceChannel.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LiveTvScreen(
    app: AppContainer,
    initialChannelKey: String?,
    playlistId: String?,
    onMissing: (String) -> Unit,
    onMessage: (String?) -> Unit,
    onOpenChannel: (ChannelInfo) -> Unit,
    isActive: Boolean,
    onExit: () -> Unit,
    channelsFocusRequester: FocusRequester,
    onBack: () -> Unit,
) {
    // The factory runs only when the owner has no LiveViewModel yet, so app is read on first
    // creation only.
    val viewModel: LiveViewModel = viewModel(
        factory = viewModelFactory { initializer { LiveViewModel(app) } },
    )
    // SideEffect runs after every successful recomposition, so the view model always holds the
    // latest playlistId and onMissing.
    SideEffect { viewModel.attach(playlistId, onMissing) }
    // Keyed on the view model alone: open runs once with the values from the first composition,
    // and later changes to playlistId or initialChannelKey do not reopen it; detach runs when the
    // screen leaves composition.
    DisposableEffect(viewModel) {
        viewModel.open(playlistId, initialChannelKey, onMissing)
        onDispose { viewModel.detach() }
    }
    val state by viewModel.uiState.collectAsState()
    val nowPlaying by app.services.player().nowPlaying.collectAsState()
    val playback by app.services.player().engine().playbackState.collectAsState()
    val epgStatus by app.services.guide().sync.status.collectAsState()
    val scope = rememberCoroutineScope()
    // A new LazyListState is made each time the selected group changes, starting at the stored
    // scrollIndex with negatives raised to 0 (-1 becomes 0); effects keyed on listState restart
    // along with it.
    val listState = remember(state.selectedGroup) { LazyListState(state.scrollIndex.coerceAtLeast(0)) }
    val clock = LocalLiveClock.current
    // Without a LiveClock the shared defaultLocalState is collected, so tick.value stays whatever
    // that flow holds.
    val tickFlow = remember(clock) { clock?.ticks ?: defaultLocalState }
    val tick = tickFlow.collectAsState()
    val groupsFocusRequester = remember { FocusRequester() }
    val channelFocusRequester = remember { FocusRequester() }
    // Position of the row that should take channelFocusRequester; -1 means no row is waiting, and
    // the channel panel's enter rule reads this.
    val pendingFocus = remember { mutableStateOf(-1) }
    val now = rememberCurrentTime(app::now)
    // Forwards every change of the message, including a change back to null.
    LaunchedEffect(state.message) { onMessage(state.message) }
    // Key and focus direction between the two panels, mirrored for right-to-left layouts.
    val channelsKeyCode = if (isRightToLeft()) NativeKeyEvent.KEYCODE_DPAD_LEFT else NativeKeyEvent.KEYCODE_DPAD_RIGHT
    val groupsDirection = if (isRightToLeft()) FocusDirection.Right else FocusDirection.Left
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { viewModel.onStop() }
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onStart() }
    // Holds the running tune job and the index it targets; remembered, so every handler below sees
    // the same instance.
    val tuneTask = remember { TuneTask() }
    // Group choices from focus or click go through this chooser into viewModel::chooseGroup,
    // launched in the composition's scope.
    val groupChooser = remember { GroupChooser(scope, viewModel::chooseGroup) }
    val group = viewModel.currentGroup()
    // Reruns when the screen becomes active, the group changes or refreshing changes. Once
    // refreshing reads false with no groups left the screen exits; otherwise it refocuses and
    // replays the stored channel position.
    LaunchedEffect(isActive, state.selectedGroup, state.refreshing) {
        if (!isActive) return@LaunchedEffect
        if (state.refreshing == false && state.groups.isEmpty()) {
            onExit()
            return@LaunchedEffect
        }
        // With no stored position nothing is focused or played, and the panel keeps its default
        // focus.
        val position = state.channelPosition ?: return@LaunchedEffect
        relaunchChannelJob(position, scope, channelFocusRequester, groupChooser, listState, viewModel, pendingFocus, tuneTask)
    }
    // Runs when a pending group choice settles. pendingFocus.value is read when the effect starts,
    // so a row that was requested before the group switch is advanced to, if it exists in the new
    // group.
    LaunchedEffect(groupChooser.isPending.value, state.selectedGroup) {
        if (groupChooser.isPending.value) return@LaunchedEffect
        autoAdvanceChannel(
            viewModel, groupChooser, tuneTask, scope, listState, pendingFocus, channelFocusRequester, pendingFocus.value,
        )
    }
    val lastKeyEvent = remember { mutableStateOf<KeyEvent?>(null) }
    // Every KeyDown in the channel panel stores a new event object, which restarts this effect.
    // The re-check then uses tuneTask.index, the row under the focus, and plays it once the view
    // model reports that position.
    LaunchedEffect(lastKeyEvent.value, state.selectedGroup) {
        if (lastKeyEvent.value == null) return@LaunchedEffect
        autoAdvanceChannel(
            viewModel, groupChooser, tuneTask, scope, listState, pendingFocus, channelFocusRequester, tuneTask.index,
        )
    }
    // snapshotFlow emits each time the visible index range changes; the collector restarts with
    // every new listState.
    LaunchedEffect(listState) {
        snapshotFlow { visibleRange(listState) }.collect { viewModel.onVisibleRange(it) }
    }
    // With a clock present, the range is reported again whenever now changes, even when the list
    // has not scrolled.
    LaunchedEffect(clock, listState, now) {
        if (clock != null) viewModel.onVisibleRange(visibleRange(listState))
    }

    // A channel number typed on the remote goes to its row (KeyEventHandler2 mode 1); a channel
    // outside the selected group switches to "all" and waits in numberTarget for its rows.
    val numberTarget = remember { mutableStateOf<Any?>(null) }
    // The handler is rebuilt whenever any of its keyed dependencies changes; nj1 supplies the
    // currently playing key when the handler asks for it.
    val numberKeys = remember(viewModel, groupChooser, tuneTask, listState) {
        KeyEventHandler2(
            viewModel, nj1 { viewModel.playingKey() }, groupChooser, tuneTask, scope, listState, pendingFocus,
            channelFocusRequester, numberTarget,
        )
    }
    // Waits until the selected group equals the target's group and the list has recomposed
    // (listVersion), then clears the target before jumping, so each target fires only once.
    LaunchedEffect(numberTarget.value, state.selectedGroup, state.listVersion) {
        // Anything that is not a Pair is ignored.
        val target = numberTarget.value as? Pair<*, *> ?: return@LaunchedEffect
        if (state.selectedGroup != target.first) return@LaunchedEffect
        numberTarget.value = null
        relaunchChannelJob(target.second as Int, scope, channelFocusRequester, groupChooser, listState, viewModel, pendingFocus, tuneTask)
    }
    // Channel and page up/down (ChannelKeyHandler) step from the row last asked for, else from the
    // selected one, wrapping at both ends of the group; they reach it before the handler below.
    val channelKeys = remember(viewModel, groupChooser, tuneTask, listState) {
        // The coroutine context is passed through ValueProvider, so the handler reads it from this
        // composition's scope when it needs it.
        ChannelKeyHandler(
            viewModel, tuneTask, groupChooser, ValueProvider { scope.coroutineContext }, listState, pendingFocus,
            channelFocusRequester,
        )
    }
    // Preview handlers run parent-first, before the focused row; onKeyEvent runs only after the
    // focused child has left the key unconsumed. ChannelKeyHandler comes first, so the channel
    // up/down handler below sees only the keys it returns false for.
    val rootModifier = Modifier
        .fillMaxSize()
        .padding(top = scaledDp(270))
        .onPreviewKeyEvent { event -> channelKeys.invoke(KeyEventWrapper(event.nativeKeyEvent)) as Boolean }
        // After the focused row or text field: digits typed into the group filter stay there.
        .onKeyEvent { event -> numberKeys.a(KeyEventWrapper(event.nativeKeyEvent)) as Boolean }
        .onPreviewKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
            // Steps from tuneTask.index: ChannelUp at 5 relaunches 4. At 0 the target is -1, which
            // relaunchChannelJob ignores, but the key is still consumed.
            val step = when (event.key) {
                Key.ChannelUp -> -1
                Key.ChannelDown -> 1
                else -> return@onPreviewKeyEvent false
            }
            relaunchChannelJob(
                tuneTask.index + step, scope, channelFocusRequester, groupChooser, listState, viewModel, pendingFocus, tuneTask,
            )
            true
        }
        .testTag("at-live")
    // The three panels side by side: groups, channels, details.
    Row(modifier = rootModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Recomputed only when the groups or the filter change. Both sides are normalized and then
        // compared case-sensitively; a query that normalizes to empty keeps all groups.
        val visibleGroups = remember(state.groups, state.filter) {
            val query = GroupSearch.normalize(state.filter)
            if (query.isEmpty()) {
                state.groups
            } else {
                state.groups.filter { GroupSearch.normalize(it.label).contains(query, false) }
            }
        }

        val groupsModifier = Modifier
            .width(scaledDp(760))
            .fillMaxHeight()
            .drawBehind { drawRect(Color.Black.copy(alpha = 0.4f)) }
            .padding(start = scaledDp(120), top = scaledDp(40), bottom = scaledDp(40))
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown || event.nativeKeyEvent.keyCode != channelsKeyCode) {
                    return@onPreviewKeyEvent false
                }
                relaunchChannelJob(
                    listState.firstVisibleItemIndex, scope, channelFocusRequester, groupChooser, listState, viewModel,
                    pendingFocus, tuneTask,
                )
                true
            }
            .focusProperties {
                // Moving toward the outer edge is cancelled, so the groups panel never hands focus
                // out on that side.
                exit = { if (it == groupsDirection) FocusRequester.Cancel else FocusRequester.Default }
            }
            // No row is asked for while the groups have the focus: the key that brought it here
            // does not send it back to a channel (autoAdvanceChannel's re-check).
            .onFocusChanged { if (it.hasFocus) tuneTask.channelIndex = null }
            .focusGroup()
        Column(modifier = groupsModifier) {
            // The field is bound to state.filter; every edit goes to viewModel::filter, which
            // recomputes visibleGroups above.
            TvTextField(
                value = state.filter,
                onValueChange = viewModel::filter,
                placeholder = localized("Filter groups", null),
                modifier = Modifier.fillMaxWidth().padding(end = scaledDp(48), bottom = scaledDp(24)),
                maxLines = 1,
            )
            FocusList(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
            ) {
                // Only the first visible group takes groupsFocusRequester, so the channel panel's
                // exit rule lands there; with a filter that is the first match. Focusing a group
                // submits it just as clicking does.
                itemsIndexed(visibleGroups) { index, item ->
                    GroupRow(
                        title = item.label,
                        count = item.channels.size,
                        isSelected = item.name == state.selectedGroup,
                        focusRequester = if (index == 0) groupsFocusRequester else null,
                        onFocused = { groupChooser.submit(item.name) },
                        onClick = { groupChooser.submit(item.name) },
                    )
                }
            }
        }

        val channelsModifier = Modifier
            .width(scaledDp(1440))
            .fillMaxHeight()
            .padding(start = scaledDp(48), top = scaledDp(40), end = scaledDp(48))
            .focusRequester(channelsFocusRequester)
            .focusProperties {
                // Entering the panel goes to the waiting row when one is set; otherwise normal
                // focus search picks the row.
                enter = { if (pendingFocus.value >= 0) channelFocusRequester else FocusRequester.Default }
                // Leaving toward the groups always lands on the first visible group row, not on
                // the one nearest geometrically.
                exit = { if (it == groupsDirection) groupsFocusRequester else FocusRequester.Default }
            }
            .onPreviewKeyEvent { event ->
                if (event.key == Key.Back) {
                    if (event.type == KeyEventType.KeyUp) onBack()
                    return@onPreviewKeyEvent true
                }
                // Records the KeyDown but returns false, so the key still reaches the rows and the
                // handlers on the root.
                if (event.type == KeyEventType.KeyDown) lastKeyEvent.value = event
                false
            }
            .focusGroup()
        Column(modifier = channelsModifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = scaledDp(36), end = scaledDp(36), bottom = scaledDp(24)),
                verticalAlignment = Alignment.Bottom,
            ) {
                TvText(
                    group?.label ?: "",
                    TvType.panelTitle,
                    TvColors.textPrimary,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Pluralised count with {n} filled in; it reads 0 when no group is selected.
                TvText(
                    localizedPlural(group?.channels?.size ?: 0, "{n} channel", "{n} channels", null),
                    TvType.panelCount,
                    TvColors.textMuted,
                    maxLines = 1,
                )
            }
            val channelCount = group?.channels?.size ?: 0
            // The empty message depends on the group kind: favourites get the hint about holding
            // OK, every other kind says the playlist has no live channels.
            if (channelCount == 0) {
                TvText(
                    localized(
                        if (group?.kind == GroupKind.FAVOURITES) {
                            "Nothing here yet. Hold OK on any channel, film or series to keep it in this list."
                        } else {
                            "This playlist has no live channels."
                        },
                        null,
                    ),
                    TvType.emptyMessage,
                    TvColors.textSecondary,
                    modifier = Modifier.padding(horizontal = scaledDp(36), vertical = scaledDp(24)),
                )
            } else {
                FocusList(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(scaledDp(28)),
                ) {
                    // Rows are numbered by position within the group. Each row reads the current
                    // group again and renders nothing if its position has fallen out of range
                    // since channelCount was computed.
                    items(channelCount) { position ->
                        val catalogIndex = viewModel.currentGroup()?.channels?.getOrNull(position) ?: return@items
                        // group.channels maps a position to a catalog index; channelAt,
                        // channelNumber and the details panel all work on catalog indices.
                        val channel = viewModel.channelAt(catalogIndex)
                        ChannelRow(
                            channel = channel,
                            number = viewModel.channelNumber(catalogIndex),
                            programme = channel?.let { viewModel.programmeAt(it, now, tick.value) },
                            now = now,
                            isPlaying = channel != null && nowPlaying?.key == channelKey(channel),
                            isFavourite = channel != null && viewModel.isFavourite(channel),
                            isBlocked = channel != null && viewModel.isLocked(channel),
                            focusRequester = if (pendingFocus.value == position) channelFocusRequester else null,
                            onFocused = {
                                // The row under the focus is the one a key's re-check tunes (autoAdvanceChannel).
                                tuneTask.index = position
                                viewModel.highlight(position, position)
                            },
                            onClick = { channel?.let(onOpenChannel) },
                            onLongClick = { channel?.let { viewModel.toggleFavourite(it) } },
                        )
                    }
                }
            }
        }

        // The current channel takes precedence over the preview channel in the details panel.
        var shownChannel = state.currentChannel
        if (shownChannel == null) {
            shownChannel = state.previewChannel
        }
        // The number shown comes from the same source as the channel: the stored position when
        // there is a current channel, otherwise previewIndex.
        val catalogIndex: Int? = if (state.currentChannel != null) {
            state.channelPosition?.let { position -> viewModel.currentGroup()?.channels?.getOrNull(position) }
        } else {
            state.previewIndex
        }
        ChannelDetails(
            shownChannel,
            catalogIndex?.let { viewModel.channelNumber(it) },
            state,
            nowPlaying,
            playback,
            app.services.player().engine(),
            shownChannel != null && viewModel.isLocked(shownChannel),
            epgStatus,
            now,
        )
    }
}

/**
 * Moves focus to a row of the current group and plays it. Pending group choices and the previous
 * tune are cancelled first, so only the latest request wins. Negative indices are ignored; no
 * upper bound is checked here.
 */
fun relaunchChannelJob(
    index: Int,
    scope: CoroutineScope,
    focusRequester: FocusRequester,
    groupChooser: GroupChooser,
    listState: LazyListState,
    viewModel: LiveViewModel,
    pendingFocus: MutableState<Int>,
    tuneTask: TuneTask,
) {
    if (index < 0) return
    // Cancels any group switch still in flight, so it cannot replace the list while this row is
    // being tuned.
    groupChooser.job?.cancel(null)
    groupChooser.job = null
    groupChooser.pendingKey = null
    groupChooser.setPending(false)
    tuneTask.job?.cancel(null)
    // The index is set before the job starts, so handlers that read tuneTask.index see the target
    // at once.
    tuneTask.index = index
    tuneTask.job = scope.launch {
        // Scrolls first so that the target row is composed and able to take the requester.
        listState.scrollToItem(index)
        pendingFocus.value = index
        // The row takes the requester when it recomposes with the new pendingFocus: one frame.
        withFrameNanos { }
        focusRequester.requestFocus()
        // Plays only after the focus request. If the job is cancelled during the scroll or the
        // frame wait, nothing is played.
        viewModel.play(index)
    }
}

/**
 * Re-checks a row before tuning it. The index must lie inside the current group: in a group of 3,
 * index 3 returns at once. The row is highlighted, and the channel is relaunched only if the view
 * model reports that position within 1500 ms.
 */
suspend fun autoAdvanceChannel(
    viewModel: LiveViewModel,
    groupChooser: GroupChooser,
    tuneTask: TuneTask,
    scope: CoroutineScope,
    listState: LazyListState,
    pendingFocus: MutableState<Int>,
    focusRequester: FocusRequester,
    index: Int,
) {
    if (index < 0) return
    val group = viewModel.currentGroup()
    if (index >= (group?.channels?.size ?: 0)) return
    viewModel.highlight(index, index)
    // Only move on once the view model reports the channel within the time limit.
    val ready = withTimeoutOrNull(1500L) { viewModel.uiState.first { it.channelPosition == index } }
    if (ready != null) {
        relaunchChannelJob(index, scope, focusRequester, groupChooser, listState, viewModel, pendingFocus, tuneTask)
    }
}

/**
 * Right-hand panel: the player overlay with status and stream label, the channel and guide info
 * below it, and a hint line and status pill pinned to its corners.
 */
@Composable
fun ChannelDetails(
    channel: ChannelInfo?,
    number: Int?,
    state: LiveState,
    nowPlaying: PlayingChannel?,
    playback: PlaybackState,
    engine: PlayerEngine,
    isLocked: Boolean,
    epgStatus: EpgSyncStatus,
    now: Long,
) {
    // A null key means no channel is shown; the status is still resolved and the guide details
    // stay null.
    val key = if (channel != null) channelKey(channel) else null
    // Buffering and stalled are merged into one flag, and a failure counts whenever
    // playback.failure is non-null.
    val status = LiveStatusResolver.resolve(
        key,
        nowPlaying?.key,
        playback.buffering || playback.stalled,
        playback.failure != null,
        isLocked,
        state.isRestricted,
    )
    // Guide details are built only when the state's guide belongs to this channel, so another
    // channel's schedule is never shown. The source counts as usable only when it is enabled and
    // has no error.
    val details = if (key != null && key == state.guideChannelKey) {
        LiveStatusResolver.details(
            state.guide,
            state.schedule,
            GuideSource(epgStatus.source, epgStatus.label, epgStatus.enabled && epgStatus.error == null),
            now,
        )
    } else {
        null
    }
    Box(modifier = Modifier.fillMaxSize().drawBehind { drawRect(Color.Black) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = scaledDp(72), top = scaledDp(60), end = scaledDp(112)),
        ) {
            val streamInfo = state.streamInfo
            // The playing channel prefers the engine's own stream label and falls back to the hint
            // matched against streamInfo; any other channel uses the hint alone.
            val streamLabel: String? = if (channel == null) {
                null
            } else if (nowPlaying?.key == channelKey(channel)) {
                StreamLabels.format(playback.streamLabel)
                    ?: StreamLabels.format(StreamLabels.match(QualityHints.resolve(streamHintOf(channel)), streamInfo))
            } else {
                StreamLabels.format(StreamLabels.match(QualityHints.resolve(streamHintOf(channel)), streamInfo))
            }
            // Fixed-size player area; the program info follows below it in the same column.
            PlayerOverlay(
                status,
                nowPlaying,
                playback,
                engine,
                streamLabel,
                Modifier.width(scaledDp(1456)).height(scaledDp(820)),
            )
            ProgramInfo(channel, number, details)
        }
        TvText(
            localized("OK full screen \u00b7 \u25c0 groups \u00b7 hold OK for a favourite", null),
            TvType.hint,
            TvColors.textMuted,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = scaledDp(72), end = scaledDp(112), bottom = scaledDp(40)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The status pill is drawn only when the status text is not empty.
        if (state.status.isNotEmpty()) {
            TvText(
                state.status,
                TvType.statusPill,
                TvColors.accent,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = scaledDp(60), end = scaledDp(112))
                    .background(TvColors.withAlpha(72, TvColors.black), RoundedCornerShape(scaledDp(16)))
                    .padding(horizontal = scaledDp(28), vertical = scaledDp(6)),
            )
        }
    }
}

/**
 * Shows the number and name, then the guide fields that are present. Nothing is drawn without a
 * channel, and only the header without details.
 */
@Composable
fun ProgramInfo(
    channel: ChannelInfo?,
    number: Int?,
    details: GuideDetails?,
) {
    if (channel == null) return
    Row(
        modifier = Modifier.padding(top = scaledDp(36)),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(20)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (number != null) {
            TvText(number.toString(), TvType.detailNumber, TvColors.accent)
        }
        TvText(
            channel.name,
            TvType.detailChannel,
            TvColors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    if (details == null) return
    val upNext = details.upNext
    val title = details.title
    if (title != null) {
        TvText(
            title,
            TvType.detailTitle,
            TvColors.textPrimary,
            modifier = Modifier.padding(top = scaledDp(8), bottom = scaledDp(16)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    val startLabel = details.startLabel
    if (startLabel != null) {
        // The time row shows up only with a start label; the progress bar and end label inside it
        // are each optional.
        Row(
            horizontalArrangement = Arrangement.spacedBy(scaledDp(28)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TvText(startLabel, TvType.detailTime, TvColors.textSecondary, maxLines = 1)
            val progress = details.progress
            if (progress != null) {
                ProgressBar(progress, scaledDp(12), Modifier.weight(1f))
            }
            val endLabel = details.endLabel
            if (endLabel != null) {
                TvText(endLabel, TvType.detailTime, TvColors.textSecondary, maxLines = 1)
            }
        }
    }
    // The description is capped at three lines and never shown when empty.
    if (details.description.isNotEmpty()) {
        TvText(
            details.description,
            TvType.detailBody,
            TvColors.withAlpha(86, TvColors.textPrimary),
            modifier = Modifier.padding(top = scaledDp(28)),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
    val note = details.note
    if (note != null) {
        TvText(note, TvType.detailBody, TvColors.textSecondary, modifier = Modifier.padding(top = scaledDp(28)))
    }
    // Each up-next entry is a time and a title, with a faint divider drawn along the bottom edge
    // of its row.
    if (upNext.isNotEmpty()) {
        Column(modifier = Modifier.padding(top = scaledDp(36))) {
            TvText(
                localized("Up next", null),
                TvType.upNextHeader,
                TvColors.textMuted,
                modifier = Modifier.padding(bottom = scaledDp(12)),
            )
            for (entry in upNext) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind {
                            drawLine(
                                Color.White.copy(alpha = 0.08f),
                                Offset(0f, size.height),
                                Offset(size.width, size.height),
                            )
                        }
                        .padding(vertical = scaledDp(14)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TvText(
                        entry.time(),
                        TvType.upNextTime,
                        TvColors.textPrimary,
                        modifier = Modifier.width(scaledDp(192)),
                        maxLines = 1,
                    )
                    TvText(
                        entry.title(),
                        TvType.upNextTitle,
                        TvColors.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Shows the player or a placeholder over a black box with the status overlays on top. With a
 * player host present, the video is drawn by the host, and this box reports its window bounds and
 * clears its pixels so the video shows through.
 */
@Composable
fun PlayerOverlay(
    status: LivePanelStatus,
    nowPlaying: PlayingChannel?,
    playback: PlaybackState,
    engine: PlayerEngine,
    streamLabel: String?,
    modifier: Modifier,
) {
    val host = LocalPlayerHost.current
    // The shared player surface is only placed here when a host exists and something is playing.
    val embedded = host != null && nowPlaying != null
    // Stable identity for this overlay toward the host, so attach, place and detach all refer to
    // the same entry.
    val token = remember { Any() }
    if (host != null) {
        // Re-attaches whenever the host or the embedded flag changes, and detaches with the same
        // token when the overlay leaves composition.
        DisposableEffect(host, embedded) {
            host.attach(token, embedded)
            onDispose { host.detach(token) }
        }
    }
    // Bounds are reported on every placement. The Clear draw comes after the outer black fill in
    // modifier order, so it removes that black and leaves a transparent hole over the host's
    // surface.
    val surfaceModifier = if (embedded) {
        Modifier
            .onGloballyPositioned { host?.place(token, it.boundsInWindow()) }
            .drawBehind { drawRect(Color.Transparent, blendMode = BlendMode.Clear) }
    } else {
        Modifier.background(TvColors.black, RectangleShape)
    }
    Box(modifier = modifier.drawBehind { drawRect(Color.Black) }.then(surfaceModifier)) {
        // A local VideoSurface is used only when there is no host; with a host but nothing
        // playing, the box stays black.
        if (nowPlaying != null && host == null) {
            VideoSurface(engine, playback.videoSize, VideoScale.CONTAIN, Modifier.fillMaxSize())
        }
        if (nowPlaying != null) {
            PlaybackIndicators(playback)
        }
        // The LIVE badge and the stream label are shown only while playing or opening.
        if (status == LivePanelStatus.PLAYING || status == LivePanelStatus.OPENING) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(40), vertical = scaledDp(36)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LiveBadge()
                Box(modifier = Modifier.weight(1f))
                if (streamLabel != null) {
                    TvText(
                        streamLabel,
                        TvType.liveBadge,
                        TvColors.textPrimary,
                        modifier = Modifier
                            .background(TvColors.withAlpha(67, TvColors.black), RoundedCornerShape(scaledDp(12)))
                            .padding(horizontal = scaledDp(20), vertical = scaledDp(8)),
                    )
                }
            }
        }
        // Overlays are chosen by ordinal: 0 shows the idle overlay only when nothing plays, 1
        // opening, 2 and 3 failed on the dimmed background, 4 nothing, 5 ended. Reordering
        // LivePanelStatus entries would change this mapping.
        when (status.ordinal) {
            0 -> if (nowPlaying == null) SelectableIcon(true, IdleOverlay)
            1 -> SelectableIcon(true, OpeningOverlay)
            2, 3 -> SelectableIcon(false, FailedOverlay)
            4 -> Unit
            5 -> SelectableIcon(true, EndedOverlay)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Rounded track with an accent fill whose width is the given fraction of the track.
 */
@Composable
@JvmName("ProgressBar")
fun ProgressBar(
    progress: Double,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(CircleShape)
            .background(TvColors.withAlpha(15, TvColors.white), RectangleShape),
    ) {
        // Clamped to the track: 1.3 becomes 1 (full) and -0.2 becomes 0 (empty).
        val clamped = progress.toFloat().coerceIn(0f, 1f)
        Box(
            modifier = Modifier
                .fillMaxWidth(clamped)
                .fillMaxHeight()
                .background(TvColors.accent, RectangleShape),
        )
    }
}

/**
 * Accent arc of 270 degrees that turns a full circle every 800 ms at constant speed, restarting
 * each turn.
 */
@Composable
fun LoadingSpinner() {
    val transition = rememberInfiniteTransition(label = "spin")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Restart),
        label = "turn",
    )
    // The stroke width is converted to pixels with the current density, because Stroke takes
    // pixels.
    val strokeWidth = with(LocalDensity.current) { scaledDp(8).toPx() }
    Box(
        modifier = Modifier
            .padding(bottom = scaledDp(28))
            .size(scaledDp(92))
            .rotate(angle)
            .drawBehind {
                drawArc(
                    color = TvColors.accent,
                    startAngle = 0f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                )
            },
    )
}

/**
 * Index range of the list rows currently on screen, reported to the view model.
 */
fun visibleRange(listState: LazyListState): IntRange {
    val visible = listState.layoutInfo.visibleItemsInfo
    // Before the first layout, or with no items, the range collapses to the first visible index
    // alone, for example 0..0.
    if (visible.isEmpty()) {
        return IntRange(listState.firstVisibleItemIndex, listState.firstVisibleItemIndex)
    }
    // Otherwise it spans the first to the last visible item, for example 4..11 when rows 4 to 11
    // are on screen.
    return IntRange(visible.first().index, visible.last().index)
}
