package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement as StreamReader

/** Reading provider answers as they arrive. */
object ByteStreams {
    /**
     * Hands each value of [handle]'s JSON body to [block] as it is decoded: each element of a
     * top-level array, or the one top-level value. The caller closes [handle].
     */
    suspend fun readJson(handle: ResourceHandle, json: Json, block: suspend (StreamReader) -> Unit) {
        JsonUtils.forEachJsonValue(handle, json, block)
    }
}
