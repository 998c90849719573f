/*
 * Dispatches on kind to one of four suspend operations: updating or inserting an item through DAO
 * queries, running a block in a Room transaction, or fetching and parsing Xtream VOD info over
 * HTTP. Each branch casts the untyped fields to the types it expects, so a kind that doesn't match
 * its arguments throws ClassCastException.
 */
package unnamed

import androidx.room.Transactor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

class VodInfoFetcher(
    val source: Any?,
    val request: Any?,
    val argument: Any?,
    val kind: Byte
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> (source as DataModule).storage.db.backup.db.dao().queries
            .updateItem(request as ItemKey, argument as ItemUpdate)
        1 -> (source as DataModule).storage.db.dao().queries
            .insertItem(request as ItemKey, (argument as ItemWrapper).content)
        2 -> (source as Transactor)
            .withTransaction(request as Transactor.SQLiteTransactionType, argument as suspend (Any?) -> Any?)
        else -> {
            val vodSource = source as CategoryRequestHandler
            val response = try {
                vodSource.httpClient.fetch(XtreamUrls.buildUrl(request as Message2, "get_vod_info", argument as String?))
            } catch (e: FetchException) {
                val code = e.statusCode
                // HTTP failures are rethrown with a code-specific message, and the original
                // exception is kept as the cause. For example, status 404 gives
                // xtream_get_vod_info_http_404.
                val message = if (code != null) "xtream_get_vod_info_http_$code" else "xtream_get_vod_info_failed"
                throw FetchException(message, code, e, 4)
            }
            val parsed = response.use { JsonUtils.parseJsonTree(it, vodSource.dispatcher) }
            // A null JSON body is reported as an empty object.
            (if (parsed !is JsonNull) parsed else null) ?: JsonObject(emptyMap())
        }
    }
}
