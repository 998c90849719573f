package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A retry PlaybackController2.onPlaybackError schedules: after delayMs the current request is
 * loaded again at resumeAt, unless openSession or stop ran meanwhile (generation moved on).
 * completion is the slot the callers fill with null; a new task has none.
 */
class RetryTask(
    private val delayMs: Long,
    private val generation: Long,
    private val controller: PlaybackController2,
    private val resumeAt: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        if (controller.generation == generation) {
            controller.loadAt(resumeAt, PlaybackEvent.RETRY)
        }
    }
}
