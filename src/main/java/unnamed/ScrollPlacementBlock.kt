package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The scroll node's placement: kind 1 places the child shifted back by the scroll value (clamped
 * to 0..overflow) along the node's axis, with a layer, mirrored for right-to-left.
 */
class ScrollPlacementBlock(
    @JvmField val kind: Byte,
    @JvmField val overflow: Int,
    @JvmField val node: ScrollableLayoutModifier,
    @JvmField val placeable: Placeable,
) : SuspendFunction {
    override fun invoke(input: Any?): Any {
        val scope = input as Placeable.PlacementScope
        val scroll = node.state.value.getInt().coerceIn(0, overflow)
        val x = if (node.isVertical) 0 else -scroll
        val y = if (node.isVertical) -scroll else 0
        scope.run { placeable.placeRelativeWithLayer(x, y) }
        return Unit
    }
}
