package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's TextFieldValue in the form the text field's Java pieces read it: its text as [ze]
 * and its selection packed in a long ([caret], start in the high 32 bits, end in the low).
 */
class EditorValue(@JvmField val value: TextFieldValue) {
    @JvmField val text: ze = ze(value.annotatedString)

    @JvmField val caret: Long = SetUtils.packRange(value.selection.start, value.selection.end)

    constructor(text: ze, selection: Long) : this(TextFieldValue(text.string, TextRange(u05.f(selection), u05.e(selection))))

    companion object {
        /**
         * TextFieldValue.copy with Kotlin's default-argument mask: bit 0 keeps the text, bit 1 the
         * selection, bit 2 the composition.
         */
        @JvmStatic
        fun copy(source: EditorValue, text: ze?, selection: Long, defaults: Int): EditorValue = EditorValue(
            source.value.copy(
                annotatedString = if (defaults and 1 != 0 || text == null) source.value.annotatedString else text.string,
                selection = if (defaults and 2 != 0) source.value.selection else TextRange(u05.f(selection), u05.e(selection)),
                composition = if (defaults and 4 != 0) source.value.composition else null,
            )
        )
    }
}
