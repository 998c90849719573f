package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Coroutine that runs a text-selection suggestion request via [TextClassifier].
 *
 * @param range Packed (start, end) range to analyze.
 * @param config Provider of the locales, the action lookup and the result state.
 * @param text The text the selection is made in.
 */
class SuggestSelectionCoroutine(
    private val range: Long,
    private val config: TextActionsProvider,
    private val text: CharSequence,
) {
    /**
     * Asks [classifier] for a suggested selection around [range] and returns the suggested range.
     *
     * On API 31+ with a classification attached to the suggestion, the result built from it is
     * stored in the provider's state while holding its mutex; otherwise the provider is asked
     * for actions from the text and range alone.
     */
    suspend fun invokeSuspend(classifier: TextClassifier): u05 {
        // The packed range is split here, f giving the start and e the end handed to the builder.
        val start = u05.f(range)
        val end = u05.e(range)

        val request = TextSelection.Request.Builder(text, start, end).apply {
            setDefaultLocales(config.locales)
            // The extra request configuration is applied only on API 31 (S) and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SelectionRequestCompat.configure(this)
            }
        }.build()

        val selection = classifier.suggestSelection(request)
        val responseRange = SetUtils.packRange(selection.selectionStartIndex, selection.selectionEndIndex)

        // A selection's classification is only used on S and up. Otherwise actions come from text
        // and range alone, and resultState is not written here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || selection.textClassification == null) {
            // Suggest actions based on text and range alone
            config.suggestActions(text, responseRange, classifier)
            return u05(responseRange)
        }

        // This is non-null because the early return above handles the null case.
        val selectionClassification: TextClassification = selection.textClassification!!

        // Build the result from the selection classification
        val textActionsResponse = config.buildResult(
            textContent = text,
            defaultRange = responseRange,
            selectionClassification = selectionClassification,
        )

        // Store the result in the state while holding the provider's mutex.
        val mutex = config.mutex
        // The finally block releases the mutex even if the state write throws, so later lockers
        // are not blocked.
        mutex.lock()
        try {
            config.resultState.value = textActionsResponse
        } finally {
            mutex.unlock(null)
        }
        // Both paths return the classifier's suggested range, not the input range.
        return u05(responseRange)
    }
}
