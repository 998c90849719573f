package unnamed

import kotlinx.serialization.json.JsonElement

/** Shared empty values. */
object HeaderDefaults {
    /** The fields of an empty JSON object. */
    @JvmField
    val empty: Map<String, JsonElement> = emptyMap()
}
