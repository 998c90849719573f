/*
 * Reads a resource body as JSON in three ways: streamed value by value, streamed line by line, or
 * parsed whole into one tree. All three read through a buffered BodySource over the handle's body.
 * The streaming readers pass each item to a suspending action and check for coroutine cancellation
 * between items. Whole-tree parsing also checks that every primitive in the tree is well formed.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeToSequence
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.buffer
import kotlin.coroutines.coroutineContext

object JsonUtils {
    fun openJsonReader(handle: ResourceHandle): BufferedSource =
        BodySource(handle.body.source()).buffer()

    // Checks for cancellation after every 1000 values
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun forEachJsonValue(
        handle: ResourceHandle,
        json: Json,
        action: suspend (JsonElement) -> Unit
    ) {
        val jsonReader = openJsonReader(handle)
        // Values are decoded lazily from the stream, one per iterator step, so a large body is
        // never held in memory at once.
        val iterator = json.decodeToSequence(jsonReader.inputStream(), JsonElement.serializer()).iterator()
        var counter = 0
        while (iterator.hasNext()) {
            action(iterator.next())
            counter++
            if (counter == 1000) {
                // Throws CancellationException if the calling job was cancelled, which stops the
                // loop between values. The counter is reset so the check runs once every 1000
                // values.
                coroutineContext.ensureActive()
                counter = 0
            }
        }
    }

    // Checks for cancellation after every 1000 lines
    suspend fun forEachJsonLine(
        handle: ResourceHandle,
        action: suspend (String) -> Unit
    ) {
        val jsonReader = openJsonReader(handle)
        // Skip a leading UTF-8 byte order mark
        if (jsonReader.rangeEquals(0L, utf8Bom)) {
            jsonReader.skip(utf8Bom.size.toLong())
        }
        var i = 0
        while (true) {
            val line = jsonReader.readUtf8Line() ?: break
            action(line)
            i++
            if (i == 1000) {
                coroutineContext.ensureActive()
                i = 0
            }
        }
    }

    fun parseJsonTree(handle: ResourceHandle, json: Json): JsonElement {
        val jsonReader = openJsonReader(handle)
        // The whole body is read into one string before parsing, unlike the streaming readers
        // above.
        val element = json.parseToJsonElement(jsonReader.readUtf8())
        validateJsonTree(element)
        return element
    }

    val utf8Bom: ByteString = "efbbbf".decodeHex()
    /**
     * Accepts an optional minus sign, then a whole part with no leading zeros, an optional
     * fraction with at least one digit, and an optional exponent. For example, "1.5e3" and "-0"
     * pass, but "01" and "1." fail.
     */
    val numberRegex: Regex = Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")

    // Primitives must be strings, booleans or numbers
    fun validateJsonTree(element: JsonElement?) {
        when (element) {
            is JsonObject -> {
                for (child in element.values) {
                    validateJsonTree(child)
                }
            }
            is JsonArray -> {
                for (child in element) {
                    validateJsonTree(child)
                }
            }
            is JsonNull -> {}
            is JsonPrimitive -> {
                // A primitive that is not a quoted string, not a boolean, and does not match
                // numberRegex, such as a bare word, makes the whole parse fail.
                if (!element.isString &&
                    element.booleanOrNull == null &&
                    !numberRegex.matches(element.content)) {
                    throw SerializationException("Unexpected token in JSON")
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
