package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Where wrapped content goes in the space left over ([IntSize] passed in), by [alignment]:
 * kind 16 aligns horizontally only (an Alignment.Horizontal), 17 vertically only (an
 * Alignment.Vertical), 18 on both axes (an Alignment).
 */
class AlignmentFunction(private val alignment: Any, private val kind: Byte) : (IntSize, LayoutDirection) -> IntOffset {
    override fun invoke(space: IntSize, layoutDirection: LayoutDirection): IntOffset = when (kind.toInt()) {
        16 -> IntOffset((alignment as Alignment.Horizontal).align(0, space.width, layoutDirection), 0)
        17 -> IntOffset(0, (alignment as Alignment.Vertical).align(0, space.height))
        else -> (alignment as Alignment).align(IntSize.Zero, space, layoutDirection)
    }
}
