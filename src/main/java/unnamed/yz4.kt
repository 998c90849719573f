package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's TextFieldValue under its compiled name: a its text (as ze), b its selection packed as a
 * long (start in the high 32 bits, end in the low).
 */
class yz4(@JvmField val value: TextFieldValue) {
    @JvmField
    val a: ze = ze(value.annotatedString)

    @JvmField
    val b: Long = vf4.b(value.selection.start, value.selection.end)

    /** TextFieldValue(text, selection) with its composition left out, as the mask says. */
    constructor(mask: Int, selection: Long, text: String) :
        this(TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt())))
}
