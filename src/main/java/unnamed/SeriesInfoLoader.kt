package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the episodes of Xtream series. One request per series runs at a time and its callers
 * share the answer; answers are kept for [KEEP_MS]. Requests to one provider (one [lane]) go one
 * after the other, at least [Timing.interval] apart. A failed request is not kept: its callers
 * get the failure and the next call asks again.
 */
class SeriesInfoLoader(
    private val scope: CoroutineScope,
    private val fetch: suspend (Message2, String) -> List<Episode>,
    private val lane: (Message2) -> String,
    private val clock: Clock,
    private val pause: suspend (Long) -> Unit,
) {
    private class Entry(val episodes: List<Episode>, val loadedAt: Long)

    private val loaded = ConcurrentHashMap<String, Entry>()
    private val inflight = ConcurrentHashMap<String, Deferred<List<Episode>>>()
    private val lanes = ConcurrentHashMap<String, Mutex>()
    private val lastRequest = ConcurrentHashMap<String, Long>()

    suspend fun load(account: Message2, seriesId: String): List<Episode> {
        val laneKey = lane(account)
        val key = laneKey + "|" + account.username + "|" + seriesId
        loaded[key]?.let { if (clock.get() - it.loadedAt < KEEP_MS) return it.episodes }
        // A request whose callers all left is still in the map once it ends; a failed one must
        // not answer again.
        inflight[key]?.let { if (it.isCompleted) inflight.remove(key, it) }
        // The request runs under a supervisor of the loader's scope, so one caller leaving or one
        // failure does not cancel the others or the scope.
        val request = scope.async(SupervisorJob(scope.coroutineContext[Job]), start = CoroutineStart.LAZY) {
            val episodes = request(laneKey, account, seriesId)
            loaded[key] = Entry(episodes, clock.get())
            episodes
        }
        val shared = inflight.putIfAbsent(key, request) ?: request
        if (shared !== request) request.cancel()
        try {
            return shared.await()
        } finally {
            if (shared.isCompleted) inflight.remove(key, shared)
        }
    }

    /** Forgets every kept answer and cancels the requests under way (on a source switch). */
    fun clear() {
        loaded.clear()
        for (request in inflight.values) request.cancel()
        inflight.clear()
    }

    private suspend fun request(laneKey: String, account: Message2, seriesId: String): List<Episode> {
        val mutex = lanes.getOrPut(laneKey) { Mutex() }
        return mutex.withLock {
            val last = lastRequest[laneKey]
            if (last != null) pause(last + Timing.interval - clock.get())
            try {
                fetch(account, seriesId)
            } finally {
                lastRequest[laneKey] = clock.get()
            }
        }
    }

    companion object {
        const val KEEP_MS: Long = 30L * 60L * 1000L
    }
}
