@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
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

    /** The same scope as a Drawer, for the static draw functions. */
    @JvmField val canvasScope: Drawer = Drawer.of(scope)

    /** Fills a rectangle (packed topLeft and size) with a brush. */
    fun drawRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: PaintStyle) {
        scope.drawRect(brush, Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())), Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), alpha, style.drawStyle)
    }

    /** Fills a rounded rectangle (packed topLeft, size and corner radius) with a brush. */
    fun drawRoundRect(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: PaintStyle) {
        scope.drawRoundRect(
            brush,
            Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            alpha,
            style.drawStyle,
        )
    }

    /** Fills a path with a brush; mask bits keep DrawScope's defaults (bit 2 alpha, bit 3 style). */
    fun drawPath(path: OutlinePath, brush: Brush, alpha: Float, style: PaintStyle, mask: Int) {
        scope.drawPath(path.path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) Fill else style.drawStyle)
    }

    /** Draws the content under this node. */
    fun drawContent() {
        scope.drawContent()
    }
}
