@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.dp

/** The draw cache of a node: invalidating it has the node draw anew from its current values. */
fun interface DrawCacheNode {
    fun invalidateDrawCache()
}

/**
 * The node of BorderModifierNodeElement: a border of [width] dp painted with [brush] along
 * [shape], drawn by Compose's BorderModifierNode. The element writes the fields, then invalidates
 * [drawCache] (width and brush handed on) or calls [invalidateShape].
 */
class BorderNode(
    @JvmField var width: Float,
    @JvmField var brush: Brush,
    @JvmField var shape: Shape,
) : DelegatingNode() {
    private val border = delegate(BorderModifierNode(width.dp, brush, shape))

    @JvmField
    val drawCache = DrawCacheNode {
        border.width = width.dp
        border.brush = brush
    }

    /** Hands the shape on; the border redraws along the new outline. */
    fun invalidateShape() {
        border.shape = shape
    }
}
