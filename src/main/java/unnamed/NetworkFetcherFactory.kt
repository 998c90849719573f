package unnamed

import coil3.ImageLoader
import coil3.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import okhttp3.Call
import okhttp3.Request
import okhttp3.coroutines.executeAsync
import okio.Buffer
import okio.IOException
import okio.buffer

// Loads http and https images for Coil through an OkHttp call factory, reading and filling
// Coil's disk cache by the request's disk cache key (the URL by default).
class NetworkFetcherFactory(callFactory: () -> Call.Factory) : Fetcher.Factory<Uri> {
    private val client by lazy(callFactory)

    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
        if (data.scheme != "http" && data.scheme != "https") return null
        return Fetcher { fetch(data.toString(), options, imageLoader) }
    }

    private suspend fun fetch(url: String, options: Options, imageLoader: ImageLoader): FetchResult {
        val key = options.diskCacheKey ?: url
        val diskCache = imageLoader.diskCache.takeIf {
            options.diskCachePolicy.readEnabled || options.diskCachePolicy.writeEnabled
        }
        if (diskCache != null && options.diskCachePolicy.readEnabled) {
            diskCache.openSnapshot(key)?.let { snapshot ->
                return SourceFetchResult(
                    ImageSource(snapshot.data, diskCache.fileSystem, key, snapshot, null),
                    null,
                    DataSource.DISK,
                )
            }
        }
        if (!options.networkCachePolicy.readEnabled) throw IOException("Network reads are disabled: $url")
        val response = client.newCall(Request.Builder().url(url).build()).executeAsync()
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            val mimeType = it.body.contentType()?.let { type -> "${type.type}/${type.subtype}" }
            if (diskCache != null && options.diskCachePolicy.writeEnabled) {
                val editor = diskCache.openEditor(key)
                if (editor != null) {
                    try {
                        diskCache.fileSystem.sink(editor.data).buffer().use { sink -> sink.writeAll(it.body.source()) }
                        val snapshot = editor.commitAndOpenSnapshot()
                        if (snapshot != null) {
                            return SourceFetchResult(
                                ImageSource(snapshot.data, diskCache.fileSystem, key, snapshot, null),
                                mimeType,
                                DataSource.NETWORK,
                            )
                        }
                    } catch (e: Exception) {
                        editor.abort()
                        throw e
                    }
                }
            }
            val buffer = Buffer()
            buffer.writeAll(it.body.source())
            return SourceFetchResult(ImageSource(buffer, options.fileSystem, null), mimeType, DataSource.NETWORK)
        }
    }
}
