/*
 * Draws two parts of the guide screen: the header that shows the shown window's day and hours, and
 * the preview pane beside the details. The header reads the window and the clock from GuideState,
 * and its two arrow buttons ask GuideViewModel.updateGeneration to move the window by two hours.
 * The pane draws whatever PreviewRules.decide chose, either the live video with its title and
 * track line or a one-line note. Both scale their spacing by the screen's Dimens factor.
 */
@file:JvmName("GuideParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId

/*
 * The parts of the guide screen (GuideContent) that its compiled code hands to lambdas: the header
 * beside the group button, and the preview beside the details.
 */

/** Beside the group button: the shown window's day and hours, with buttons that move it two hours. */
@Composable
fun guideHeader(viewModel: GuideViewModel, state: GuideState) {
    // Spacings are given at a base size and multiplied by this factor, so the 12 below becomes 12
    // × factor dp.
    val factor = Dimens.factor(LocalConfiguration.current)
    val window = state.window()
    val zone = ZoneId.systemDefault()
    // Both ends are written in the device's zone, joined by an en dash, for example "20:00 –
    // 22:00".
    val range = TimeFormat.clock(window.startMs, zone) + " \u2013 " + TimeFormat.clock(window.endMs, zone)
    val day = Instant.ofEpochMilli(window.startMs).atZone(zone).toLocalDate()
    val today = Instant.ofEpochMilli(state.nowMs).atZone(zone).toLocalDate()
    // The label compares calendar days in the device's zone, not 24-hour spans. A difference of 0
    // gives "Today" and 1 gives "Tomorrow". Any other difference, including a past day, gives the
    // weekday name and the day of the month, such as "Thursday 14". The name is indexed with
    // dayOfWeek.value - 1 because java.time counts Monday as 1 through Sunday as 7.
    val dayLabel = when (day.toEpochDay() - today.toEpochDay()) {
        0L -> Localizer.translate("Today", null)
        1L -> Localizer.translate("Tomorrow", null)
        else -> Localizer.translate(GuideDefaults.DAY_NAMES[day.dayOfWeek.value - 1], null) + " " + day.dayOfMonth
    }
    Row(horizontalArrangement = Arrangement.spacedBy((12f * factor).dp), verticalAlignment = Alignment.CenterVertically) {
        // The back button is enabled only while offsetMs is above zero, so the window cannot move
        // earlier than offset zero. The forward button has no such bound here.
        button(label = "\u2039", onClick = { viewModel.updateGeneration(-TWO_HOURS) }, size = ButtonSize.SMALL, enabled = state.offsetMs > 0L)
        text("$dayLabel \u00b7 $range", GuideTextStyles.detailTime, Palette.secondary, null, 0, 1, 0, null)
        button(label = "\u203a", onClick = { viewModel.updateGeneration(TWO_HOURS) }, size = ButtonSize.SMALL)
    }
}

/**
 * 2 × 3,600,000 = 7,200,000 ms.
 */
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
        // The surface background is drawn for every decision, EMPTY included, so the pane keeps
        // its place and colour when it has no content.
        Box(modifier.background(Palette.color(Palette.surface)), contentAlignment = Alignment.Center) {
            when (decision) {
                PreviewDecision.LIVE -> {
                    // The video fills the pane, and the title and track lines sit over its
                    // bottom-start corner.
                    VideoSurface(session.controller.player, null, VideoScale.CONTAIN, Modifier.fillMaxSize())
                    Column(Modifier.align(Alignment.BottomStart).padding((24f * factor).dp)) {
                        // The title line is left out when nothing plays or the title is empty.
                        if (current != null && current.title.isNotEmpty()) {
                            text(current.title, GuideTextStyles.statusTitle, Palette.primary, null, 0, 1, 2, null)
                        }
                        if (trackLabel != null) {
                            text(trackLabel, GuideTextStyles.hint, Palette.secondary, null, 0, 1, 2, null)
                        }
                    }
                    // Because the Box centres its content, the loading text appears in the middle
                    // of the video while the player prepares.
                    if (state.preparing) {
                        text(Localizer.translate("Loading\u2026", null), GuideTextStyles.hint, Palette.secondary, null, 0, 1, 0, null)
                    }
                }
                PreviewDecision.FAILED -> note(Localizer.translate("This channel could not be played.", null))
                PreviewDecision.CATCHUP -> note(Localizer.translate("OK watches \u00b7 this channel keeps past programmes", null))
                PreviewDecision.IDLE -> note(Localizer.translate("OK watches this channel", null))
                PreviewDecision.DISABLED -> note(Localizer.translate("Previews are off", null))
                // EMPTY adds nothing, so only the background shows.
                PreviewDecision.EMPTY -> Unit
            }
        }
    }

    @Composable
    private fun note(message: String) {
        text(message, GuideTextStyles.hint, Palette.secondary, null, 0, 2, 2, null)
    }
}
