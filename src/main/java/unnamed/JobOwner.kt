package unnamed

import androidx.compose.ui.text.TextRange

/**
 * The owner of a text field's selection jobs (Compose foundation's text field selection state,
 * which it keeps internal), with the members its jobs use: it waits until the field is ready,
 * gives the text with its selection, and classifies the selection through its text actions.
 */
abstract class JobOwner {
    /** Suspends until the field has a layout to classify against. */
    abstract suspend fun awaitReady()

    /** The field's text and selection now, or null without a field. */
    abstract fun current(): Pair<CharSequence, TextRange>?

    /** The text actions that classify the selection, or null without a classifier. */
    abstract val textActions: TextActionsProvider?

    /** Set once the first classification job has run. */
    var started: Boolean = false
}
