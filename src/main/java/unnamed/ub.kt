package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The drawing of MediaUtils.renderIndicator: a thin ring with an accent arc from the top,
 * clockwise, over the share progress() gives (0 to 1); reversed draws the share still left.
 */
class ub(private val progress: nj1, private val reversed: Boolean, @JvmField val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val fraction = ((progress.b() as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        val shown = if (reversed) 1f - fraction else fraction
        val width = size.minDimension * 0.12f
        val inset = width / 2f
        val arcSize = Size(size.width - width, size.height - width)
        drawCircle(Palette.color(Palette.border), radius = size.minDimension / 2f - inset, style = Stroke(width))
        drawArc(
            Palette.color(Palette.accent), startAngle = -90f, sweepAngle = 360f * shown, useCenter = false,
            topLeft = Offset(inset, inset), size = arcSize, style = Stroke(width, cap = StrokeCap.Round),
        )
    }
}
