package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

/** TextStyle.copy in forms Java can call (copy's Color and TextUnit parameters hide it from Java). */
object TextStyleCompat {
    /** [style] with its font weight replaced by [weight]; every other attribute is kept. */
    @JvmStatic
    fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight.toCompose())

    /** The style's TextAlign as an int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, 0 unspecified. */
    @JvmStatic
    fun textAlign(style: TextStyle): Int = when (style.textAlign) {
        TextAlign.Left -> 1
        TextAlign.Right -> 2
        TextAlign.Center -> 3
        TextAlign.Justify -> 4
        TextAlign.Start -> 5
        TextAlign.End -> 6
        else -> 0
    }

    /** [style] with the TextAlign numbered [align] (as [textAlign] numbers them) and the TextDirection numbered [direction]. */
    @JvmStatic
    fun withAlignAndDirection(style: TextStyle, align: Int, direction: Int): TextStyle =
        style.copy(textAlign = alignOf(align), textDirection = directionOf(direction))

    /** [style] with the TextDirection numbered [direction]: 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl. */
    @JvmStatic
    fun withDirection(style: TextStyle, direction: Int): TextStyle = style.copy(textDirection = directionOf(direction))

    private fun alignOf(align: Int): TextAlign = when (align) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    private fun directionOf(direction: Int): TextDirection = when (direction) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }
}
