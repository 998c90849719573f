package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 forwards values to the next collector while the predicate holds; any other mode tracks
 * events and records which marker kinds remain.
 */
class FlowStepInvoker(
    private val source: Any?,
    private val next: Any?,
    private val mode: Byte,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (mode.toInt() == 0) {
            // Pass values on while the predicate holds, abort the flow otherwise
            if (!(source as CoroutineLambda).invoke(value)) {
                throw AbortFlowException(this)
            }
            (next as FlowCollector<Any>).emit(value)
        } else {
            val event = value as Event
            val dependencies = next as PairedDependencies
            val collector = source as EventCollector
            // Markers are added as whole events, while failures remove by their start value.
            when (event) {
                is MarkerA -> collector.add(event)
                is PlaceholderMarker -> collector.add(event)
                is MarkerC -> collector.add(event)
                is FailureA -> collector.remove(event.start)
                is FailureB -> collector.remove(event.start)
                is FailureC -> collector.remove(event.start)
                is FailureD -> collector.remove(event.start)
            }
            // Combine the kinds of events still held into a bit mask
            var markerAny = 0
            val items = collector.content
            // Only the first size entries of content are read.
            for (i in 0 until collector.size) {
                val item = items[i] as Event
                when (item) {
                    is PlaceholderMarker -> markerAny = markerAny or 1
                    is MarkerA -> markerAny = markerAny or 2
                    is MarkerC -> markerAny = markerAny or 4
                    else -> {}
                }
            }
            // For example, a placeholder plus a MarkerC gives 1 or 4 = 5, and an empty collector
            // records 0.
            dependencies.cache.record(markerAny)
        }
    }
}
