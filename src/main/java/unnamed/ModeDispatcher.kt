package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Flow that collects [upstream] through a [ModeDispatchingMapper] wrapping the downstream collector.
 * The [mode] byte selects which variant of the wrapping collector is used.
 *
 * @param upstream The upstream flow to collect from; its collection never completes normally.
 * @param mode The collector variant (0 or anything else, which maps to 1).
 */
class ModeDispatcher(
    private val upstream: SharedFlow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {

    /**
     * Upstream is a SharedFlow, so this collect ends only through cancellation or an exception.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every mode other than 0 maps to variant 1, so ModeDispatchingMapper only ever gets 0 or 1.
        when (mode.toInt()) {
            0 -> upstream.collect(ModeDispatchingMapper(collector, 0))
            else -> upstream.collect(ModeDispatchingMapper(collector, 1))
        }
    }
}
