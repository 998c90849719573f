package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * The text cursor's handle over the content (GenerationTask kind 0, as Compose's drawCursorHandle
 * draws it): the content, then the handle image moved right by radius and turned 45 degrees about
 * its corner, tinted through filter.
 */
class RenderCommand(
    @JvmField val kind: Byte,
    @JvmField val radius: Float,
    @JvmField val image: r9,
    @JvmField val filter: BlendModeColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.translate(left = radius) {
            rotate(45f, Offset.Zero) {
                drawImage(image, colorFilter = filter.filter.asComposeColorFilter())
            }
        }
    }
}

/** A glyph's outline filled in one colour (GenerationTask kind 7, the IconGlyph drawn behind the content). */
class PathFill(@JvmField val shape: OutlinePath, @JvmField val color: Long, @JvmField val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawPath(shape.path, Color(color.toULong()))
    }
}

/** The semantics keys the app's own nodes set. */
object Keys {
    /** A text handle's kind, position, anchor and visibility (GenerationTask kind 5, the cursor handle). */
    @JvmField
    val selectionHandleInfo = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")
}

/**
 * Compose's PathParser as GenerationTask fills it: points is the node list the parser reuses (null
 * until the first parse); appendSvgPath parses an SVG path string onto nodes.
 */
class PathBuilder(@JvmField val kind: Byte) {
    @JvmField var points: Any? = null
    private val parser = PathParser()

    fun appendSvgPath(pathData: String, nodes: ArrayList<PathNode>): ArrayList<PathNode> =
        parser.pathStringToNodes(pathData, nodes)
}
