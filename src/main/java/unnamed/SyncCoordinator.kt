package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Keeps the saved sources and the catalogue in step: each time the network comes back, and on
 * [requestSync], it drops sources whose local files are gone, then refreshes the catalogue.
 * Construction starts no sync; only a later reconnect or request does.
 */
class SyncCoordinator(
    private val monitor: NetworkMonitor,
    private val prune: suspend () -> Any?,
    private val refresh: suspend () -> Any?,
    private val scope: CoroutineScope,
) {
    private val lock = Any()
    private var running: Job? = null

    init {
        scope.launch {
            // The current value is skipped, so only a transition to online starts a sync.
            monitor.online.drop(1).distinctUntilChanged().filter { it }.collect { requestSync() }
        }
    }

    /** Starts a sync unless one is already running; returns the running job. */
    fun requestSync(): Job = synchronized(lock) {
        running?.takeIf { it.isActive }?.let { return it }
        scope.launch {
            prune()
            refresh()
        }.also { running = it }
    }

    fun isSyncing(): Boolean = synchronized(lock) { running?.isActive == true }
}
