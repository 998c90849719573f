package unnamed

import java.util.PriorityQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Actions that fall due at a time. [pump] runs, in due order, each one whose time has come; later
 * ones stay queued.
 */
class DueQueue(@JvmField val scope: CoroutineScope, private val clock: () -> Long = System::currentTimeMillis) {
    private class Entry(val dueAt: Long, val action: suspend () -> Unit)

    private val entries = PriorityQueue<Entry>(compareBy { it.dueAt })
    private val running = Mutex()

    fun add(dueAt: Long, action: suspend () -> Unit) {
        synchronized(entries) { entries.add(Entry(dueAt, action)) }
    }

    suspend fun pump() {
        running.withLock {
            while (true) {
                val entry = synchronized(entries) {
                    val head = entries.peek()
                    if (head != null && head.dueAt <= clock()) entries.poll() else null
                } ?: return
                entry.action()
            }
        }
    }
}
