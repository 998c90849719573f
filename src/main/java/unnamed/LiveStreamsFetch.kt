/*
 * Fetches the provider's live-streams list and decodes it with a StreamItemMapper on the handler's
 * dispatcher, converting fetch and decode failures into ProviderException with distinct messages.
 */
package unnamed

import java.io.IOException
import unnamed.Message2 as RemoteSource

suspend fun liveStreamsFetch(
    handler: CategoryRequestHandler,
    source: RemoteSource,
    config: suspend (Any) -> Unit,
    categoryNames: Map<String, String>
) {
    val body = try {
        handler.httpClient.fetch(XtreamMapper.buildApiUrl(source, "get_live_streams", ""))
    } catch (e: ProviderException) {
        // An HTTP status wins over the original message
        val code = e.statusCode
        // For example, status 404 gives "xtream_streams_http_404"; with no status, the original
        // message (or an empty string) is kept.
        val message = if (code == null) e.message ?: "" else "xtream_streams_http_$code"
        throw ProviderException(message, code, cause = e)
    }
    // use closes the body even when decoding throws.
    body.use {
        try {
            val mapper = StreamItemMapper(0, config, source, categoryNames)
            decodeStreamArray(it, handler.dispatcher, mapper)
        } catch (e: IllegalArgumentException) {
            throw ProviderException("provider_not_a_list", cause = e)
        } catch (e: IOException) {
            // A ProviderException raised during decoding passes through unchanged; any other
            // IOException becomes "provider_cut".
            throw e as? ProviderException ?: ProviderException("provider_cut", cause = e)
        }
    }
}
