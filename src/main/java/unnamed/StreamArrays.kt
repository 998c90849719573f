package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeToSequence
import kotlin.coroutines.coroutineContext

/**
 * Reads [handle]'s body as one JSON array and maps its elements one at a time, as they are
 * decoded. A body that is not an array throws IllegalArgumentException (SerializationException);
 * a cut body throws the IOException of the read. The caller closes [handle].
 */
@OptIn(ExperimentalSerializationApi::class)
suspend fun decodeStreamArray(handle: ResourceHandle, json: Json, mapper: StreamItemMapper) {
    val input = JsonUtils.openJsonReader(handle).inputStream()
    var count = 0
    for (element in json.decodeToSequence(input, JsonElement.serializer(), DecodeSequenceMode.ARRAY_WRAPPED)) {
        mapper.map(element)
        count++
        if (count == 1000) {
            coroutineContext.ensureActive()
            count = 0
        }
    }
}
