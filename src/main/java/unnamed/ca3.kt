package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * The node of PaddingElement: start [x], top [y], end [z] and bottom [A] in dp (NaN counts as 0)
 * around its content; [B] places the content relative to the layout direction.
 */
class ca3 : Modifier.Node(), LayoutModifierNode {
    @JvmField var x: Float = 0.0f
    @JvmField var y: Float = 0.0f
    @JvmField var z: Float = 0.0f
    @JvmField var A: Float = 0.0f
    @JvmField var B: Boolean = true

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val start = px(x)
        val top = px(y)
        val horizontal = start + px(z)
        val vertical = top + px(A)
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            if (B) placeable.placeRelative(start, top) else placeable.place(start, top)
        }
    }

    private fun MeasureScope.px(dp: Float): Int = if (dp.isNaN()) 0 else Dp(dp).roundToPx()
}
