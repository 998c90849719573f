package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * For the per-category pass: [keyOf] gives an element's key, and only the first element of each
 * key (across all categories, through the shared [seen] set) goes on to [onEach] with its key.
 */
class CategoryCallback(
    private val keyOf: (Any?) -> Any?,
    private val seen: HashSet<String>,
    private val onEach: (Any?, Any?) -> Any?,
) : suspend (JsonElement) -> Unit {
    override suspend fun invoke(element: JsonElement) {
        val key = keyOf(element)?.toString() ?: return
        if (seen.add(key)) {
            onEach(element, key)
        }
    }
}
