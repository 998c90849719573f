package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Conversions of Compose's Color (held as its packed long) to Android's color forms. */
object ColorConverter {
    /** The color as an Android ARGB int, converted to sRGB first. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The packed Compose Color of an ARGB value, as Palette keeps colours. */
    @JvmStatic
    fun toColor(argb: Long): Long = Palette.packed(argb)
}
