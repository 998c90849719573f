package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Compose's HandlePositionProvider: places the popup so that its reference point (alignment within
 * the popup) sits at the offset provider's position inside the anchor. While the provider has no
 * position the last one is kept.
 */
class sq1(private val alignment: v5, private val offsetProvider: y53) : PopupPositionProvider {
    private var previous = IntOffset.Zero

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = offsetProvider.provide()
        val x = Float.fromBits((packed ushr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        val position = if (x.isNaN() || y.isNaN()) previous else IntOffset(x.roundToInt(), y.roundToInt()).also { previous = it }
        val reference = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        return IntOffset(anchorBounds.left + position.x - reference.x, anchorBounds.top + position.y - reference.y)
    }
}
