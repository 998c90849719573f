package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import java.util.Locale
import android.view.KeyEvent as AndroidKeyEvent

/**
 * The player's options panel: a tab row (audio, subtitles, picture), the open tab's rows (drawn
 * by SettingsPanelContent's tab body), the live player's stream format, and the rows it is made
 * of. Back dismisses it.
 */
object SettingsPanel {
    /**
     * The panel over the player. [uiState] names the open tab (openPanel, audio when none is),
     * [tracks] the stream's tracks and the chosen ones; [onDismiss] runs on Back and
     * [onMultiView], when given, adds a Multi-view row to the picture tab.
     */
    @JvmStatic
    @Composable
    fun Panel(uiState: PlayerUiState, tracks: PlayerState2, controller: PlayerPanelController, onDismiss: nj1, onMultiView: nj1?) {
        val factor = Dimens.factor(LocalConfiguration.current)
        val tab = uiState.openPanel as? PanelTab ?: PanelTab.AUDIO
        val focus = remember { FocusRequester() }
        BackHandler { onDismiss.b() }
        val shape = RoundedCornerShape((14f * factor).dp)
        Column(
            Modifier
                // Back on a row closes the panel at once; Compose would otherwise spend it moving focus out.
                .onPreviewKeyEvent { event ->
                    (event.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_BACK).also { if (it && event.type == KeyEventType.KeyDown) onDismiss.b() }
                }
                .widthIn((1680f * factor).dp, (3040f * factor).dp)
                .background(Palette.color(Palette.withAlpha(88, Palette.background)), shape)
                .border((2f * factor).dp, Palette.color(Palette.border), shape)
                .padding(horizontal = (26f * factor).dp, vertical = (22f * factor).dp),
            verticalArrangement = Arrangement.spacedBy((14f * factor).dp),
        ) {
            Row(Modifier.padding(bottom = (6f * factor).dp), horizontalArrangement = Arrangement.spacedBy((14f * factor).dp)) {
                for (entry in PanelTab.entries) {
                    button(
                        label = Localizer.translate(entry.label, null),
                        onClick = { controller.openTab(entry) },
                        selected = entry == tab,
                    )
                }
            }
            val body = remember(tab, tracks, controller, onMultiView, uiState) {
                SettingsPanelContent(tab, tracks, focus, controller, onMultiView, uiState, 1.toByte())
            }
            body.g(this, currentComposer, 0)
            // The live player's stream format: each press asks for the next format (OpcodeTask
            // kind 27, PlaybackViewModel.applyOption), which reopens the channel in it.
            if (controller is PlaybackViewModel) {
                val format = uiState.playbackFormat
                val next = StreamFormats.next(format)
                button(
                    label = Localizer.translate("Stream format", null) + ": " + Localizer.translate(StreamFormats.label(format), null),
                    onClick = { OpcodeTask(controller, OptionItem(StreamFormats.label(next), next), 27.toByte()).b() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        LaunchedEffect(tab) {
            runCatching { focus.requestFocus() }
        }
    }

    /** One choice of a tab: [label], marked when [selected]; [focusRequester], when given, takes it. */
    @JvmStatic
    @Composable
    fun OptionRow(label: String, selected: Boolean, focusRequester: FocusRequester?, onClick: nj1) {
        button(
            label = if (selected) "\u2713  $label" else label,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            selected = selected,
            focusRequester = focusRequester,
        )
    }

    /** A note in place of the choices (a stream with one audio track); a click runs [onClick]. */
    @JvmStatic
    @Composable
    fun MessageRow(message: String, focusRequester: FocusRequester?, onClick: nj1) {
        button(
            label = message,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            focusRequester = focusRequester,
        )
    }

    /**
     * A track's caption: the label unless blank, else the language upper-cased unless blank, else
     * an em dash. ("en", "  ") gives "EN"; (null, null) gives "\u2014".
     */
    @JvmStatic
    fun trackLabel(language: String?, label: String?): String {
        if (label != null && label.isNotBlank()) {
            return label
        }
        if (language != null && language.isNotBlank()) {
            return language.uppercase(Locale.ROOT)
        }
        return "\u2014"
    }
}
