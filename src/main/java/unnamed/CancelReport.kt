package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the outcome of a recording download whose job was stopped: what was written stays, as
 * partial before the end of the entry's window and as done after it; with nothing written the
 * file goes and the entry is failed (write_failed).
 */
class CancelReport(
    private val listener: DownloadListener,
    private val downloader: Downloader,
    private val start: Long,
    private val entry: DownloadEntry,
    private val file: File,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = downloader.clock.get()
        val size = file.length().takeIf { it > 0L }
        val deadline = LongParser.parseOrNull(entry.endTime) ?: Long.MAX_VALUE
        val status = when {
            size == null -> "failed"
            now < deadline -> "partial"
            else -> "done"
        }
        val reason = if (size == null) "write_failed" else null
        if (size == null) {
            file.delete()
        }
        val mask = if (reason == null) 0xD0 else 0xC0
        downloader.scope.updateRecordings(listener.key, ValueMapper { value ->
            ChannelQueries.updateRecording(value as List<*>, entry.id, status, now, reason, size, null, null, mask)
        })
    }
}
