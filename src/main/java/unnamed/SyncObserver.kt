package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class SyncObserver(
    private val enabled: Boolean,
    private val source: SyncSource,
    private val active: MutableState<Boolean>,
) {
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
