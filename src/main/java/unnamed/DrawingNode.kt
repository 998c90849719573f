@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Compose's DrawModifierNode in the form Java nodes implement: draw gets a [NodeDrawScope]. */
interface DrawingNode : DrawModifierNode {
    fun draw(scope: NodeDrawScope)

    override fun ContentDrawScope.draw() {
        draw(NodeDrawScope(this))
    }
}

/**
 * The ContentDrawScope a DrawingNode draws in, with the size packed in a long and dp as plain
 * floats for Java.
 */
class NodeDrawScope(@JvmField val scope: ContentDrawScope) {
    @JvmField val drawContext: DrawContext = scope.drawContext

    /** The size of the drawing area: width's float bits high, height's low. */
    fun getSize(): Long = scope.size.packedValue

    fun size(): Long = getSize()

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** Draws the content under this node. */
    fun drawContent() {
        scope.drawContent()
    }
}
