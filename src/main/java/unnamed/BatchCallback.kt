package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * Passes each element of a whole-list answer to [onEach] (with no key) and counts them in [counter],
 * so the caller sees whether the list was empty.
 */
class BatchCallback(
    private val counter: MutableCounter,
    private val onEach: (Any?, Any?) -> Any?,
) : suspend (JsonElement) -> Unit {
    override suspend fun invoke(element: JsonElement) {
        counter.count = counter.count + 1
        onEach(element, null)
    }
}
