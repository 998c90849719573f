package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Loose reads of provider JSON, where a field may be missing, JSON null, a string or a number.
 * Numbers follow JavaScript's Number(): JSON null, false and "" give 0, true gives 1, a missing
 * value or unparsable text gives NaN.
 */
object JsonFields {
    /** The field [key] of an object; anything else, or no such field, gives null. */
    @JvmStatic
    fun get(element: JsonElement?, key: String): JsonElement? = (element as? JsonObject)?.get(key)

    @JvmStatic
    fun nullIfJsonNull(element: JsonElement?): JsonElement? = if (element is JsonNull) null else element

    @JvmStatic
    fun toDouble(element: JsonElement?): Double {
        if (element == null) {
            return Double.NaN
        }
        if (element is JsonNull) {
            return 0.0
        }
        if (element !is JsonPrimitive) {
            return Double.NaN
        }
        val text = element.content.trim()
        if (!element.isString) {
            when (text) {
                "true" -> return 1.0
                "false" -> return 0.0
            }
        }
        if (text.isEmpty()) {
            return 0.0
        }
        return text.toDoubleOrNull() ?: Double.NaN
    }

    /** True for a JSON number (not a quoted one, not a boolean). */
    @JvmStatic
    fun isNumber(element: JsonElement?): Boolean {
        if (element !is JsonPrimitive || element is JsonNull || element.isString) {
            return false
        }
        return element.content.toDoubleOrNull() != null
    }

    /** The text of a value used as a key or an id: a primitive's content, "" for null or missing. */
    @JvmStatic
    fun stringOf(element: JsonElement?): String = when (element) {
        null, is JsonNull -> ""
        is JsonPrimitive -> element.content
        else -> element.toString()
    }

    /** A string or number's text as given; null for JSON null, objects, arrays or no value. */
    @JvmStatic
    fun stringValue(element: JsonElement?): String? {
        if (element !is JsonPrimitive || element is JsonNull) {
            return null
        }
        return element.content
    }

    /** A string or number's text, trimmed; null when it is blank or not a primitive. */
    @JvmStatic
    fun optString(element: JsonElement?): String? = stringValue(element)?.trim()?.takeIf { it.isNotEmpty() }

    /** An object's fields as (name, value) pairs, in their order. */
    @JvmStatic
    fun entries(element: JsonObject): ArrayList<Pair<String, JsonElement>> {
        val out = ArrayList<Pair<String, JsonElement>>(element.size)
        for ((key, value) in element) {
            out.add(Pair(key, value))
        }
        return out
    }

    /** A primitive's content as given, "" for JSON null or no value (ids and keys). */
    @JvmStatic
    fun content(element: JsonElement?): String = stringOf(element)

    /** A primitive's content as given; null for JSON null, objects, arrays or no value. */
    @JvmStatic
    fun contentOrNull(element: JsonElement?): String? = stringValue(element)

    /** A primitive's content trimmed; null when it is blank or not a primitive. */
    @JvmStatic
    fun textOrNull(element: JsonElement?): String? = optString(element)

    /** [key] of an object (get), under the name SuspendTask4's Stalker channel list reads it by. */
    @JvmStatic
    fun field(element: JsonElement?, key: String): JsonElement? = get(element, key)

    /** nullIfJsonNull under the name SuspendTask4 uses. */
    @JvmStatic
    fun nonNull(element: JsonElement?): JsonElement? = nullIfJsonNull(element)

    /** A primitive's content as given (content), under the name SuspendTask4 uses. */
    @JvmStatic
    fun text(element: JsonElement): String = content(element)
}
