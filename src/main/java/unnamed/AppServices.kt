package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.VideoSize
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The services as the live screen and its handlers reach them (AppContainer.services): the
 * app-wide player, the guide loader and its store. Each is built on first use, so holding this
 * costs nothing at start.
 */
class AppServices(private val container: AppContainer) {
    private val engine = lazy { PlayerEngine(container) }

    /** The app-wide player as the live list drives it. */
    fun player(): PlayerHandle = PlayerHandle(container)

    /** The guide loader (AppContainer.services().guide); its sync is the guide store. */
    fun guide(): GuideService = container.services().guide

    /** The session's player as the live screen shows it; one for the app. */
    fun engine(): PlayerEngine = engine.value
}

/** The guide store's status (address, source type, error) as the live screen reads it. */
typealias EpgSyncStatus = GuideSnapshot

/**
 * The session's player driver (PlaybackController2) as the live screen shows it: its picture
 * ([player]) and its state reduced to what the picture area needs ([playbackState]).
 */
class PlayerEngine(private val container: AppContainer) {
    private val controller: PlaybackController2
        get() = container.playerSession.value.controller

    /** The Media3 player; null before the first stream opens. */
    val player: androidx.media3.common.Player?
        get() = controller.player

    /** Follows the driver's state while someone collects it. */
    val playbackState: StateFlow<PlaybackState> =
        container.playerSession.value.state
            .map { PlaybackState.of(it as PlayerState2) }
            .stateIn(container.scope, SharingStarted.WhileSubscribed(5_000L), PlaybackState.of(controller.stateView.value as PlayerState2))
}

/**
 * The picture area's view of playback: opening or buffering, a retry under way after the stream
 * broke off ([stalled]), the failure that ended it, the measured stream's label and picture size.
 */
data class PlaybackState(
    val buffering: Boolean,
    val stalled: Boolean,
    val error: ErrorInfo?,
    val streamLabel: String?,
    val videoSize: VideoSize?,
) {
    companion object {
        fun of(state: PlayerState2): PlaybackState {
            val quality = state.quality
            val size = if (quality != null && quality.width > 0 && quality.height > 0) {
                // aspect is the display aspect; the pixel ratio is what turns width/height into it.
                val aspect = state.aspect
                val ratio = if (aspect != null && aspect > 0f) aspect * quality.height / quality.width else 1f
                VideoSize(quality.width, quality.height, ratio)
            } else {
                null
            }
            return PlaybackState(
                buffering = state.opening || state.preparing || state.buffering,
                stalled = state.retryAttempt != null,
                error = state.error,
                streamLabel = StreamLabels.match(null, quality),
                videoSize = size,
            )
        }
    }
}

/** The buffering pill for [playback]. */
@Composable
fun BoxScope.PlaybackIndicators(playback: PlaybackState) = PlaybackIndicators(playback.buffering, playback.stalled)

/** The picture of [engine]'s player. */
@Composable
fun VideoSurface(engine: PlayerEngine, videoSize: VideoSize?, scale: VideoScale, modifier: Modifier) =
    VideoSurface(engine.player, videoSize, scale, modifier)
