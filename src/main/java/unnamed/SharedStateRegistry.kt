package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.Serializable

/** One saved piece of UI state: its encoded value and when it was last written. */
@Serializable
data class StateEntry(val value: String, val updatedAt: Long)

/** Completes once; callers await it to know the saved state has been restored. */
class ReadySignal {
    private val done = CompletableDeferred<Unit>()

    fun isSet(): Boolean = done.isCompleted

    fun set() {
        done.complete(Unit)
    }

    suspend fun await() {
        done.await()
    }
}

/**
 * App-wide state kept across launches. Every change is handed to [listeners], which save it;
 * [restore] puts back what was saved and sets [ready].
 */
object SharedStateRegistry {
    @Volatile
    var ready = ReadySignal()

    val listeners = CopyOnWriteArrayList<(Map<String, StateEntry>) -> Unit>()

    private val entries = LinkedHashMap<String, StateEntry>()

    @Synchronized
    fun snapshot(): Map<String, StateEntry> = LinkedHashMap(entries)

    fun get(key: String): String? = synchronized(this) { entries[key]?.value }

    fun put(key: String, value: String?) {
        val changed = synchronized(this) {
            val old = entries[key]
            if (value == null) {
                if (old == null) return
                entries.remove(key)
            } else {
                if (old?.value == value) return
                entries[key] = StateEntry(value, System.currentTimeMillis())
            }
            LinkedHashMap(entries)
        }
        // A failing listener must not keep the others from being told.
        listeners.forEach { runCatching { it(changed) } }
    }

    /** Saved entries fill in keys not written since start; newer live values are kept. */
    fun restore(saved: Map<String, StateEntry>?) {
        if (saved != null) {
            synchronized(this) {
                for ((key, entry) in saved) {
                    val live = entries[key]
                    if (live == null || live.updatedAt < entry.updatedAt) {
                        entries[key] = entry
                    }
                }
            }
        }
        ready.set()
    }
}
