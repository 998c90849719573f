package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started by every PlaybackController2.loadAt: when the load has not started playing within
 * TIMEOUT_MS and no newer load or stop happened, it is failed as a timeout (Media3 code 1003)
 * from the source, so the controller tries the next stream type or retries.
 * completion is the slot the callers fill with null; a new task has none.
 */
class StartupWatchdog(
    private val generation: Long,
    private val controller: PlaybackController2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TIMEOUT_MS)
        // stopping turns true once the player reports that playback started.
        if (controller.generation == generation && !controller.stopping) {
            controller.onPlaybackError(PlaybackFailure(1003, "The stream did not start within ${TIMEOUT_MS / 1000} s", true), null)
        }
    }

    companion object {
        const val TIMEOUT_MS = 15000L
    }
}
