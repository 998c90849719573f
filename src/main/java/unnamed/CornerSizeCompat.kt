package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Compose's CornerSize for Java: its toPx takes the Size as a value class, which Java cannot
 * override, so Java corner sizes implement TimedFloatProvider.evaluate with the packed long.
 */
interface CornerSizeCompat : CornerSize, TimedFloatProvider {
    override fun toPx(shapeSize: Size, density: Density): Float = evaluate(
        (shapeSize.width.toRawBits().toLong() shl 32) or (shapeSize.height.toRawBits().toLong() and 0xffffffffL), density
    )
}
