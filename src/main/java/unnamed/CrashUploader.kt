package unnamed

import kotlinx.serialization.json.JsonObject

// Sends a stored crash report; the reply object, or null when there is none.
fun interface CrashUploader {
    suspend fun upload(body: JsonObject): JsonObject?
}
