package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The film and episode player: the player overlay (PlayerUiKt.playerOverlay) over
 * the session's PlayerController, on the film or episode [request] of [item] that the detail
 * screen's play actions (DetailComponents.startPlayback) hand on. The controller asks the licence
 * first (PlayerController.play through AppContainer.resolvePlayback) and opens the stream only
 * once it passes; a refused licence shows why. The film player's view model (PlaybackViewModel.vod)
 * saves the position reached into the watch history; BACK saves it too and leaves through [onClose].
 */
@Composable
fun VodPlayerRoot(graph: AppContainer, item: VodItem, request: PlaybackRequest, onClose: () -> Unit) {
    val controller = graph.playerController
    val owner = remember(request) {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
    }
    val model = remember(owner) {
        ViewModelProvider(owner.viewModelStore, DetailFactory { PlaybackViewModel.vod(graph, item, request) })[PlaybackViewModel::class.java]
    }
    DisposableEffect(owner) {
        onDispose {
            model.syncPosition(false)
            controller.closeVod()
            owner.viewModelStore.clear()
        }
    }
    LaunchedEffect(request) { controller.play(request, item) }
    // The PlayerStateCollector follows the session's player (PlaybackController2's
    // state) into the model: a pause and the end save the position, a failure shows and is reported,
    // the measured quality is stored, an episode's end counts down to the next one.
    // Only this player's states count: those of sessions opened after it came (a later generation).
    LaunchedEffect(model) {
        val driver = graph.playerSession.value.controller
        val since = driver.generation
        @Suppress("UNCHECKED_CAST")
        (driver.state as kotlinx.coroutines.flow.StateFlow<PlayerState2>).filter { it.timestamp > since }.collect(PlayerStateCollector(model))
    }
    val overlay by controller.overlay.collectAsState()
    val refusal by controller.refusal.collectAsState()
    var tracks by remember { mutableStateOf(TrackState()) }
    // Leaving waits for the position's save, so the detail screen that comes back reads it.
    val leaving = rememberCoroutineScope()
    val leave = remember(onClose, model) { { leaving.launch { model.syncPosition(false)?.join(); onClose() }; Unit } }
    val close = remember(leave) { callback { leave() } }
    val dismiss = remember(controller) { callback { controller.openPanel(null) } }
    BackHandler { leave() }
    // The overlay's bar follows the player twice a second.
    LaunchedEffect(controller) {
        while (true) {
            val player = controller.player
            if (player != null) {
                tracks = trackStateOf(player)
                val position = player.currentPosition.coerceAtLeast(0L) / 1000.0
                val length = player.duration.takeIf { it != C.TIME_UNSET && it > 0L }?.let { it / 1000.0 }
                controller.overlay.update { it?.copy(position = position, duration = length ?: it.duration) }
            }
            delay(500L)
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val state = overlay
        VideoSurface(controller.player, null, state?.fit ?: VideoScale.CONTAIN, Modifier.fillMaxSize())
        if (state != null) {
            PlayerUiKt.playerOverlay(state, tracks, controller, close, dismiss, ComposeScope.of(currentComposer), 0)
        } else if (refusal != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                PlayerUiKt.notice(Localizer.translate("Playback needs a valid licence", null), EmptyInset, ComposeScope.of(currentComposer), 0)
            }
        }
    }
}

/** The player's tracks and transport flags as the overlay reads them (track ids are PlaybackController2.trackName's). */
private fun trackStateOf(player: ExoPlayer): TrackState {
    val tracks = player.currentTracks
    val audio = PlayerController.tracksOfType(tracks, C.TRACK_TYPE_AUDIO).map { it as Track }
    val text = PlayerController.tracksOfType(tracks, C.TRACK_TYPE_TEXT).map { it as Track }
    return TrackState(
        paused = !player.playWhenReady,
        loading = player.playbackState == androidx.media3.common.Player.STATE_BUFFERING,
        preparing = player.playbackState == androidx.media3.common.Player.STATE_IDLE,
        ended = player.playbackState == androidx.media3.common.Player.STATE_ENDED,
        audioTracks = audio.map { AudioTrack(it.id, it.label, it.language) },
        textTracks = text.map { TextTrack(it.id, it.language, it.label) },
        selectedAudio = audio.firstOrNull { it.selected }?.id,
        selectedText = text.firstOrNull { it.selected }?.id,
        videoFormat = player.videoFormat,
    )
}

/**
 * The film [item], or its episode at [url] among [episodes], as the watch history files it
 * (ItemUtils.toCacheItem): under the film's or the series' id, with the episode's numbers and titles.
 */
fun vodInterval(item: VodItem, url: String, episodes: List<Episode>): Interval {
    val episode = episodes.firstOrNull { it.url == url }
    val series = episode != null
    return Interval(
        item.id, url, item.name, if (series) ItemKind.SERIES else ItemKind.MOVIE, null, item.group, null, null, null, null, url,
        item.year, if (series) item.id else null, episode?.image ?: item.poster, episode?.plot ?: item.plot, item.genre, null,
        item.cast, item.director, if (series) episode?.duration else item.duration, null, null, null, null, episode?.season,
        episode?.number, if (series) item.name else null, episode?.title, item.group, item.id, if (series) "series" else "movies", 0,
    )
}
