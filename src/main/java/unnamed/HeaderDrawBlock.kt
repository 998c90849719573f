package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws one orbit of the sky backdrop: the ring of the given radius (pixels) round center (packed
 * as Drawer packs offsets) in style, then each of the orbit's bodies (the header's GlowLayer
 * entries) on it. unit is the pixel size of one design unit.
 */
class HeaderDrawBlock(
    @JvmField val radius: Float,
    @JvmField val center: Long,
    @JvmField val style: StrokeStyle,
    @JvmField val orbit: RecordHeader,
    @JvmField val unit: Float
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val drawer = Drawer.of(scope)
        Drawer.drawCircle(drawer, Palette.withAlpha(RING_ALPHA, Palette.primary), radius, center, style, 0)
        val centre = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
        for (entry in orbit.entries) {
            val body = entry as GlowLayer
            val radians = Math.toRadians(body.angle.toDouble())
            val at = Offset(centre.x + radius * cos(radians).toFloat(), centre.y + radius * sin(radians).toFloat())
            val bodyRadius = body.size / 2.0f * unit
            val color = Color(body.color.toULong())
            val glow = body.glow
            if (glow != null) {
                val reach = (glow.innerSize + glow.outerSize) * unit
                scope.drawCircle(
                    Brush.radialGradient(
                        0.0f to color.copy(alpha = glow.alpha),
                        glow.innerSize / (glow.innerSize + glow.outerSize) to color.copy(alpha = glow.alpha * 0.5f),
                        1.0f to color.copy(alpha = 0.0f),
                        center = at, radius = reach
                    ),
                    reach, at
                )
            }
            scope.drawCircle(color, bodyRadius, at)
            if (body.shade > 0.0f) {
                // The shade covers the side away from the ring's centre: a dark disc of the same
                // size, pushed outwards so that `shade` of the diameter stays covered.
                val away = Offset(cos(radians).toFloat(), sin(radians).toFloat())
                val push = 2.0f * bodyRadius * (1.0f - body.shade)
                val disc = Path().apply { addOval(androidx.compose.ui.geometry.Rect(at, bodyRadius)) }
                scope.clipPath(disc) {
                    drawCircle(Color.Black.copy(alpha = SHADE_ALPHA), bodyRadius, at + away * push)
                }
            }
        }
    }

    private companion object {
        const val RING_ALPHA = 14
        const val SHADE_ALPHA = 0.45f
    }
}
