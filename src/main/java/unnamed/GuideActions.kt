package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The guide screen's (GuideContent) callbacks: clicks, focus and key handlers, drawing and the
 * effects that scroll the grid. Each is a small class so the screen can remember it.
 */

/** The suspend body of an effect, handed to LaunchedEffect or launch as the Function2 it compiles to. */
abstract class GuideEffect : Callback2 {
    protected abstract suspend fun run(scope: CoroutineScope)

    private val body: suspend (CoroutineScope) -> Unit = { run(it) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(first, second)
}

private fun KeyEvent.isDown(): Boolean = type == KeyEventType.KeyDown

private val KeyEvent.code: Int
    get() = nativeKeyEvent.keyCode

/** A button of the details: recording, cancelling and the favourite act here; watching goes to onAction. */
class ActionClick(
    private val action: ActionItem,
    private val onAction: Callback1,
    private val cell: FocusedCell,
    private val epg: EpgProgramme?,
    private val viewModel: GuideViewModel,
) : Callback0 {
    override fun invoke(): Any? {
        when (action.kind) {
            ActionKind.RECORD, ActionKind.SCHEDULE -> epg?.let { viewModel.record(cell.channel, it.programme) }
            ActionKind.CANCEL_RECORDING -> epg?.let { viewModel.cancelRecording(Recordings.keyFor(it.startMs, channelKey(cell.channel))) }
            ActionKind.FAVOURITE -> viewModel.toggleFavourite(cell.channel)
            ActionKind.CATCHUP -> epg?.let { viewModel.catchUp(cell.channel, it.programme) }
            ActionKind.WATCH, ActionKind.WATCH_CHANNEL -> onAction.invoke(action.kind to cell)
        }
        return Unit
    }
}

/**
 * The details' watch buttons (kind 5): Watch plays the focused channel full screen (onWatch),
 * Watch channel opens the channel (onOpen); both get the channel.
 */
class TripleAction(
    private val viewModel: GuideViewModel,
    private val onOpen: Callback1,
    private val onWatch: Callback1,
    @JvmField val kind: Byte,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val (action, cell) = value as Pair<*, *>
        val channel = (cell as FocusedCell).channel
        viewModel.focusCell(cell)
        if (action == ActionKind.WATCH) onWatch.invoke(channel) else onOpen.invoke(channel)
        return Unit
    }
}

/** Writes a flag: kind 4 whether an element has the focus, kind 5 whether an image has loaded. */
class FlagSetter(private val state: StateBox, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        state.value = when (kind.toInt()) {
            4 -> (value as FocusState).isFocused
            else -> value is AsyncImagePainter.State.Success
        }
        return Unit
    }
}

/**
 * The channel bar's keys (kind 2): Down moves the focus into the grid, unless the guide's [status]
 * (as the bar last showed it) puts its Try again between them, where the focus search goes.
 */
class FocusHandleAction(private val focus: FocusRequester, @JvmField val kind: Byte) : Callback1 {
    @JvmField var status: GuideStatus? = null

    override fun invoke(value: Any?): Any? {
        val event = value as KeyEvent
        if (event.isDown() && event.code == AndroidKeyEvent.KEYCODE_DPAD_DOWN && status?.canRetry() != true) {
            return try {
                focus.requestFocus()
                true
            } catch (e: IllegalStateException) {
                false
            }
        }
        return false
    }
}

/** A block's focus (kind 0): keeps its focused flag and tells the row when it takes the focus. */
class FocusNotifier(private val onFocused: Callback0, private val focused: StateBox, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val isFocused = (value as FocusState).isFocused
        focused.value = isFocused
        if (isFocused) onFocused.invoke()
        return Unit
    }
}

/**
 * The group picker's list: one button a group with its channel count, the picked one marked; the
 * focus starts on the picked group (on the first when none is).
 */
class GroupItems(
    private val visible: List<*>,
    private val groupIndex: Int,
    private val selectedGroup: String?,
    private val onPick: Callback1,
    private val focus: FocusRequester,
    private val query: StateBox,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val scope = value as LazyListScope
        val groups = visible.filterIsInstance<ChannelRef>()
        val focused = groups.indexOfFirst { it.name == selectedGroup }.takeIf { it >= 0 }
            ?: groupIndex.takeIf { (query.value as? String).isNullOrEmpty() && it in groups.indices } ?: 0
        scope.items(groups.size) { i ->
            val group = groups[i]
            button(
                label = group.label + "  \u00b7  " + group.count,
                onClick = { onPick.invoke(group) },
                modifier = Modifier.fillMaxWidth(),
                selected = group.name == selectedGroup,
                focusRequester = if (i == focused) focus else null,
            )
        }
        return Unit
    }
}

/**
 * A group was picked: the picker closes, the rows start again from the top with the group's
 * channels, and onGroupChange hears its name.
 */
