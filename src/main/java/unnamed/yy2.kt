package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

/**
 * Compose's MultiParagraph with the compiled names: f a line's top, b its bottom, h the text range
 * (packed, start high) of the characters (granularity 0) or words (1) the rectangle takes in.
 */
class yy2(@JvmField val paragraph: MultiParagraph) {
    fun f(line: Int): Float = paragraph.getLineTop(line)

    fun b(line: Int): Float = paragraph.getLineBottom(line)

    fun h(rect: Rect, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long {
        val range = paragraph.getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, inclusionStrategy)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }

    /** The line at vertical position y. */
    fun lineAt(y: Float): Int = paragraph.getLineForVerticalPosition(y)

    /** The paragraph's width. */
    fun width(): Float = paragraph.width

    /** The character offset at (x, y). */
    fun offsetAt(x: Float, y: Float): Int = paragraph.getOffsetForPosition(Offset(x, y))

    /** The number of lines. */
    @JvmField
    val f: Int = paragraph.lineCount

    /** The line holding offset. */
    fun d(offset: Int): Int = paragraph.getLineForOffset(offset)

    /** The line at vertical position y (as lineAt). */
    fun e(y: Float): Int = paragraph.getLineForVerticalPosition(y)

    /** The end offset of line; with visibleEnd, trailing whitespace is left out. */
    fun c(line: Int, visibleEnd: Boolean): Int = paragraph.getLineEnd(line, visibleEnd)
}
