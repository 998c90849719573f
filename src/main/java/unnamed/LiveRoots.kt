package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.focus.onFocusChanged
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * Live TV full screen (PlaylistState.screen LiveScreen, mode LIVE): the live screen's groups and
 * channels (LiveTvUi.kt LiveTvScreen over LiveViewModel) with the focused channel playing beside
 * them; OK on a channel plays it full screen in the live player, whose close comes back to the
 * list. BACK on the list, or a refreshed playlist without channels, goes home.
 */
@Composable
fun LiveRoot(graph: AppContainer, main: PlaylistViewModel) {
    val state by main.state.collectAsState()
    var fullScreen by remember { mutableStateOf<ChannelInfo?>(null) }
    val chosen = fullScreen
    if (chosen != null) {
        LivePlayerRoot(graph, Interval.of(chosen), main) { fullScreen = null }
        return
    }
    // BACK on the groups panel goes home as on the channels (whose own key handler takes it first).
    androidx.activity.compose.BackHandler { main.leaveLive() }
    val channels = remember { FocusRequester() }
    var holdsFocus by remember { mutableStateOf(false) }
    // The screen's message: the channel number being typed.
    var message by remember { mutableStateOf<String?>(null) }
    Box(Modifier.onFocusChanged { holdsFocus = it.hasFocus }) {
        LiveTvScreen(
            graph, null, state.playlist.active,
            onMissing = {}, onMessage = { message = it },
            onOpenChannel = { fullScreen = it },
            isActive = true,
            onExit = { main.leaveLive() },
            channelsFocusRequester = channels,
            onBack = { main.leaveLive() },
        )
        val typed = message
        if (!typed.isNullOrEmpty()) {
            TvText(
                typed, TvType.detailNumber, TvColors.accent,
                modifier = Modifier.align(Alignment.TopEnd).padding(top = scaledDp(60), end = scaledDp(112)).testTag("at-live-number"),
            )
        }
    }
    // The channel panel takes the focus once the groups are listed (asked again while its rows are
    // still being laid out), so the remote's channel keys and digits reach the list. The screen's
    // LiveViewModel is the one LiveTvScreen asks for.
    val live = viewModel<LiveViewModel>(factory = viewModelFactory { initializer { LiveViewModel(graph) } })
    val listed by live.uiState.collectAsState()
    val ready = listed.groups.isNotEmpty()
    LaunchedEffect(ready) {
        var tries = 0
        while (ready && !holdsFocus && tries++ < 30) {
            awaitFrame()
            runCatching { channels.requestFocus() }
            delay(100)
        }
    }
}

/**
 * The player's guide action: the guide, which is the home screen's Live TV section (the home
 * screen's BrowseViewModel in [owner], the activity, made as PlaylistScreen makes it).
 */
fun showGuide(graph: AppContainer, owner: ViewModelStoreOwner, main: PlaylistViewModel) {
    val factory = viewModelFactory { initializer { CapturingLambda(graph.appState.browse, 8.toByte()).invoke(this) as BrowseViewModel } }
    ViewModelProvider(owner, factory)[BrowseViewModel::class.java].openSection(ContentCategory.LIVE)
    main.leaveLive()
}

/**
 * A live stream's fault (the live player's onPlaybackError) for the maker API's /v1/diag through
 * the app's ThrottledReporter: kind "playback", blamed on the network or the stream, its Media3
 * code, the source's type, the stream's host and its HTTP status. The reporter sends the same fault
 * at most once a minute, so the player's own retries of a stream report it once.
 */
fun reportPlaybackFault(graph: AppContainer, app: d22, fault: ProviderError) {
    val url = app.provider.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    val source = graph.getCatalog().repository.state.value.source
    val blame = if (fault.type == ProviderErrorType.NETWORK) "network" else "stream"
    graph.reporter.value.logThrottled(graph.deviceId(), "playback", blame, fault.tag, source?.typeName(), url, fault.httpStatus)
}
