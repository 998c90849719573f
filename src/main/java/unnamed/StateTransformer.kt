package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

class StateTransformer(
    private val block: suspend (Any?) -> Any?,
    private val kind: Byte
) {
    /**
     * Kinds 0 and 1 expect MutablePreferences, kind 2 a CoroutineScope, and any other kind a
     * ValueCollector.
     */
    suspend fun invoke(arg: Any?): Any? {
        when (kind) {
        0.toByte() -> {
            val result = block(arg as MutablePreferences) as MutablePreferences
            // Marks the returned snapshot as frozen
            result.frozen.flag.set(true)
            return result
            }
        1.toByte() -> {
            // The block works on a mutable copy of the snapshot
            val copy = StateSnapshot(LinkedHashMap((arg as MutablePreferences).asMap()), false)
            // The block's own return value is dropped and the mutated copy is returned instead.
            block(copy)
            return copy
            }
        2.toByte() -> {
            block(arg as CoroutineScope)
            return Unit
            }
        else -> {
            FlowProvider.runInScope(ScopedBlock(arg as ValueCollector, block, null, 12.toByte()))
            return Unit
            }
        }
    }
}
