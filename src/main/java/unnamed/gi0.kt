package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Emits the value of every event pushed into a counter/value state; the initial Int.MIN_VALUE
// entry carries no event and is skipped.
class gi0(private val state: StateFlow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        state.collect { entry ->
            val pair = entry as Pair<*, *>
            if ((pair.first as Number).toInt() != Int.MIN_VALUE) {
                collector.emit(pair.second)
            }
        }
    }
}
