@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.node.requireLayoutNode

object xo4 {
    /**
     * The rect of a node's layout in its window: [topLeft] and [bottomRight] (packed IntOffsets in
     * the root) through [viewToWindow] when given, else moved by [windowOffset]; null while the
     * node is detached or not placed. [screenOffset] and [windowSize] do not change the rect.
     */
    @JvmStatic
    fun s(
        topLeft: Long, bottomRight: Long, windowOffset: Long, screenOffset: Long, windowSize: Long,
        node: Modifier.Node, viewToWindow: FloatArray?,
    ): Rect? {
        if (!node.isAttached || !node.requireLayoutNode().isPlaced) return null
        val rect = Rect(x(topLeft), y(topLeft), x(bottomRight), y(bottomRight))
        if (viewToWindow != null) return Matrix(viewToWindow).map(rect)
        return rect.translate(x(windowOffset), y(windowOffset))
    }

    private fun x(packed: Long): Float = (packed shr 32).toInt().toFloat()

    private fun y(packed: Long): Float = packed.toInt().toFloat()
}
