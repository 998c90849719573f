package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one recording: the download that exportFileTask gives for it (wait for the start, write
 * the stream, then store done, partial or failed in the schedule; a stopped job stores what it
 * wrote as well).
 */
class RecordingJob(
    private val coordinator: RecordingCacheCoordinator,
    private val stream: StreamInfo,
    private val file: File,
    private val startMillis: Long,
    private val session: PendingTask,
    private val entry: Identifier,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        exportFileTask(coordinator, stream, file, startMillis, session, entry).invoke(scope)
}
