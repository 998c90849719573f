package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Classifies the selected text and caches the result with each action's icon. The cache is keyed
 * by text and selection.
 */
class TextActionsProvider(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val actionModeCallback: ActionModeCallback,
    private val textLocales: TextLocaleList?,
) {
    private var textClassifier: TextClassifier? = null
    private val mutex = Mutex()
    private val textClassificationResult = mutableStateOf<TextClassificationResult?>(null)
    private val lock = Any()

    suspend fun suggestActions(
        text: CharSequence,
        selection: TextRange,
        textClasifier: TextClassifier,
    ) {
        // If the same text and selection were already classified, nothing is done. Classification
        // runs outside the mutex, so two concurrent calls may both classify. The last result
        // written wins.
        mutex.withLock {
            val current = textClassificationResult.value
            if (current != null && selection == current.selection && text == current.text) {
                return
            }
        }
        val result = buildResult(
            text,
            selection,
            textClasifier.classifyText(
                TextClassification.Request.Builder(text, selection.min, selection.max)
                    .setDefaultLocales(locales()).build()
            )
        )
        mutex.withLock {
            textClassificationResult.value = result
        }
    }

    private fun buildResult(
        text: CharSequence,
        selection: TextRange,
        textClassification: TextClassification
    ): TextClassificationResult {
        // The icons line up by index with the actions. The first action always keeps its icon.
        // Others keep theirs only when shouldShowIcon is true; otherwise the entry is null.
        val icons = List(textClassification.actions.size) { index ->
            val action =
                textClassification.actions[index].takeIf { index == 0 || it.shouldShowIcon() }
            action?.icon?.loadDrawable(context)
        }
        return TextClassificationResult(text, selection, textClassification, icons)
    }

    private fun locales(): LocaleList {
        val textLocales = textLocales
        if (textLocales != null) {
            return textLocales.toPlatformLocaleList()
        }
        // Without explicit text locales, only the first current locale is used.
        return LocaleList(PlatformLocales.delegate.current.locales[0].platformLocale)
    }
}
