package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.withContext

/**
 * Asks [suggester] for a selection in [text] and, while the field still shows that text
 * through the same [scaler], applies the suggested range to [controller].
 */
internal suspend fun syncSuggestedSelection(
    suggester: TextActionsProvider,
    text: String,
    selection: TextRange,
    previous: TextRange,
    controller: TextFieldController,
    scaler: OffsetMapping
) {
    // Nothing to suggest for empty text or an unspecified selection.
    val suggested: TextRange? = if (text.length != 0 && !selection.collapsed) {
        withContext(suggester.dispatcher) {
            suggester.runExclusive { suggester.suggestSelection(selection, text) }
        }
    } else {
        null
    }

    if (suggested != null) {
        // Both ends go through scaler.toOriginal, so the range is compared with previous and
        // applied in the same offsets as the controller's value.
        val newSelection = TextRange(
            scaler.toOriginal(suggested.start),
            scaler.toOriginal(suggested.end)
        )
        // An unchanged range emits nothing and leaves lastSuggestion untouched.
        if (newSelection != previous) {
            // Only apply the result if the text and the mapping have not changed meanwhile.
            if (controller.snapshot().value.text == text && scaler === controller.scaler) {
                controller.channel.emit(TextFieldController.withSelection(controller.snapshot().value, newSelection))
                // Recorded only after the new selection has been emitted.
                controller.lastSuggestion = newSelection
            }
        }
    }
}
