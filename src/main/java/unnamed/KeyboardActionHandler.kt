package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Compose's TextLayoutResult in the form the cursor helpers read it: [layout] its paragraphs,
 * [size] its size packed as width in the high and height in the low 32 bits, and the text
 * direction at an offset (adjustOffset: the bidi run's, getOriginOffset: the paragraph's).
 */
class KeyboardActionHandler(@JvmField val result: TextLayoutResult) {
    @JvmField
    val layout: TextLayoutHolder = TextLayoutHolder(result.multiParagraph)

    @JvmField
    val size: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)

    fun adjustOffset(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun getOriginOffset(offset: Int): ResolvedTextDirection = result.getParagraphDirection(offset)
}
