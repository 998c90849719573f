package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 9 of the live screen's key handler (KeyEventHandler2): the channel saved under [query]
 * (the key the handler's provider gives for the last-channel key) is looked up in the active
 * catalogue and its row is gone to ([target], the screen's goTo). A key no channel has does
 * nothing.
 */
class SuspendTask2(
    private val viewModel: LiveViewModel,
    private val query: String,
    private val target: GoToRowFunction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position = viewModel.positionOfKey(query) ?: return
        target.invoke(position)
    }
}