class GroupPicked(
    private val onGroupChange: Callback1,
    private val viewModel: GuideViewModel,
    private val rowOverride: StateBox,
    private val pickerOpen: StateBox,
    private val holdState: StateBox,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val group = value as ChannelRef
        val index = (viewModel.latestState.value.groups).indexOf(group)
        pickerOpen.value = false
        holdState.value = false
        rowOverride.value = 0
        viewModel.pickGroup(group.name, maxOf(0, index))
        onGroupChange.invoke(group.name)
        return Unit
    }
}

/** Opens the picker on the picked group: scrolls to it and gives it the focus. */
class GroupScrollEffect(
    private val visible: List<*>,
    private val listState: LazyListState,
    private val selectedGroup: String?,
    private val focus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val index = visible.indexOfFirst { (it as? ChannelRef)?.name == selectedGroup }
        if (index > 0) listState.scrollToItem(index)
        // The list lays its items out a frame or more after it first shows.
        for (attempt in 0 until 40) {
            awaitFrame()
            try {
                focus.requestFocus()
                return
            } catch (e: IllegalStateException) {
                delay(50)
                // Nothing in the list took the requester yet (or an empty filter result).
            }
        }
    }
}

/**
 * Puts the grid on its first row: once the row's page is loaded and the picker is shut, the list
 * scrolls to the row and the grid takes the focus; scrolled keeps it from doing so twice.
 */
class InitialScroll(
    private val page: List<*>?,
    private val row: Int,
    private val listState: LazyListState,
    private val pickerOpen: StateBox,
    private val gridFocus: FocusRequester,
    private val scrolled: StateBox,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (page == null || scrolled.value == true || pickerOpen.value == true) return
        listState.scrollToItem(row)
        awaitFrame()
        try {
            gridFocus.requestFocus()
            scrolled.value = true
        } catch (e: IllegalStateException) {
            // The row's blocks are not laid out yet; the next page load tries again.
        }
    }
}

/**
 * Scrolls the grid to a cell chosen by key and gives it the focus, holding focus reports meanwhile:
 * the ItemPresenceCheck (a row not laid out is scrolled to two rows above it; the
 * cell has 600 ms to take the focus, else [cellFocused] goes false).
 */
class ScrollToCell(
    private val listState: LazyListState,
    private val rowIndex: Int,
    private val column: Int,
    private val focus: FocusRequester,
    private val holdState: StateBox,
    private val cellFocused: StateBox,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        ItemPresenceCheck(ChannelManager(listState), rowIndex, column, focus, holdState as MutableState<Boolean>, cellFocused as MutableState<Boolean>).run()
    }
}

/** The group picker's keys (kind 20): Left and Right stay in the picker. */
class KeyLambda(@JvmField val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val code = (value as KeyEvent).code
        return code == AndroidKeyEvent.KEYCODE_DPAD_LEFT || code == AndroidKeyEvent.KEYCODE_DPAD_RIGHT
    }
}

/**
 * The guide's screen keys, once the focused block and the grid (KeyEventHandler2) have passed them
 * on: Channel up and down (and Page up and down) move the focused cell [cell] a page of rows, and
 * Left or Right on a block at either end of its row moves the window an hour; the time the focus
 * keeps is [anchor], held ([held]) while the moved cell scrolls in.
 */
class GuideKeyHandler(
    private val viewModel: GuideViewModel,
    private val pickerOpen: StateBox,
    @Suppress("unused") private val row: Int,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val keyState: StateBox,
    private val cell: StateBox,
    private val guideState: StateBox,
    private val anchor: StateBox,
    private val cellFocused: StateBox,
    private val detailFocus: FocusRequester,
    private val held: StateBox,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val event = value as KeyEvent
        if (pickerOpen.value == true || !event.isDown()) return false
        val code = event.code
        keyState.value = code
        val rows = when (code) {
            AndroidKeyEvent.KEYCODE_CHANNEL_UP, AndroidKeyEvent.KEYCODE_PAGE_UP -> -PAGE
            AndroidKeyEvent.KEYCODE_CHANNEL_DOWN, AndroidKeyEvent.KEYCODE_PAGE_DOWN -> PAGE
            else -> 0
        }
        if (rows != 0) {
            return GuideContent.tryMoveSelection(rows, scope, detailFocus, viewModel, listState, cell, guideState,
                anchor, cellFocused, held)
        }
        val hours = when (code) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT -> -1
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> 1
            else -> 0
        }
        if (hours == 0 || !blockHasFocus()) return false
        val focused = cell.value as? Pair2 ?: return false
        val rowIndex = (focused.first as Number).toInt()
        val column = (focused.second as Number).toInt()
        val blocks = viewModel.rowAt(rowIndex)?.blocks ?: return false
        // Only at either end of the row: elsewhere the focus moves to the next block.
        val atEdge = hours < 0 && column == 0 || hours > 0 && column == blocks.size - 1
        if (!atEdge) return false
        val state = viewModel.latestState.value
        if (hours < 0 && state.offsetMs == 0L) return false
        val time = ((anchor.value as? Long) ?: state.nowMs) + hours * HOUR
        anchor.value = time
        val before = viewModel.rowAt(rowIndex)
        viewModel.updateGeneration(hours * HOUR)
        // Once the row is fetched for the moved window, the focus goes to the programme at the anchor.
        scope.launch {
            var frames = 0
            while (viewModel.rowAt(rowIndex) === before && frames++ < 120) {
                awaitFrame()
            }
            GuideContent.selectProgrammeAt(rowIndex, scope, detailFocus, viewModel, listState, anchor, guideState,
                cellFocused, cell, held)
        }
        return true
    }

    /**
     * Whether the focused cell's block ([detailFocus]) holds the focus: on the bar or the details,
     * Left and Right move the focus and leave the window.
     */
    private fun blockHasFocus(): Boolean = try {
        detailFocus.captureFocus().also { if (it) detailFocus.freeFocus() }
    } catch (e: IllegalStateException) {
        false
    }

    private companion object {
        const val PAGE = 12
        const val HOUR = 3_600_000L
    }
}

