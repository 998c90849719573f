package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.BufferOverflow

/** Where a refresh was asked for. */
enum class RefreshOrigin { DEFAULT, USER }

/** One refresh request: [force] skips the freshness check. */
data class RefreshRequest(@JvmField val force: Boolean, @JvmField val origin: RefreshOrigin)

/** Hands refresh requests to whoever collects [RefreshController.events]. */
class RefreshEvents {
    private val flow = MutableSharedFlow<RefreshRequest>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val requests: SharedFlow<RefreshRequest> = flow

    fun post(request: RefreshRequest) {
        flow.tryEmit(request)
    }
}

/** Asks the loaders to refresh; [invalidate] marks the shown data stale. */
class RefreshController {
    @JvmField
    val events = RefreshEvents()

    fun invalidate() {
        events.post(RefreshRequest(false, RefreshOrigin.DEFAULT))
    }
}
