package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Writes one recording's stream into [file]: waits for [start], then appends the stream until the
 * end of the entry's window (appendDownload, LogBatchWriter.kt). A write error gives what the file
 * holds with the reason: the folder is gone with its drive (drive_removed), the drive is full
 * (no_space), or else write_failed.
 */
class FileTransfer(
    private val file: File,
    private val progress: ProgressCallback,
    private val client: RemoteClient,
    private val url: String,
    private val userAgent: String?,
    private val start: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TransferResult {

    override suspend fun invoke(scope: CoroutineScope): TransferResult {
        val wait = start - progress.now()
        if (wait > 0L) {
            delay(wait)
        }
        // A blank user agent sends none (RemoteClient.writeStream).
        return appendDownload(file, progress, client, url, userAgent ?: "", progress.deadline())
    }
}
