@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** takeWhile's predicate. */
typealias StepPredicate = suspend (Any) -> Boolean

/**
 * Two merged collectors: mode 0 is kotlinx takeWhile's (AbortFlowException when the predicate
 * fails), any other mode follows an InteractionSource's interactions (presses, focus, hovers held in
 * a MutableObjectList) into PairedDependencies' int state.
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
            if (!(source as StepPredicate).invoke(value)) {
                throw AbortFlowException(this)
            }
            (next as FlowCollector<Any>).emit(value)
        } else {
            val event = value as Interaction
            val dependencies = next as PairedDependencies
            val collector = source as MutableObjectList<Interaction>
            // Markers are added as whole events, while failures remove by their start value.
            when (event) {
                is PressInteraction.Press -> collector.add(event)
                is FocusInteraction.Focus -> collector.add(event)
                is HoverInteraction.Enter -> collector.add(event)
                is PressInteraction.Release -> collector.remove(event.press)
                is PressInteraction.Cancel -> collector.remove(event.press)
                is FocusInteraction.Unfocus -> collector.remove(event.focus)
                is HoverInteraction.Exit -> collector.remove(event.enter)
            }
            // Combine the kinds of events still held into a bit mask
            var markerAny = 0
            val items = collector.content
            // Only the first size entries of content are read.
            for (i in 0 until collector.size) {
                val item = items[i] as Interaction
                when (item) {
                    is FocusInteraction.Focus -> markerAny = markerAny or 1
                    is PressInteraction.Press -> markerAny = markerAny or 2
                    is HoverInteraction.Enter -> markerAny = markerAny or 4
                    else -> {}
                }
            }
            // For example, a placeholder plus a MarkerC gives 1 or 4 = 5, and an empty collector
            // records 0.
            dependencies.cache.record(markerAny)
        }
    }
}
