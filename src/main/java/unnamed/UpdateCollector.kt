package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies each emitted transform to the current value under the mutex; a changed value is saved
 * to the store and becomes current. Once closed is set no transform is accepted.
 */
class UpdateCollector(
    private val mutex: Mutex,
    private val closed: Ref.BooleanRef,
    private val current: Ref.ObjectRef<Any?>,
    private val store: StateStore,
) : FlowCollector<suspend (Any?) -> Any?> {
    override suspend fun emit(value: suspend (Any?) -> Any?) {
        mutex.withLock {
            check(!closed.element) { "The store's first updates are already applied" }
            val next = value(current.element)
            if (next != current.element) {
                store.save(next)
                current.element = next
            }
        }
    }
}