/** The status line's and Now button's guide actions: kind 9 loads the guide again, 10 goes back to now. */
class ModelAction(private val viewModel: GuideViewModel, @JvmField val kind: Byte) : ActionRef {
    override fun invoke(): Any? {
        if (kind.toInt() == 9) viewModel.reloadGuide() else viewModel.backToNow()
        return Unit
    }
}

/** The screen's lifecycle: kind 0 on stop, kind 1 on start. */
class ModelLifecycleAction(private val viewModel: GuideViewModel, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        if (kind.toInt() == 0) viewModel.onScreenStop() else viewModel.onScreenStart()
        return Unit
    }
}

/** A block took the focus: the row hears its index and programme. */
class ProgrammeClickLambda(private val onSelect: Callback2, private val index: Int, private val programme: ProgrammeEntry) : Callback0 {
    override fun invoke(): Any? = onSelect.invoke(index, programme)
}

/** A row's click (kind 11: the row goes to onOpen) or a day chip's (kind 12: the guide shows that day). */
class RowLambda(private val target: Any, private val item: Any?, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        if (kind.toInt() == 12) {
            (target as GuideViewModel).showDay((item as DayChip).day)
        } else {
            (target as Callback1).invoke(item)
        }
        return Unit
    }
}

/** A block's long press (kind 4): the row's channel and programme go to the quick recording (GuideViewModel.record). */
class SelectLambda(private val onQuickRecord: Function2<Any?, Any?, Any?>, private val row: GuideRow, private val epg: EpgProgramme, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? = onQuickRecord.invoke(row.channel, epg.programme)
}

/** The picker's filter field (kind 10): the typed text goes into the query. */
class StateSetter(private val state: StateBox, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Opens (kind 2, the group button) or shuts (kind 3, Back in the picker) the group picker. */
class StateToggle(private val state: StateBox, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        state.value = kind.toInt() == 2 && state.value != true
        return Unit
    }
}

/** Makes the guide's view model (kind 0) for the screen's group, start channel and listener. */
class GuideModelFactory(
    @JvmField val services: AppServices,
    @JvmField val groupName: String?,
    @JvmField val startKey: String?,
    @JvmField val onEvent: Callback1?,
    @JvmField val kind: Byte,
) : Callback0 {
    override fun invoke(): Any? = GuideViewModel(services, groupName, startKey, onEvent)

    override fun toString(): String = "GuideViewModel:" + (groupName ?: "")
}

/**
 * The guide's thin lines, [width] px: kind 0 under a row, kind 1 at the end of a row's channel
 * header, kind 2 along the top of the grid.
 */
class GuideLineDraw(private val width: Float, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val scope = value as DrawScope
        val color = Palette.color(Palette.outline)
        val size = scope.size
        when (kind.toInt()) {
            0 -> scope.drawLine(color, Offset(0f, size.height - width / 2), Offset(size.width, size.height - width / 2), width)
            1 -> scope.drawLine(color, Offset(size.width - width / 2, 0f), Offset(size.width - width / 2, size.height), width)
            else -> scope.drawLine(color, Offset(0f, width / 2), Offset(size.width, width / 2), width)
        }
        return Unit
    }
}

/**
 * A block's frame: its rounded border and, for the programme on now or the focused block, an
 * accent bar along its start edge.
 */
class BlockBorderDraw(
    private val programme: ProgrammeEntry,
    private val barWidth: Float,
    private val borderColor: Long,
    private val stroke: Float,
    private val radius: Float,
    private val accent: Long,
    private val inner: Float,
    private val focused: StateBox,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val scope = value as DrawScope
        val size = scope.size
        scope.drawRoundRect(
            Palette.color(borderColor),
            topLeft = Offset(stroke / 2, stroke / 2),
            size = Size(size.width - stroke, size.height - stroke),
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(stroke),
        )
        if (programme.isCurrent && !programme.isGap || focused.value == true) {
            scope.drawRoundRect(
                Palette.color(accent),
                topLeft = Offset(inner, inner),
                size = Size(barWidth, maxOf(0f, size.height - 2 * inner)),
                cornerRadius = CornerRadius(barWidth / 2, barWidth / 2),
            )
        }
        return Unit
    }
}
