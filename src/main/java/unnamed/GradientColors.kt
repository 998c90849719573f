package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The hero backdrop's brushes: FIRST to FIFTH are the scrims drawn over the picture in that order
 * (HeroPanelsKt.GRADIENT_STOPS) so the text on the left and the bottom stays readable; DEFAULT is
 * the ground drawn while the picture has not loaded, and [tone] the tint laid over it.
 */
object GradientColors {
    private val ground = Palette.color(Palette.background)

    /** From the left edge: nearly opaque behind the text column, clear from 70% of the width. */
    @JvmField
    val FIRST: Brush = Brush.horizontalGradient(
        0.0f to ground.copy(alpha = 0.92f),
        0.35f to ground.copy(alpha = 0.7f),
        0.7f to Color.Transparent,
    )

    /** From the bottom edge up to the middle, into the rows below the panel. */
    @JvmField
    val SECOND: Brush = Brush.verticalGradient(
        0.5f to Color.Transparent,
        0.85f to ground.copy(alpha = 0.75f),
        1.0f to ground,
    )

    /** A light shade along the top edge behind the navigation. */
    @JvmField
    val THIRD: Brush = Brush.verticalGradient(
        0.0f to ground.copy(alpha = 0.55f),
        0.25f to Color.Transparent,
    )

    /** A vignette darkening the corners. */
    @JvmField
    val FOURTH: Brush = Brush.radialGradient(
        0.55f to Color.Transparent,
        1.0f to ground.copy(alpha = 0.45f),
        center = Offset.Unspecified,
        radius = Float.POSITIVE_INFINITY,
    )

    /** A faint overall darkening so bright pictures do not outshine the text. */
    @JvmField
    val FIFTH: Brush = Brush.verticalGradient(
        0.0f to ground.copy(alpha = 0.12f),
        1.0f to ground.copy(alpha = 0.12f),
    )

    /** The ground while no picture is shown: the surface colour darkening downwards. */
    @JvmField
    val DEFAULT: Brush = Brush.verticalGradient(
        0.0f to Palette.color(Palette.surface),
        1.0f to ground,
    )

    /** A soft glow of [argb] from the upper right, the card's own tone over [DEFAULT]. */
    @JvmStatic
    fun tone(argb: Long): Brush {
        val color = Color(argb)
        return Brush.linearGradient(
            0.0f to color.copy(alpha = 0.45f),
            0.6f to color.copy(alpha = 0.08f),
            1.0f to Color.Transparent,
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }
}
