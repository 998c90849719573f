package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the outcome of a recording download in the session's schedule: its status (done,
 * partial or failed), the reason writing stopped and the size written (none when nothing was).
 */
class FinishReport(
    private val listener: DownloadListener,
    private val downloader: Downloader,
    private val entry: DownloadEntry,
    private val status: String,
    private val result: TransferResult,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = downloader.clock.get()
        val size = result.bytes.takeIf { it > 0L }
        val reason = result.error
        val mask = if (reason == null) 0xD0 else 0xC0
        downloader.scope.updateRecordings(listener.key, ValueMapper { value ->
            ChannelQueries.updateRecording(value as List<*>, entry.id, status, now, reason, size, null, null, mask)
        })
    }
}
