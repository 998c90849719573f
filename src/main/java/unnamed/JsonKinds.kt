package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The shapes the Xtream episode lists come in. */
object JsonKinds {
    /** "episodes": 0 an object keyed by season, 1 an array of seasons, -1 anything else. */
    @JvmStatic
    fun episodesKind(element: JsonElement?): Int = when (element) {
        is JsonObject -> 0
        is JsonArray -> 1
        else -> -1
    }

    /** One season: 0 an array of episodes, 1 an object, -1 anything else. */
    @JvmStatic
    fun seasonKind(element: JsonElement?): Int = when (element) {
        is JsonArray -> 0
        is JsonObject -> 1
        else -> -1
    }
}
