package unnamed

import androidx.compose.ui.node.ObserverModifierNode

/**
 * Compose's ObserverModifierNode in the form a Java node implements: onMeasureResultChanged runs
 * when a value read in observeReads changes.
 */
interface LayoutAwareNode : ObserverModifierNode {
    fun onMeasureResultChanged()

    override fun onObservedReadsChanged() {
        onMeasureResultChanged()
    }
}
