/*
 * Fetches one Xtream API resource with the stored credentials and returns it parsed. The variant
 * selects categories, series info or VOD info. JSON parsing is handed the client's dispatcher.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import unnamed.JsonUtils.parseJsonTree
import unnamed.LongParser.urlEncode
import unnamed.Message2 as RemoteSource
import unnamed.XtreamMapper.buildApiUrl
import unnamed.XtreamMapper.parseCategories
import unnamed.XtreamMapper.parseMovieInfo

internal class XtreamRequest(private val variant: Int, private val client: CategoryRequestHandler, private val credentials: RemoteSource, private val itemId: String) {
    suspend fun run(): Any? {
        val httpGetFetcher = client.client
        val ioDispatcher = client.dispatcher
        return when (variant) {
            // Here itemId serves as the action name, with no extra parameters, and the whole body
            // is mapped to categories.
            0 -> httpGetFetcher.fetchText(buildApiUrl(credentials, itemId, "")).use { parseCategories(parseJsonTree(it, ioDispatcher)) }
            1 -> {
                val resp = httpGetFetcher.fetchResponse(buildApiUrl(credentials, "get_series_info", "&series_id=${urlEncode(itemId)}"))
                // A failed response is closed before throwing, because the use block is never
                // reached; its HTTP code goes into both the message and the exception.
                if (!resp.ok) {
                    resp.close()
                    throw FetchException("xtream_get_series_info_http_${resp.code}", resp.code)
                }
                // Series info is returned as the raw JSON tree, not mapped.
                resp.use { parseJsonTree(it, ioDispatcher) }
            }
            else -> {
                val resp = httpGetFetcher.fetchResponse(buildApiUrl(credentials, "get_vod_info", "&vod_id=${urlEncode(itemId)}"))
                if (!resp.ok) {
                    resp.close()
                    throw FetchException("xtream_get_vod_info_http_${resp.code}", resp.code)
                }
                resp.use {
                    val tree = parseJsonTree(it, ioDispatcher)
                    // A JSON null body is replaced by an empty object, so it is mapped like an
                    // empty movie record.
                    parseMovieInfo(tree.takeUnless { element -> element is JsonNull } ?: JsonObject(HeaderDefaults.empty))
                }
            }
        }
    }
}
