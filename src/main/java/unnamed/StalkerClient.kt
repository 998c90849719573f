/*
 * Holds two untyped values whose meaning depends on the mode byte: a reference array and queue for
 * mode 3, other holders for the plain byte constructor, window-inset bounds for mode 4, and a
 * fetcher plus a Json instance for portal requests. The request methods need that last layout.
 * requestJs sends one portal query and unwraps the "js" member of the reply. createLink builds on
 * it to pull a playable URL out of the portal's answer.
 */
package unnamed

import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class StalkerClient {
    val mode: Byte
    var first: Any?
    var second: Any?

    constructor(mode: Byte) {
        this.mode = mode
        when (mode.toInt()) {
            3 -> {
                first = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            else -> {
                first = ModeHolder(13)
                second = SizedCache(16)
            }
        }
    }

    constructor(client: RemoteFetcher, json: Json) {
        mode = 0
        first = client
        second = json
    }

    constructor(first: Any?, second: Any?, mode: Byte) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        mode = 4
        // Both bounds are turned into compat Insets so that toString can print them.
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    suspend fun requestJs(
        backend: EmptySource,
        query: List<Pair<String, String>>,
        token: String?,
    ): JsonElement? {
        // requires first to be a RemoteFetcher and second a Json, as the fetcher constructor sets
        // them; any other layout fails on these casts.
        val client = first as RemoteFetcher
        val url = StalkerRequests.buildRequestUrl(backend.baseUrl, query)
        val headers = StalkerRequests.buildHeaders(backend.mac, token)
        val resp = client.fetchWithRetry(url, 8000L, headers, MediaSource.BROWSER) as HttpResponse
        // The response is closed on every path, including the throws and the return inside the
        // block.
        resp.use {
            if (!it.isSuccessful) {
                // The status code goes into the message, so a 404 gives "stalker_http_404".
                throw FetchException("stalker_http_${it.code}", it.code)
            }
            val tree = try {
                JsonUtils.parseJsonTree(it, second as Json)
            } catch (e: SerializationException) {
                throw FetchException("stalker_bad_json", cause = e)
            }
            // A reply that is not an object, or has no "js" key, is rejected. A "js" that is JSON
            // null comes back as JsonNull, not as Kotlin null.
            if (tree !is JsonObject || !tree.containsKey("js")) {
                throw FetchException("stalker_unexpected_shape")
            }
            return tree["js"]
        }
    }

    /** requestJs under the name SuspendTask4 uses. */
    suspend fun request(backend: EmptySource, query: List<Pair<String, String>>, token: String?): JsonElement? =
        requestJs(backend, query, token)

    /**
     * Asks the portal for a playable link to a channel's command (itv create_link) with a
     * handshake [token]. Portals answer "ffmpeg http://…" or "auto http://…"; the player gets the
     * URL alone. Null when the answer holds no link.
     */
    suspend fun createLink(backend: EmptySource, cmd: String, token: String?): String? {
        val js = requestJs(
            backend,
            listOf("type" to "itv", "action" to "create_link", "cmd" to cmd, "forced_storage" to "undefined", "disable_ad" to "0"),
            token,
        )
        // Only a string "cmd" is taken, trimmed; numbers, objects or a missing key give null.
        val link = ((js as? JsonObject)?.get("cmd") as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()
        // A link with no space is checked whole, and a last word with a scheme other than http,
        // https or rtmp gives null.
        if (link.isNullOrEmpty()) return null
        // The URL is the last word: a player prefix such as "ffmpeg" or "auto" comes before it.
        return link.substringAfterLast(' ').takeIf { it.startsWith("http://") || it.startsWith("https://") || it.startsWith("rtmp://") }
    }

    /**
     * Only mode 4, built from animation bounds, has its own text.
     */
    override fun toString(): String = when (mode.toInt()) {
        4 -> "Bounds{lower=$first upper=$second}"
        else -> super.toString()
    }
}
