package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The DrawScope a BasePainter draws in; drawer reads its size as a packed Size. */
class DrawingScope(@JvmField val scope: DrawScope) {
    @JvmField
    val drawer = Drawer(scope)

    class Drawer(private val scope: DrawScope) {
        fun getSize(): Long = BasePainter.pack(scope.size)
    }
}
