package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/**
 * Compose's border and background modifiers and rounded shapes in the screens' form: widths and
 * radii in dp as floats, colours as packed longs.
 */
object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Palette.color(color), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Palette.color(color), shape)

    /** Every corner rounded with a radius of [radius] dp. */
    @JvmStatic
    fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Every corner rounded with a radius of [units] grid units (see [Dimens]). */
    @JvmStatic
    fun roundedShape(units: Int, composer: Composer): Shape = roundedCorners(Dimens.scaled(units, composer))
}

/**
 * Draws a rule [width] dp thick in [color] (a packed Color) along the bottom edge, for drawBehind:
 * the divider under a row.
 */
class BottomRule(private val width: Float, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val stroke = width * scope.density
        val y = scope.size.height - stroke / 2f
        scope.drawLine(Palette.color(color), Offset(0f, y), Offset(scope.size.width, y), stroke)
    }
}
