package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper<T>(private val upstream: StateFlowView<T>, private val variant: Byte) : Flow<T> {
	override suspend fun collect(collector: FlowCollector<T>) {
		// Each variant hands the downstream collector to its own forwarding mode.
		val mode = when (variant.toInt()) {
			// Variants other than 0 and 1, negatives included, all map to mode 7.
			0 -> 5.toByte()
			1 -> 6.toByte()
			else -> 7.toByte()
		}
		upstream.collect(ModeDispatchingMapper(collector, mode))
	}
}
