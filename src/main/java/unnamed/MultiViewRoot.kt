package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView

/** The multi-view's size: how many tiles it shows at most (two rows of two). */
object MultiView {
    const val TILES = 4
}

/**
 * The multi-view (job 19) opened from the live player on the channel [sourceId]: the first
 * commit's model (PlaylistLoader) lists that channel and those after it as tiles, each playing
 * through a player of its own once the playback gate lets its address through; a tile's fault
 * shows on it. The focused tile has the sound (PlaylistLoader.select); BACK leaves through
 * [onClose], which releases the tiles' players.
 */
@Composable
fun MultiViewRoot(graph: AppContainer, sourceId: String, playlistId: String, onClose: () -> Unit) {
    val loader = remember(sourceId) { PlaylistLoader(graph, sourceId, playlistId, graph.getApi().httpClient) }
    DisposableEffect(loader) { onDispose { loader.cancel() } }
    val ui by loader.stateFlow.collectAsState()
    androidx.activity.compose.BackHandler { onClose() }
    val first = remember { FocusRequester() }
    val tiles = ui.tiles.filterIsInstance<SelectTarget>()
    Column(Modifier.fillMaxSize().background(TvColors.black).testTag("at-multiview")) {
        for (row in tiles.indices.chunked(2)) {
            Row(Modifier.weight(1f)) {
                for (index in row) {
                    val tile = tiles[index]
                    val fault = ui.states[index]
                    Box(
                        Modifier.weight(1f).fillMaxSize().padding(4.dp)
                            .border(2.dp, if (ui.selected == index) TvColors.accent else TvColors.transparent)
                            .let { if (index == 0) it.focusRequester(first) else it }
                            .onFocusChanged { if (it.isFocused) loader.select(index) }
                            .focusable()
                            .testTag("at-multiview-tile"),
                    ) {
                        // The tile's own PlayerView (layout stage_picture) on its controller's player: StagePlayerAdapter kind 2.
                        AndroidView(factory = { StagePlayerAdapter(tile.owner, 2).a(it) as PlayerView }, modifier = Modifier.fillMaxSize(),
                            onRelease = { it.player = null })
                        TvText(tile.source.name, TvType.channelName, TvColors.textPrimary, Modifier.align(Alignment.TopStart).padding(8.dp))
                        if (fault != null) {
                            TvText(fault.message ?: "", TvType.emptyMessage, TvColors.danger, Modifier.align(Alignment.Center).padding(8.dp))
                        }
                    }
                }
            }
        }
    }
    if (!ui.allowed) return
    LaunchedEffect(tiles.size) { if (tiles.isNotEmpty()) first.requestFocus() }
}
