@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's Painter, ContentScale and Alignment calls whose Kotlin names are mangled, for Java
 * callers holding sizes, offsets and scale factors as their packed longs.
 */
object PainterUtils {
    /** The painter's own size (Size.Unspecified when it has none). */
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long = painter.intrinsicSize.packedValue

    /** Draws [painter] at [size] into the scope's drawing area. */
    @JvmStatic
    fun draw(painter: Painter, scope: NodeDrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        with(painter) { scope.scope.draw(Size(size), alpha, colorFilter) }
    }

    /** The scale factor [contentScale] gives a source of [srcSize] in a destination of [dstSize]. */
    @JvmStatic
    fun scaleFactor(contentScale: ContentScale, srcSize: Long, dstSize: Long): Long =
        contentScale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue

    /** [size] scaled by [scaleFactor]. */
    @JvmStatic
    fun scaleBy(size: Long, scaleFactor: Long): Long = (Size(size) * ScaleFactor(scaleFactor)).packedValue

    /** The offset of a box of [size] inside [space] that [alignment] gives, packed as an IntOffset. */
    @JvmStatic
    fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        alignment.align(IntSize(size), IntSize(space), layoutDirection).packedValue
}
