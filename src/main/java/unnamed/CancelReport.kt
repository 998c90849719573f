package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The end of a recording download whose job was stopped (scanFiles): before its [start] only the
 * size written is stored; after it the entry's outcome is stored (LocalFileTask).
 */
class CancelReport(
    private val listener: DownloadListener,
    private val downloader: Downloader,
    private val start: Long,
    private val entry: DownloadEntry,
    private val file: File,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = scanFiles(listener, downloader, start, entry, file)
}

/**
 * The outcome of a stopped recording, as an update of the schedule: what was written stays, as
 * partial before the end of the entry's window and as done after it; with nothing written the
 * file goes and the entry is failed (write_failed).
 */
class LocalFileTask(
    private val entry: Identifier,
    private val coordinator: RecordingCacheCoordinator,
    private val file: File,
) : ValueMapper {
    override fun apply(value: Any?): Any? {
        val now = coordinator.clock.get()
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
        return ChannelQueries.updateRecording(value as List<*>, entry.id, status, now, reason, size, null, null, mask)
    }
}
