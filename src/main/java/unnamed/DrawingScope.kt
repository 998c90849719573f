package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.LayoutDirection

/** The DrawScope a BasePainter draws in; drawer reads its size as a packed Size. */
class DrawingScope(@JvmField val scope: DrawScope) {
    @JvmField
    val drawer = Drawer(scope)

    class Drawer(private val scope: DrawScope) {
        fun getSize(): Long = BasePainter.pack(scope.size)
    }

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    /** The centre of the draw area, packed as an Offset (x's float bits high, y's low). */
    fun getCenter(): Long = BasePainter.pack(androidx.compose.ui.geometry.Size(scope.center.x, scope.center.y))

    /** Runs block with the drawing scaled by scaleX, scaleY about pivot (a packed Offset). */
    fun scaled(scaleX: Float, scaleY: Float, pivot: Long, block: Runnable) {
        val offset = Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt()))
        scope.scale(scaleX, scaleY, offset) { block.run() }
    }
}
