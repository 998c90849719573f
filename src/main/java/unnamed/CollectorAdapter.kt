package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(
    val delegate: Flow<Any?>,
    val kind: Byte
) : Flow<Any?> {

    // Each kind forwards the upstream into the collector through a different collector variant.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0–2 use variants 0, 2 and 3; any other kind requires a CatchingFlow and uses
        // variant 1.
        when (kind.toInt()) {
            0 -> delegate.collect(ModeDispatchingMapper(collector, 0))
            1 -> delegate.collect(ModeDispatchingMapper(collector, 2))
            2 -> delegate.collect(ModeDispatchingMapper(collector, 3))
            else -> (delegate as Flow).collect(ModeDispatchingMapper(collector, 1))
        }
    }
}
