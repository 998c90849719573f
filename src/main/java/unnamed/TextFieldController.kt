package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A text field's value as its selection suggestion sees it (Compose foundation keeps the real
 * state internal): the value now, the offset mapping of its visual transformation, the flow its
 * changes are sent on, and the last suggested selection applied.
 */
abstract class TextFieldController {
    /** The field's value now. */
    abstract fun snapshot(): State<TextFieldValue>

    /** The mapping between the shown and the original text. */
    abstract val scaler: OffsetMapping

    /** Where new values of the field are sent. */
    abstract val channel: MutableSharedFlow<TextFieldValue>

    /** The last suggested selection applied, in the original text's offsets. */
    var lastSuggestion: TextRange? = null

    companion object {
        /** The value with its selection replaced. */
        @JvmStatic
        fun withSelection(value: TextFieldValue, selection: TextRange): TextFieldValue = value.copy(selection = selection)
    }
}
