package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/**
 * The drawable form of one vector path (Compose's PathComponent), under the field names
 * MiscUtils.copyNodes writes: [text] the path data, [layout] the rendered path and its fill type,
 * [background] and [radius] the fill brush and alpha, [borderBrush], [borderWidth] and
 * [cornerRadius] the stroke brush, alpha and width, [gravity] and [shapeFlags] the stroke cap and
 * join (0 butt/miter, 1 round, 2 square/bevel), [paddingStart] the miter limit and [paddingTop],
 * [paddingEnd] and [paddingBottom] the trim start, end and offset. The writer raises
 * [textChanged], [shapeChanged] and [paddingChanged] for the parts that must be built again.
 */
class TextStyleBuilder : VectorDrawNode() {
    @JvmField var text: List<PathNode> = emptyList()
    @JvmField var textChanged = true
    @JvmField val layout = FillTypePath()
    @JvmField var background: Brush? = null
    @JvmField var radius = 1f
    @JvmField var borderBrush: Brush? = null
    @JvmField var borderWidth = 1f
    @JvmField var cornerRadius = 0f
    @JvmField var gravity = 0
    @JvmField var shapeFlags = 0
    @JvmField var paddingStart = 4f
    @JvmField var paddingTop = 0f
    @JvmField var paddingEnd = 1f
    @JvmField var paddingBottom = 0f
    @JvmField var shapeChanged = true
    @JvmField var paddingChanged = false

    private val path = Path()
    private var renderPath = path
    private var stroke: Stroke? = null
    private val measure: PathMeasure by lazy(LazyThreadSafetyMode.NONE) { PathMeasure() }

    /** The rendered path; setMaxLines sets its fill type (1 even-odd, else non-zero). */
    class FillTypePath {
        var fillType = PathFillType.NonZero

        fun setMaxLines(type: Int) {
            fillType = if (type == 1) PathFillType.EvenOdd else PathFillType.NonZero
        }
    }

    private fun updateRenderPath() {
        if (paddingTop == 0f && paddingEnd == 1f) {
            renderPath = path
            return
        }
        if (renderPath === path) renderPath = Path() else renderPath.rewind()
        measure.setPath(path, false)
        val length = measure.length
        val start = ((paddingTop + paddingBottom) % 1f) * length
        val end = ((paddingEnd + paddingBottom) % 1f) * length
        if (start > end) {
            measure.getSegment(start, length, renderPath, true)
            measure.getSegment(0f, end, renderPath, true)
        } else {
            measure.getSegment(start, end, renderPath, true)
        }
    }

    override fun draw(scope: DrawScope) {
        if (textChanged) {
            text.toPath(path)
            updateRenderPath()
        } else if (paddingChanged) {
            updateRenderPath()
        }
        textChanged = false
        paddingChanged = false
        renderPath.fillType = layout.fillType
        background?.let { scope.drawPath(renderPath, brush = it, alpha = radius) }
        borderBrush?.let {
            var style = stroke
            if (shapeChanged || style == null) {
                val cap = when (gravity) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
                val join = when (shapeFlags) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
                style = Stroke(cornerRadius, paddingStart, cap, join)
                stroke = style
                shapeChanged = false
            }
            scope.drawPath(renderPath, brush = it, alpha = borderWidth, style = style)
        }
    }
}
