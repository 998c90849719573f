package unnamed

import androidx.compose.ui.text.TextStyle

/** TextStyle.copy in forms Java can call (copy's Color and TextUnit parameters hide it from Java). */
object TextStyleCompat {
    /** [style] with its font weight replaced by [weight]; every other attribute is kept. */
    @JvmStatic
    fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight.toCompose())
}
