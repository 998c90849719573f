package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A text style of the screens in grid units (see [Dimens]): font, size, weight (null for the
 * font's normal one), letter spacing in em and line height as a multiple of the size (null for the
 * font's own).
 */
class TypeStyle @JvmOverloads constructor(
    @JvmField val font: FontFamily?,
    @JvmField val fontSize: Float,
    @JvmField val weight: FontWeight? = null,
    @JvmField val letterSpacing: Float = 0f,
    @JvmField val lineHeight: Float? = null,
) {
    /**
     * The form TextStyles builds its styles with; [defaults] is the mask of the arguments that
     * its calls left at their defaults, kept as given.
     */
    constructor(font: FontFamily?, fontSize: Float, weight: FontWeight?, letterSpacing: Float, lineHeight: Float?, defaults: Int) :
        this(font, fontSize, weight, letterSpacing, lineHeight) {
        this.defaults = defaults
    }

    @JvmField
    var defaults: Int = 0

    /** The Compose style for a screen whose grid unit is [factor] dp, in [color] (a packed Color). */
    fun toTextStyle(factor: Float, color: Long): TextStyle = TextStyle(
        color = Palette.color(color),
        fontSize = (fontSize * factor).sp,
        fontWeight = weight?.toCompose(),
        fontFamily = font,
        letterSpacing = if (letterSpacing == 0f) TextUnit.Unspecified else letterSpacing.em,
        lineHeight = if (lineHeight == null) TextUnit.Unspecified else lineHeight.em,
    )
}
