package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class DeferredActionCoroutine(
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The form the playlist screen builds it in; the continuation slot is unused. */
    constructor(enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when disabled; otherwise the action runs through the context's services.
        if (enabled) {
            ContextServices.of(coroutineContext).perform(CallbackAction(18))
        }
    }
}
