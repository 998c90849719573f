/*
 * Combines the input's state changes, after a transform step, with the source's settings flow into
 * one flow. That combined flow is emitted to the collector as a single value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@JvmName(name = "StreamCollectCoroutine")
internal suspend fun StreamCollectCoroutine(
    input: SettingsInput,
    source: SettingsSource,
    collector: FlowCollector<Any?>
) {
    val transformed = TransformedFlow(input.state.changes, TransformStep(2, null, 1.toByte()), 1.toByte())
    val combined = CombinedFlow(
        transformed,
        SettingsFlow(source, source.settings),
        CombineStep(input.state, 27.toByte())
    )
    collector.emit(combined)
}
