@file:JvmName("PlayerOverlayUi")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The live player's overlay pieces that MediaUtils' player screen places: the banner, the channel
// list, the controls, and keeping the screen on while a channel plays.

private fun text(color: Long, size: Float, weight: FontWeight = FontWeight.Normal) =
    TextStyle(color = Palette.color(color), fontSize = size.sp, fontWeight = weight)

/** A track's name: its label, else its language's name, else its id. */
private fun trackName(label: String?, language: String?, id: String): String =
    label?.trim()?.ifEmpty { null }
        ?: language?.let { java.util.Locale.forLanguageTag(it).displayLanguage.ifEmpty { it } }
        ?: id

/** Keeps the screen on while the live player plays (i81.f). */
@Composable
fun keepScreenOn(state: fm3) {
    val view = LocalView.current
    val on = !state.a && !state.b
    DisposableEffect(view, on) {
        view.keepScreenOn = on
        onDispose { view.keepScreenOn = false }
    }
}

/** The channel list panel along the left edge (sf5), its focused row (b) kept in view and marked. */
@Composable
fun channelList(list: w90?) {
    if (list == null) return
    val scroll = rememberLazyListState()
    LaunchedEffect(list.b) { if (list.b in list.a.indices) scroll.animateScrollToItem((list.b - 3).coerceAtLeast(0)) }
    LazyColumn(
        Modifier.fillMaxHeight().width(420.dp).background(Palette.color(Palette.overlayBase).copy(alpha = 0.85f)).padding(vertical = 24.dp),
        state = scroll,
    ) {
        itemsIndexed(list.a) { index, channel ->
            val focused = index == list.b
            Row(
                Modifier.fillMaxWidth().background(if (focused) Palette.color(Palette.surface) else Palette.color(Palette.overlayBase).copy(alpha = 0f))
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                BasicText((index + 1).toString(), style = text(Palette.muted, 18f))
                BasicText(v44.j(channel), style = text(if (focused) Palette.accent else Palette.primary, 18f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** A row of the player's controls (PlayerWidgets): 12 dp apart, the primary row centred vertically. */
@Composable
fun playerRow(primary: Boolean, content: ComposableLambda) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = if (primary) Alignment.CenterVertically else Alignment.Top) {
        content.invoke(currentComposer, 0)
    }
}

/**
 * The player's controls (hq): the channel and programme, play or pause, back and forward 30 s,
 * the audio and subtitle panels, and leaving the player with [onClose].
 */
@Composable
fun playerControls(viewModel: PlaybackViewModel, state: PlayerUiState, player: fm3, onClose: Function0<*>) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(
            Modifier.fillMaxWidth().background(Palette.color(Palette.overlayBase).copy(alpha = 0.75f)).padding(horizontal = 48.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val channel = state.channel
            if (channel != null) BasicText(v44.j(channel), style = text(Palette.primary, 24f, FontWeight.Bold), maxLines = 1)
            val airing = state.programme?.a
            if (airing?.a != null) BasicText(airing.a, style = text(Palette.secondary, 16f), maxLines = 1)
            // The transport and panel buttons: the primary row (PlayerWidgets, ActionRow kind 0).
            PlayerWidgets.primaryRow(rememberComposableLambda(-1403377913, true, @Composable {
                button("\u2212 30 s", { viewModel.v(-30.0) }, size = ButtonSize.SMALL)
                button(if (player.a) Localizer.translate("Play", null) else Localizer.translate("Pause", null), { viewModel.B() }, size = ButtonSize.SMALL)
                button("+ 30 s", { viewModel.v(30.0) }, size = ButtonSize.SMALL)
                if (player.k.size > 1) button(Localizer.translate("Audio", null), { viewModel.q(zk3.AUDIO) }, size = ButtonSize.SMALL)
                if (player.m.isNotEmpty()) button(Localizer.translate("Subtitles", null), { viewModel.q(zk3.TEXT) }, size = ButtonSize.SMALL)
                button(Localizer.translate("Close", null), onClose, size = ButtonSize.SMALL)
            }), ComposeScope.of(currentComposer), 0)
            val panel = state.openPanel
            if (panel == zk3.AUDIO || panel == zk3.TEXT) {
                // The open track panel: picking a track plays it and closes the panel.
                val close = { viewModel.closePanel(); viewModel.m(false) }
                // The track choices: the secondary row (PlayerWidgets, ActionRow kind 1).
                PlayerWidgets.secondaryRow(rememberComposableLambda(-1403377912, true, @Composable {
                    if (panel == zk3.AUDIO) {
                        for (track in player.k) {
                            button(trackName(track.c, track.b, track.a), { viewModel.i().selectAudio(track.a); close() },
                                size = ButtonSize.SMALL, selected = track.a == player.l)
                        }
                    } else {
                        button(Localizer.translate("Off", null), { viewModel.i().selectText(null); close() },
                            size = ButtonSize.SMALL, selected = player.n == null)
                        for (track in player.m) {
                            button(trackName(track.c, track.b, track.a), { viewModel.i().selectText(track.a); close() },
                                size = ButtonSize.SMALL, selected = track.a == player.n)
                        }
                    }
                }), ComposeScope.of(currentComposer), 0)
            }
            if (player.c) BasicText(Localizer.translate("Buffering\u2026", null), style = text(Palette.muted, 14f))
        }
    }
}
