@file:JvmName("GuideParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/*
 * The parts of the guide screen (GuideContent) that its compiled code hands to lambdas: the grid
 * body under the ruler, the header beside the group button, and the preview beside the details.
 */

/**
 * The grid: the time ruler and one ProgrammeRow a channel, fetched a page of 12 rows at a time as
 * they scroll into view. [row] is the row the focus starts on (it carries [gridFocus]); the row of
 * a cell chosen by key carries [detailFocus] on that cell. A block that takes the focus becomes
 * the details' cell; OK on it watches the channel ([onWatch]; [onOpen] for a cell without a
 * programme) and a long OK records the programme.
 */
@Composable
fun guideBody(
    guideState: StateBox,
    headerFocus: FocusRequester,
    viewModel: GuideViewModel,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    listState: LazyListState,
    onOpen: Callback1,
    row: Int,
    recordingKeys: Set<*>,
    onWatch: Callback1,
    anchorTime: StateBox,
    pendingCell: StateBox,
    @Suppress("UNUSED_PARAMETER") cellFocused: StateBox,
    detailFocus: FocusRequester,
    lastCell: StateBox,
    holdState: StateBox,
    gridFocus: FocusRequester,
) {
    val state = guideState.value as GuideState
    Column(Modifier.fillMaxWidth()) {
        GuideContent.TimeRuler(state.window(), ComposeScope.of(currentComposer), 0)
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxWidth().focusRequester(headerFocus).focusGroup(),
        ) {
            items(state.rowCount) { index ->
                val page = index / ROWS_PER_PAGE
                LaunchedEffect(page, state.focusToken) { viewModel.requestPage(page) }
                val guideRow = viewModel.pages[page]?.getOrNull(index % ROWS_PER_PAGE)
                val number = guideRow?.let { viewModel.channelNumber(it.channel, index) }
                val last = lastCell.value as Pair2?
                val pending = pendingCell.value as Pair2?
                val pendingHere = (pending?.first as? Int) == index
                val onSelect = remember(guideRow, index) {
                    object : Callback2 {
                        override fun invoke(first: Any?, second: Any?): Any? {
                            val programme = second as ProgrammeEntry
                            val column = (first as Number).toInt()
                            if (holdState.value != true && guideRow != null) {
                                lastCell.value = Pair2(index, column)
                                val now = (guideState.value as GuideState).nowMs
                                anchorTime.value = maxOf(programme.startMs, minOf(now, programme.endMs - 1))
                                viewModel.focusCell(FocusedCell(guideRow.channel, programme, index, column))
                            }
                            return Unit
                        }
                    }
                }
                val onActivate = remember(onWatch, onOpen) {
                    object : Callback1 {
                        override fun invoke(value: Any?): Any? {
                            val activated = value as GuideRow
                            val cell = (guideState.value as GuideState).focused
                            if (cell != null && cell.programme.isGap) onOpen.invoke(activated.channel) else onWatch.invoke(activated.channel)
                            return Unit
                        }
                    }
                }
                val onQuickRecord = remember(viewModel) {
                    object : Callback2 {
                        override fun invoke(first: Any?, second: Any?): Any? {
                            viewModel.record((first as GuideRow).channel, (second as EpgProgramme).programme)
                            return Unit
                        }
                    }
                }
                GuideContent.ProgrammeRow(
                    guideRow, index, number, (last?.first as? Int) == index,
                    if (index == row) gridFocus else null,
                    if (pendingHere) detailFocus else null,
                    if (pendingHere) pending?.second as Int? else null,
                    state.nowMs, recordingKeys, onSelect, onActivate, onQuickRecord,
                    ComposeScope.of(currentComposer), 0, 0,
                )
            }
        }
    }
}

private const val ROWS_PER_PAGE = 12

/** Beside the group button: the shown window's day and hours, with buttons that move it two hours. */
@Composable
fun guideHeader(viewModel: GuideViewModel, state: GuideState) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val window = state.window()
    val zone = ZoneId.systemDefault()
    val range = TimeFormat.clock(window.startMs, zone) + " \u2013 " + TimeFormat.clock(window.endMs, zone)
    val day = Instant.ofEpochMilli(window.startMs).atZone(zone).toLocalDate()
    val today = Instant.ofEpochMilli(state.nowMs).atZone(zone).toLocalDate()
    val dayLabel = when (day.toEpochDay() - today.toEpochDay()) {
        0L -> Localizer.translate("Today", null)
        1L -> Localizer.translate("Tomorrow", null)
        else -> Localizer.translate(GuideDefaults.DAY_NAMES[day.dayOfWeek.value - 1], null) + " " + day.dayOfMonth
    }
    Row(horizontalArrangement = Arrangement.spacedBy((12f * factor).dp), verticalAlignment = Alignment.CenterVertically) {
        button(label = "\u2039", onClick = { viewModel.updateGeneration(-TWO_HOURS) }, size = ButtonSize.SMALL, enabled = state.offsetMs > 0L)
        text("$dayLabel \u00b7 $range", GuideTextStyles.detailTime, Palette.secondary, null, 0, 1, 0, null)
        button(label = "\u203a", onClick = { viewModel.updateGeneration(TWO_HOURS) }, size = ButtonSize.SMALL)
    }
}

private const val TWO_HOURS = 2 * 3_600_000L

/** The preview beside the details, as PreviewRules decided it. */
object PreviewPane {
    @JvmStatic
    @Composable
    fun show(
        decision: PreviewDecision,
        current: NowPlaying?,
        state: PlayerState2,
        session: PlayerSession,
        trackLabel: String?,
        modifier: Modifier,
    ) {
        val factor = Dimens.factor(LocalConfiguration.current)
        Box(modifier.background(Palette.color(Palette.surface)), contentAlignment = Alignment.Center) {
            when (decision) {
                PreviewDecision.LIVE -> {
                    VideoSurface(session.controller.player, null, VideoScale.CONTAIN, Modifier.fillMaxSize())
                    Column(Modifier.align(Alignment.BottomStart).padding((24f * factor).dp)) {
                        if (current != null && current.title.isNotEmpty()) {
                            text(current.title, GuideTextStyles.statusTitle, Palette.primary, null, 0, 1, 2, null)
                        }
                        if (trackLabel != null) {
                            text(trackLabel, GuideTextStyles.hint, Palette.secondary, null, 0, 1, 2, null)
                        }
                    }
                    if (state.preparing) {
                        text(Localizer.translate("Loading\u2026", null), GuideTextStyles.hint, Palette.secondary, null, 0, 1, 0, null)
                    }
                }
                PreviewDecision.FAILED -> note(Localizer.translate("This channel could not be played.", null))
                PreviewDecision.CATCHUP -> note(Localizer.translate("OK watches \u00b7 this channel keeps past programmes", null))
                PreviewDecision.IDLE -> note(Localizer.translate("OK watches this channel", null))
                PreviewDecision.DISABLED -> note(Localizer.translate("Previews are off", null))
                PreviewDecision.EMPTY -> Unit
            }
        }
    }

    @Composable
    private fun note(message: String) {
        text(message, GuideTextStyles.hint, Palette.secondary, null, 0, 2, 2, null)
    }
}
