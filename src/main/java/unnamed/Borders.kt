package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/** Compose's border modifier in the screens' form: width in dp as a float, colour as a packed long. */
object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Palette.color(color), shape)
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
