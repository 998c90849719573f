package unnamed

import app.fenrivan.tv.LumenApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The app's playback session: one PlaybackController2 (the Media3 player driver) on the app's
 * HTTP client and scope. AppContainer builds it on first use and reads controller.state to see
 * whether playback is active; screens collect state.
 */
class PlayerSession(@JvmField val app: LumenApp, @JvmField val scope: CoroutineScope) {
    // 0x800 leaves out the title resolver, 0x4000 turns debugging off. The controller's retries and
    // startup watchdog drive the player, so they run on the main thread, where the player lives.
    @JvmField
    val controller = PlaybackController2(app, app.getGraph().getApi().httpClient, CoroutineScope(scope.coroutineContext + Dispatchers.Main), null, 0x4800)

    /** The driver's state (PlayerState2), read-only. */
    @JvmField
    val state: kotlinx.coroutines.flow.StateFlow<*> = controller.stateView
}
