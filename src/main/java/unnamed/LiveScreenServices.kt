package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.VideoSize

/*
 * What the live screen reaches through AppContainer.services (AppServices, GuideServices.kt):
 * the app-wide player, the guide loader and the player driver, each built on first use.
 */

/** The app-wide player as the live list drives it. */
fun AppServices.player(): PlayerHandle = core.player()

/** The guide loader (AppContainer.services().guide); its sync is the guide store. */
fun AppServices.guide(): GuideService = container.services().guide

/** The session's player driver, as the live screen shows it. */
fun AppServices.engine(): PlayerEngine = container.playerSession.value.controller

/** The guide store's status (address, source type, error) as the live screen reads it. */
typealias EpgSyncStatus = GuideSnapshot

/** The session's player driver as the live screen names it (playbackState, its picture). */
typealias PlayerEngine = PlaybackController2

/** The driver's state as the live screen's picture area reads it (buffering, stalled, error...). */
typealias PlaybackState = PlayerState2

/** The buffering pill for [playback]. */
@Composable
fun BoxScope.PlaybackIndicators(playback: PlaybackState) = PlaybackIndicators(playback.buffering, playback.stalled)

/** The picture of [engine]'s player; none before its first stream opens. */
@Composable
fun VideoSurface(engine: PlayerEngine, videoSize: VideoSize?, scale: VideoScale, modifier: Modifier) =
    VideoSurface(engine.player, videoSize, scale, modifier)
