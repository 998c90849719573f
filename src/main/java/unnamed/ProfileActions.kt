package unnamed

import kotlinx.serialization.json.JsonObject

/** Where a profile copy comes from: readProfile builds the backup object to send. */
fun interface ProfileActions {
    suspend fun readProfile(): JsonObject
}
