package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces the guide's body (PlayerScreenContent) and its rows (ProgrammeRowContent) hand to
 * Compose. The body's states: the focused cell (row, column), the time the focus keeps while it
 * moves between rows, whether a cell was given the focus, and the hold that a key's move keeps on
 * that time until its row has scrolled in.
 */

/** The grid's rows: one ProgrammeRowContent item a channel row of the guide. */
class GuideListContent(
    private val index: Int,
    private val onToggle: FocusRequester,
    private val onSeek: FocusRequester,
    private val onDismiss: Function1<Any?, Any?>,
    private val onSelect: Function1<Any?, Any?>,
    private val onAction: GuideViewModel,
    private val stateHolder: MutableState<*>,
    private val titleState: MutableState<*>,
    private val volumeState: MutableState<*>,
    private val durationState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val selected: Set<*>,
) : pj1 {
    override fun a(value: Any?): Any? {
        val rows = (stateHolder.value as GuideState).rowCount
        val content = ProgrammeRowContent(
            index, onToggle, onSeek, onDismiss, onSelect, onAction, stateHolder, titleState, volumeState, durationState,
            subtitleState, selected,
        )
        (value as LazyListScope).items(rows, null, { null }) { item -> content.invoke(this, item, currentComposer, 0) }
        return Unit
    }
}

/** The grid's focus properties (kind 20): it passes the focus to its cells (a focus group). */
class LayoutCallbacks(@JvmField val kind: Byte) : pj1 {
    override fun a(value: Any?): Any? {
        (value as FocusProperties).canFocus = false
        return Unit
    }
}

/** The grid's focus changes (kind 6): [state] holds whether a cell of it has the focus. */
class StateCallbacks(private val state: MutableState<Any?>, @JvmField val kind: Byte) : pj1 {
    override fun a(value: Any?): Any? {
        state.value = (value as FocusState).hasFocus
        return Unit
    }
}

/** Fetches the rows' page [page] once it comes into view (kind 0). */
class PageLoadEffect(
    private val viewModel: GuideViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : GuideEffect() {
    override suspend fun run(scope: CoroutineScope) = viewModel.requestPage(page)
}

/**
 * A block of row [index] took the focus: it becomes the focused cell and the details' programme,
 * and, unless a key's move holds it ([pinned]), the time the focus keeps between rows.
 */
class ProgrammeFocusHandler(
    private val index: Int,
    private val row: GuideRow?,
    private val viewModel: GuideViewModel,
    private val focusedItem: MutableState<Any?>,
    private val pinned: MutableState<Any?>,
    @Suppress("unused") private val visible: MutableState<Any?>,
    private val state: MutableState<*>,
    private val trailing: MutableState<Any?>,
) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val programme = second as ProgrammeEntry
        val column = (first as Number).toInt()
        if (row == null) return Unit
        focusedItem.value = Pair2(index, column)
        if (pinned.value != true) {
            val now = (state.value as GuideState).nowMs
            trailing.value = maxOf(programme.startMs, minOf(now, programme.endMs - 1))
        }
        viewModel.focusCell(FocusedCell(row.channel, programme, index, column))
        return Unit
    }
}

/** OK on a row's block: a block without a programme opens the channel ([onClick]), others watch it ([onLongClick]). */
class ProgrammeClickHandler(
    @Suppress("unused") private val index: Int,
    private val viewModel: GuideViewModel,
    private val onClick: Function1<Any?, Any?>,
    private val onLongClick: Function1<Any?, Any?>,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val activated = value as GuideRow
        val cell = viewModel.latestState.value.focused
        if (cell != null && cell.programme.isGap) onClick.invoke(activated.channel) else onLongClick.invoke(activated.channel)
        return Unit
    }
}
