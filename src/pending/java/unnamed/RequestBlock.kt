package unnamed

import app.fenrivan.tv.LumenApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Suspend blocks launched on a coroutine scope, picked by kind. Kind 3 runs at app start: it
// reloads the recording schedule and sets or cancels the next recording wake-up.
class RequestBlock(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> (owner as LumenApp).getGraph().getReminderScheduler().syncOnStart()
            else -> throw IllegalArgumentException("RequestBlock kind $kind is not built here")
        }
    }
}
