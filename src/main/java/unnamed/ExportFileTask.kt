/*
 * Returns a coroutine block that writes a download into file and reports how it ended. The status
 * is "done" when there is no error, "partial" when an error follows some written bytes, and
 * "failed" otherwise.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

fun exportFileTask(
	downloader: Downloader,
	request: DownloadRequest,
	file: File,
	totalBytes: Long,
	listener: DownloadListener,
	entry: DownloadEntry
): suspend CoroutineScope.() -> Unit = {
	try {
		val client = downloader.client
		val progress = ProgressCallback(downloader, listener, entry)
		val result = tu.M(lt0.l, FileTransfer(file, progress, client, request.url, request.name, totalBytes, null)) as TransferResult
		val status = if (result.error == null) "done" else if (result.bytes > 0L) "partial" else "failed"
		// Nothing was written, so the file is of no use.
		if (result.bytes == 0L) {
			file.delete()
		}
		tu.M(g43.k, FinishReport(listener, downloader, entry, status, result, null))
	} catch (e: CancellationException) {
		tu.M(g43.k, CancelReport(listener, downloader, totalBytes, entry, file, null))
		// Rethrowing after the cancel report lets cancellation still reach the caller.
		throw e
	}
}
