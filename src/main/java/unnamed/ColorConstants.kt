@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

        @JvmStatic
        fun red(color: Long): Float = Color(color.toULong()).red

        @JvmStatic
        fun green(color: Long): Float = Color(color.toULong()).green

        @JvmStatic
        fun blue(color: Long): Float = Color(color.toULong()).blue

        /** The colour space's model (ColorModel) as its packed value. */
        @JvmStatic
        fun modelOf(space: androidx.compose.ui.graphics.colorspace.ColorSpace): Long = space.model.packedValue

        /** ColorSpace.xyzaToColor: the colour in [destination] of the XYZ values and alpha in [space]. */
        @JvmStatic
        fun xyzaToColor(
            space: androidx.compose.ui.graphics.colorspace.ColorSpace,
            x: Float,
            y: Float,
            z: Float,
            a: Float,
            destination: androidx.compose.ui.graphics.colorspace.ColorSpace,
        ): Long = space.xyzaToColor(x, y, z, a, destination).value.toLong()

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
