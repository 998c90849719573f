package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose's Color operations for Java callers that hold a Color as its packed long. An instance is
 * one Color (its packed [value]), as the detail screen's gradient stops hold it.
 */
class ColorConstants(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorConstants && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Color(value.toULong()).toString()

    companion object {
        /** The color with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.Unspecified's packed bits. */
        @JvmField
        val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun alpha(color: Long): Float = Color(color.toULong()).alpha

        /**
         * Read by callers before a Color operation, as Color's class was touched; the value is not
         * used.
         */
        @JvmField
        val SEED: Int = 0

        /** The color's ARGB int, converted to sRGB first. */
        @JvmStatic
        fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

        /** Color's toString: "Color(r, g, b, a, color space)". */
        @JvmStatic
        fun colorToString(color: Long): String = Color(color.toULong()).toString()

        /** TextSelectionColors(handleColor, backgroundColor), which Java cannot construct. */
        @JvmStatic
        fun selectionColors(handle: Long, background: Long): TextSelectionColors =
            TextSelectionColors(Color(handle.toULong()), Color(background.toULong()))
    }
}
