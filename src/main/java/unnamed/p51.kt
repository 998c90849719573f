package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The slide offset of slideInHorizontally (kind 0) and slideOutHorizontally (kind 1): offsetX
 * turns the content width into the horizontal offset; the vertical offset is 0.
 */
class p51(private val offsetX: pj1, private val kind: Byte) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(offsetX.a(size.width) as Int, 0)
}
