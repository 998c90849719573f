package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Writes one recording's stream into [file]: waits for [start], then appends the stream until the
 * end of the entry's window. A write error gives what was written with the reason: the folder is
 * gone with its drive (drive_removed), the drive is full (no_space), or else write_failed.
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
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file, true).use { out ->
                client.writeStream(url, userAgent, out, progress.deadline(), progress.counter)
            }
        } catch (e: IOException) {
            StreamResult(progress.bytesWritten(), writeFailure())
        }
    }

    private fun writeFailure(): String {
        val folder = file.parentFile
        return when {
            folder != null && !folder.exists() -> "drive_removed"
            folder != null && folder.usableSpace in 1L until MIN_FREE_BYTES -> "no_space"
            else -> "write_failed"
        }
    }

    companion object {
        const val MIN_FREE_BYTES = 16L * 1024 * 1024
    }
}
