package unnamed

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The glow around a focused card: rings of [color] (a packed Color) from [inner] to [outer] dp
 * outside its edge, fading outwards, drawn behind the card while [visible] says so.
 */
class CardGlow(
    private val inner: Float,
    private val outer: Float,
    private val color: Long,
    private val radius: Float,
    private val visible: () -> Boolean,
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        if (visible()) {
            val steps = 8
            val base = Palette.color(color)
            for (step in steps downTo 1) {
                val spread = (inner + (outer - inner) * step / steps) * density
                val alpha = base.alpha * (1f - step / (steps + 1f)) / steps * 2f
                drawRoundRect(
                    color = base.copy(alpha = alpha.coerceIn(0f, 1f)),
                    topLeft = Offset(-spread / 4f, -spread / 4f),
                    size = Size(size.width + spread / 2f, size.height + spread / 2f),
                    cornerRadius = CornerRadius(radius * density + spread / 4f),
                )
            }
        }
        drawContent()
    }
}

/** A rim [width] dp wide of [color] (a packed Color) just outside a card while [visible] says so. */
class CardShadow(
    private val width: Float,
    private val color: Long,
    private val radius: Float,
    private val visible: () -> Boolean,
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        if (visible()) {
            val stroke = width * density
            drawRoundRect(
                color = Palette.color(color),
                topLeft = Offset(-stroke / 2f, -stroke / 2f),
                size = Size(size.width + stroke, size.height + stroke),
                cornerRadius = CornerRadius(radius * density + stroke / 2f),
                style = Stroke(stroke),
            )
        }
        drawContent()
    }
}

/**
 * The tint of a card's category behind its artwork: [color] (a packed Color, see CardStyle) fading
 * in from the top, with corners of [radius] dp, while [visible] says so.
 */
class CategoryTint(
    private val kind: Byte,
    private val radius: Float,
    private val visible: () -> Boolean,
    private val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (!visible()) return
        val tint = Palette.color(color)
        scope.drawRoundRect(
            brush = Brush.verticalGradient(listOf(tint.copy(alpha = 0.08f), tint.copy(alpha = 0.32f))),
            cornerRadius = CornerRadius(radius * scope.density),
        )
    }
}

/**
 * The "playing now" mark inside its circle: a ring [strokeWidth] px wide and a play triangle, in
 * the screens' primary colour.
 */
class FloatLambda(private val strokeWidth: Float, private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val color = Palette.color(Palette.primary)
        val radius = (scope.size.minDimension - strokeWidth) / 2f
        scope.drawCircle(color, radius = radius, style = Stroke(strokeWidth))
        val side = scope.size.minDimension * 0.32f
        val cx = scope.size.width / 2f + side * 0.1f
        val cy = scope.size.height / 2f
        val triangle = Path().apply {
            moveTo(cx - side / 2f, cy - side / 2f)
            lineTo(cx + side / 2f, cy)
            lineTo(cx - side / 2f, cy + side / 2f)
            close()
        }
        scope.drawPath(triangle, color)
    }
}
