package unnamed

import kotlinx.serialization.json.Json

/**
 * The JSON format provider answers and stored records are read with: unknown keys are skipped, so
 * a provider adding fields does not break a load.
 */
object TextCodec {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
