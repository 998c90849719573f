package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP client an update download runs on. */
typealias DownloadHttpClient = OkHttpClient

/**
 * Downloads an update APK over [client] into a file, hashing it on the way (LumenBackupImport
 * mode 0 does the copy). Network failures and HTTP errors throw IOException.
 */
class DownloadClient(private val client: DownloadHttpClient) {
    /**
     * Fetches [request]'s URL into [file]. [onProgress] gets the bytes written so far and the
     * length the server declared (null when unknown). Returns a DownloadSuccess, or a DownloadError
     * when the declared or the written length goes past what the request allows; a rejected or
     * failed download leaves no file behind.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun download(request: InstallRequest, file: File, onProgress: dk1): Any = withContext(Dispatchers.IO) {
        val call = client.newCall(Request.Builder().url(request.url()).build())
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url()}")
                val body = response.body
                val total = body.contentLength().takeIf { it >= 0L }
                val expected = request.size()
                // A declared length that differs from the manifest's size is refused before reading.
                if (total != null && expected != null && total != expected) {
                    return@withContext DownloadError(InstallFailure.MISMATCH)
                }
                body.byteStream().use { input ->
                    val copy = LumenBackupImport(request, file, input, onProgress, total, null, 0.toByte())
                    val result = (copy as suspend CoroutineScope.() -> Any?).invoke(this)
                    if (result !is DownloadSuccess) file.delete()
                    result!!
                }
            }
        } catch (e: Throwable) {
            call.cancel()
            file.delete()
            throw e
        }
    }
}
