@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback as ActionModeCallback
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import androidx.compose.ui.text.intl.platformLocaleDelegate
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
    val mutex = Mutex()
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

    fun buildResult(
        textContent: CharSequence,
        defaultRange: TextRange,
        selectionClassification: TextClassification
    ): TextClassificationResult {
        // The icons line up by index with the actions. The first action always keeps its icon.
        // Others keep theirs only when shouldShowIcon is true; otherwise the entry is null.
        val icons = List(selectionClassification.actions.size) { index ->
            val action =
                selectionClassification.actions[index].takeIf { index == 0 || it.shouldShowIcon() }
            action?.icon?.loadDrawable(context)
        }
        return TextClassificationResult(textContent, defaultRange, selectionClassification, icons)
    }

    private fun locales(): LocaleList {
        val textLocales = textLocales
        if (textLocales != null) {
            return textLocales.toPlatformLocaleList()
        }
        // Without explicit text locales, only the first current locale is used.
        return LocaleList(platformLocaleDelegate.current.localeList[0].platformLocale)
    }

    /** The locales the classifier is asked in (the text's own, else the first current one). */
    val locales: LocaleList
        get() = locales()

    /** The stored result of the last classification. */
    val resultState
        get() = textClassificationResult

    /** The context that classification runs in. */
    val dispatcher: CoroutineContext
        get() = coroutineContext

    private val callerMutex = Mutex()

    /** Runs block for one caller at a time (a lock of its own: suggestActions takes [mutex]). */
    suspend fun <T> runExclusive(block: suspend () -> T): T = callerMutex.withLock { block() }

    /** The system's text classifier, asked once. */
    fun classifier(): TextClassifier =
        textClassifier ?: (context.getSystemService(TextClassificationManager::class.java)?.textClassifier
            ?: TextClassifier.NO_OP).also { textClassifier = it }

    /** Classifies the selected range of text (suggestActions with the system's classifier). */
    suspend fun classify(text: CharSequence, range: androidx.compose.ui.text.TextRange) {
        suggestActions(text, SetUtils.packRange(range.start, range.end), classifier())
    }

    /** The selection the classifier suggests around selection in text (SuggestSelectionCoroutine). */
    suspend fun suggestSelection(selection: androidx.compose.ui.text.TextRange, text: String): androidx.compose.ui.text.TextRange? {
        val suggested = SuggestSelectionCoroutine(SetUtils.packRange(selection.start, selection.end), this, text)
            .invokeSuspend(classifier()).packedValue
        return androidx.compose.ui.text.TextRange(u05.f(suggested), u05.e(suggested))
    }
}

/**
 * A selection as the packed long that Compose's TextRange is (start in the high 32 bits, end in the
 * low; u05 holds its helpers), as TextClassificationResult keeps it.
 */
private typealias TextRange = Long

private val TextRange.min: Int
    get() = u05.f(this)

private val TextRange.max: Int
    get() = u05.e(this)

/** The platform LocaleList of Compose's LocaleList: each locale's java.util.Locale, in order. */
private fun TextLocaleList.toPlatformLocaleList(): LocaleList =
    LocaleList(*localeList.map { it.platformLocale }.toTypedArray())
