package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/** Compose's CacheDrawScope for Java: a Density, with the scope itself (layout direction, size) as j. */
class l20(@JvmField val j: CacheDrawScope) : Density by j {
    /** The size being drawn, packed as Drawer packs it (width bits high, height bits low). */
    fun d(): Long = Drawer.packFloats(j.size.width, j.size.height)

    /** onDrawBehind: the cached draw result that runs block behind the content. */
    fun a(block: (DrawScope) -> Unit): DrawResult = j.onDrawBehind(block)
}
