package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/** Compose's CacheDrawScope for Java: a Density, with the scope itself (layout direction, size) as j. */
class l20(@JvmField val j: CacheDrawScope) : Density by j {
    /** The cache's parameters (CacheDrawScope.cacheParams, which Compose keeps internal): the size drawn at. */
    @JvmField val params = Params(j)

    /** The size being drawn, packed as Drawer packs it (width bits high, height bits low). */
    fun d(): Long = Drawer.packFloats(j.size.width, j.size.height)

    /** onDrawBehind: the cached draw result that runs block behind the content. */
    fun a(block: (DrawScope) -> Unit): DrawResult = j.onDrawBehind(block)

    /** onDrawBehind under the name GenerationTask's glyph drawing uses. */
    fun draw(block: (DrawScope) -> Unit): DrawResult = j.onDrawBehind(block)

    /** onDrawWithContent: block draws the content itself (drawContent) and what goes over it. */
    fun drawBehind(block: (ContentDrawScope) -> Unit): DrawResult = j.onDrawWithContent(block)

    /** The size of the cache's scope, packed (width bits high, height bits low). */
    class Params(private val scope: CacheDrawScope) {
        fun packedSize(): Long = Drawer.packFloats(scope.size.width, scope.size.height)
    }
}
