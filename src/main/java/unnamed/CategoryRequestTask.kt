package unnamed

import kotlinx.serialization.json.JsonElement
import unnamed.Message2 as RemoteSource

/**
 * Requests one Xtream list action of [source] ([params], if any, starting with "&") and hands each
 * element of the answer's array to [onItem] as it is read.
 */
class CategoryRequestTask(
    private val handler: CategoryRequestHandler,
    private val source: RemoteSource,
    private val action: String,
    private val params: String,
    private val onItem: suspend (JsonElement) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        StreamSession(handler, source, action, params, onItem).run()
    }
}
