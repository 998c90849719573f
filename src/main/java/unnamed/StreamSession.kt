/*
 * Fetches the Xtream API URL built from the request, stream name and key, then streams the JSON
 * response to block on the owner's dispatcher.
 */
package unnamed

import kotlinx.serialization.json.JsonElement as StreamReader

class StreamSession(
    private val owner: CategoryRequestHandler,
    private val request: Message2,
    private val streamName: String,
    private val streamKey: String,
    private val block: suspend (StreamReader) -> Unit
) {
    suspend fun run() {
        val source = try {
            owner.client.fetch(
                XtreamMapper.buildApiUrl(
                    request,
                    streamName,
                    streamKey
                )
            )
        } catch (e: FetchException) {
            // Rewraps a fetch failure with a message naming the stream, keeping its code and
            // cause.
            throw FetchException("xtream_${streamName}_failed", e.code, cause = e)
        }

        // use closes the source after reading, including when reading or block throws.
        source.use {
            ByteStreams.readJson(it, owner.dispatcher, block)
        }
    }
}
