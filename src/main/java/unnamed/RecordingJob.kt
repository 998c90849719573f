package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Writes one recording: waits for the start, then appends the stream to the file until the end
 * of the entry's window, and finally stores the outcome in the schedule: done, partial (some
 * bytes, then a failure or a stop) or failed (nothing written), with the size and the reason.
 * A cancelled job still stores its outcome.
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

    override suspend fun invoke(scope: CoroutineScope) {
        val clock = coordinator.clock
        // The planner only starts entries whose window parses; without an end nothing is due.
        val deadline = LongParser.parseOrNull(entry.endTime) ?: return
        var result: StreamResult? = null
        val progress = ProgressCounter()
        try {
            val wait = startMillis - clock.get()
            if (wait > 0L) {
                delay(wait)
            }
            result = try {
                withContext(Dispatchers.IO) {
                    file.parentFile?.mkdirs()
                    FileOutputStream(file, true).use { out ->
                        coordinator.remoteClient.writeStream(stream.url(), null, out, deadline, progress)
                    }
                }
            } catch (e: IOException) {
                StreamResult(progress.bytesWritten(), writeFailure())
            }
        } finally {
            withContext(NonCancellable) {
                finish(result, deadline)
            }
        }
    }

    /** Why writing failed: the folder is gone with its drive, the drive is full, or else write_failed. */
    private fun writeFailure(): String {
        val folder = file.parentFile
        return when {
            folder != null && !folder.exists() -> "drive_removed"
            folder != null && folder.usableSpace in 1L until MIN_FREE_BYTES -> "no_space"
            else -> "write_failed"
        }
    }

    private suspend fun finish(result: StreamResult?, deadline: Long) {
        val now = coordinator.clock.get()
        val size = withContext(Dispatchers.IO) { file.length() }.takeIf { it > 0L }
        val error = result?.error
        // A job stopped before its end (result null) keeps what it wrote as partial.
        val status = when {
            size == null -> "failed"
            error != null -> "partial"
            result == null && now < deadline -> "partial"
            else -> "done"
        }
        val reason = error ?: if (size == null) "write_failed" else null
        if (size == null) {
            withContext(Dispatchers.IO) { file.delete() }
        }
        val mask = if (reason == null) 0xD0 else 0xC0
        coordinator.scope.updateRecordings(session.key, ValueMapper { value ->
            ChannelQueries.updateRecording(value as List<*>, entry.id, status, now, reason, size, null, null, mask)
        })
    }

    companion object {
        const val MIN_FREE_BYTES = 16L * 1024 * 1024
    }
}
