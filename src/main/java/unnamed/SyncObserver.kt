package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncObserver(
    private val enabled: Boolean,
    private val source: SyncSource,
    private val active: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the playlist screen builds it in as a launched effect; the continuation slot is unused. */
    constructor(
        enabled: Boolean,
        source: SyncSource,
        active: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(enabled, source, active)

    /** Run as a launched effect: [observe]. */
    override suspend fun invoke(scope: CoroutineScope) = observe()

    /**
     * The active flag is read once at call time. When enabled but inactive, this returns without
     * syncing.
     */
    suspend fun observe() {
        if (!enabled) {
            // follow the source's state and hand each value to the collector
            snapshotFlow(SyncFlow(source, 0))
                .collect(ActiveCollector(active, 1))
        } else if (active.value) {
            // sync once while active
            source.sync(0)
        }
    }
}
