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
        // Mode 3 holds a reference vector and queue. Any other byte gets ModeHolder and
        // SizedCache.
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
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    suspend fun requestJs(
        backend: EmptySource,
        query: List<Pair<String, String>>,
        token: String?,
    ): JsonElement? {
        // Only an instance built with (RemoteFetcher, Json) can call this. Any other constructor
        // leaves other types in first and second, and the casts here throw ClassCastException.
        val client = first as RemoteFetcher
        val url = StalkerRequests.buildRequestUrl(backend.baseUrl, query)
        val headers = StalkerRequests.buildHeaders(backend.mac, token)
        val resp = client.fetchWithRetry(url, 8000L, headers, MediaSource.BROWSER) as HttpResponse
        // use closes the response on every path, including each throw below.
        resp.use {
            if (!it.isSuccessful) {
                // A non-success status puts the code in the message, e.g. 404 gives
                // "stalker_http_404".
                throw FetchException("stalker_http_${it.code}", it.code)
            }
            val tree = try {
                JsonUtils.parseJsonTree(it, second as Json)
            } catch (e: SerializationException) {
                throw FetchException("stalker_bad_json", cause = e)
            }
            // Only an object with a "js" key is accepted. The returned value can still be
            // JsonNull.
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
        val link = ((js as? JsonObject)?.get("cmd") as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()
        if (link.isNullOrEmpty()) return null
        // The URL is the last word: a player prefix such as "ffmpeg" or "auto" comes before it.
        return link.substringAfterLast(' ').takeIf { it.startsWith("http://") || it.startsWith("https://") || it.startsWith("rtmp://") }
    }

    /**
     * The stb handshake: a token for [backend]'s MAC, then its profile. A MAC of the wrong form
     * fails with "stalker_invalid_mac" before anything is sent, an answer without a token with
     * "stalker_no_token"; a refused profile request is ignored.
     */
    suspend fun handshake(backend: EmptySource): String {
        if (!StalkerRequests.MAC_PATTERN.regex.matches(backend.mac.trim())) {
            throw FetchException("stalker_invalid_mac")
        }
        val js = requestJs(backend, listOf("type" to "stb", "action" to "handshake", "token" to ""), null)
        val token = ((js as? JsonObject)?.get("token") as? JsonPrimitive)?.content?.trim()
        if (token.isNullOrEmpty()) throw FetchException("stalker_no_token")
        try {
            requestJs(backend, listOf("type" to "stb", "action" to "get_profile"), token)
        } catch (e: FetchException) {
        }
        return token
    }

    /**
     * Every channel of the portal (itv get_all_channels), in its order. A channel plays through
     * create_link, so its command is kept as cmd (and as url until it is resolved) with resolve
     * "stalker"; channels without a command are left out.
     */
    suspend fun allChannels(backend: EmptySource, token: String): List<ChannelInfo> {
        val js = requestJs(backend, listOf("type" to "itv", "action" to "get_all_channels"), token)
        val items = when {
            js is JsonArray -> js
            (js as? JsonObject)?.get("data") is JsonArray -> js["data"] as JsonArray
            else -> throw FetchException("provider_not_a_list")
        }
        val channels = ArrayList<ChannelInfo>(items.size)
        items.forEachIndexed { index, item ->
            val name = text(item, "name") ?: text(item, "caption") ?: "Channel ${index + 1}"
            val cmd = text(item, "cmd") ?: return@forEachIndexed
            channels.add(
                ChannelInfo(
                    id = text(item, "id") ?: "stalker-$index",
                    name = name,
                    url = cmd,
                    logo = text(item, "logo"),
                    group = text(item, "tv_genre_name") ?: text(item, "genre_name"),
                    epgId = text(item, "xmltv_id"),
                    cmd = cmd,
                    resolve = "stalker",
                ),
            )
        }
        return channels
    }

    private fun text(item: JsonElement, key: String): String? =
        ((item as? JsonObject)?.get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim()?.takeIf { it.isNotEmpty() }

    override fun toString(): String = when (mode.toInt()) {
        // Only mode 4, built from insets bounds, prints its two fields.
        4 -> "Bounds{lower=$first upper=$second}"
        else -> super.toString()
    }
}
