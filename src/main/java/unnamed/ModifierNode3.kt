@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The node of ModifierElement3 (wrap content): measures its content with the minimum constraints
 * of [modifier]'s axes dropped (and their maximum lifted when [enabled], the unbounded flag), then
 * places it inside the incoming constraints where [config] puts it for the space left over.
 */
class ModifierNode3(
    var modifier: Direction,
    var enabled: Boolean,
    var config: (IntSize, LayoutDirection) -> IntOffset,
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val horizontal = modifier != Direction.Vertical
        val vertical = modifier != Direction.Horizontal
        val wrapped = Constraints(
            minWidth = if (horizontal) 0 else constraints.minWidth,
            maxWidth = if (horizontal && enabled) Constraints.Infinity else constraints.maxWidth,
            minHeight = if (vertical) 0 else constraints.minHeight,
            maxHeight = if (vertical && enabled) Constraints.Infinity else constraints.maxHeight,
        )
        val placeable = measurable.measure(wrapped)
        val width = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            val position = config(IntSize(width - placeable.width, height - placeable.height), layoutDirection)
            placeable.place(position)
        }
    }
}
