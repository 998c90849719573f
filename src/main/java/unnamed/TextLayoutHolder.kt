package unnamed

import androidx.compose.ui.text.MultiParagraph

/**
 * Compose's MultiParagraph in the form the cursor helpers read it: [lineCount] as a field, the
 * line of an offset, a line's top and the horizontal position of an offset.
 */
class TextLayoutHolder(@JvmField val paragraph: MultiParagraph) {
    @JvmField
    val lineCount: Int = paragraph.lineCount

    fun getLineForOffset(offset: Int): Int = paragraph.getLineForOffset(offset)

    fun getLineTop(line: Int): Float = paragraph.getLineTop(line)

    /** The cursor's rectangle at offset (the selection's content box reads its top). */
    fun cursorRect(offset: Int): BoundingBox = BoundingBox(paragraph.getCursorRect(offset))

    /**
     * The x of offset in its line, from the primary direction's horizontal when [usePrimary] is
     * set and from the secondary one otherwise; the text length is placed after the last line.
     */
    fun getHorizontalPosition(offset: Int, usePrimary: Boolean): Float =
        paragraph.getHorizontalPosition(offset, usePrimary)
}
