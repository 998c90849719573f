package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's Painter with a way to paint straight onto a Canvas (CallbackAdapter type 0): the
 * painter is drawn at its intrinsic size, or not at all when it has none.
 */
abstract class Painter : androidx.compose.ui.graphics.painter.Painter() {
    fun paint(canvas: Canvas) {
        val size = intrinsicSize
        if (size == Size.Unspecified || size.isEmpty()) return
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, size) {
            draw(size)
        }
    }
}
