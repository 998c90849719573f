package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose's CanvasDrawScope with its draw parameters as the fields of j; d() is the packed size. */
class v30 {
    @JvmField
    val j = u30()
    private val scope = CanvasDrawScope()

    fun d(): Long = j.d

    /** Runs block on the scope set up from j's density, direction, canvas and size. */
    fun draw(block: DrawScope.() -> Unit) {
        val size = Size(Float.fromBits((j.d ushr 32).toInt()), Float.fromBits(j.d.toInt()))
        scope.draw(j.a, j.b, j.c.canvas(), size, block)
    }
}
