/*
 * Replays the pending update sources into the store's loaded value through an UpdateCollector that
 * shares a mutex, a closed flag and the value holder. The result is packed with its hash and the
 * store version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileExportCoroutine(
    private val store: StateStore,
    private val pending: PendingUpdates,
) {
    // Replays the pending sources into the current value, then closes the collector.
    suspend operator fun invoke(): StoreState {
        val mutex = Mutex()
        val closed = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = store.load(true).value
        val collector = UpdateCollector(mutex, closed, current, store)
        pending.sources?.forEach { source -> source.collect(collector) }
        // Cleared so a later call does not replay the same sources.
        pending.sources = null
        // The flag is set under the collector's mutex, so it cannot change in the middle of a
        // locked update.
        mutex.withLock {
            closed.element = true
        }
        val value = current.element
        // A null value hashes to 0.
        val hash = value?.hashCode() ?: 0
        return StoreState(hash, store.version().read(), value)
    }
}
