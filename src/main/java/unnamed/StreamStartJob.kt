/*
 * Waits until ready, then, if a current model and textActions are both present, classifies the
 * non-empty text over a non-collapsed range. That call runs inside actions.runExclusive on
 * actions.dispatcher.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.withContext

internal suspend fun JobOwner.runStreamStart()
{
    awaitReady()
    val model = current()
    if (model != null) {
        val text = model.first
        val range = model.second
        val actions = textActions
        if (actions != null) {
            // Nothing to do for empty text or a collapsed range
            if (text.length != 0 && !range.collapsed) {
                withContext(actions.dispatcher) {
                    actions.runExclusive { actions.classify(text, range) }
                }
            }
        }
    }
    // Set on every normal return, including when classification was skipped; it stays unset if
    // classify throws.
    started = true
}
