package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class DeferredActionCoroutine(
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when disabled; otherwise the action runs through the context's services.
        if (enabled) {
            ContextServices.of(coroutineContext).perform(CallbackAction(18))
        }
    }
}
