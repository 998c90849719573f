package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/**
 * The drawable form of one vector group (Compose's GroupComponent), under the field names
 * MiscUtils.copyNodes writes: [text] the name, [spans] the rotation in degrees, [radius] and
 * [borderBrush] the x and y scale, [borderWidth] and [cornerRadius] the x and y translation,
 * [maxLines] and [background] the pivot, [gravity] the clip path data. The writer raises
 * [layoutDirty] when the transform and [gravityDirty] when the clip must be built again.
 */
class VectorGroupBuilder : VectorDrawNode() {
    @JvmField var text = ""
    @JvmField var spans = 0f
    @JvmField var radius = 1f
    @JvmField var borderBrush = 1f
    @JvmField var borderWidth = 0f
    @JvmField var cornerRadius = 0f
    @JvmField var maxLines = 0f
    @JvmField var background = 0f
    @JvmField var gravity: List<PathNode> = emptyList()
    @JvmField var layoutDirty = true
    @JvmField var gravityDirty = true

    private val children = ArrayList<VectorDrawNode>()
    private var matrix: Matrix? = null
    private var clipPath: Path? = null
    private val childListener: (VectorDrawNode) -> Unit = { invalidate() }

    /** Puts node at index, replacing the child there, or appends it past the end. */
    fun insertChild(index: Int, node: VectorDrawNode) {
        if (index < children.size) children[index] = node else children.add(node)
        node.invalidateListener = childListener
        invalidate()
    }

    override fun draw(scope: DrawScope) {
        if (layoutDirty) {
            val target = matrix ?: Matrix().also { matrix = it }
            target.reset()
            target.translate(borderWidth + maxLines, cornerRadius + background)
            target.rotateZ(spans)
            target.scale(radius, borderBrush, 1f)
            target.translate(-maxLines, -background)
            layoutDirty = false
        }
        if (gravityDirty) {
            clipPath = if (gravity.isEmpty()) null else gravity.toPath(clipPath ?: Path())
            gravityDirty = false
        }
        val clip = clipPath
        scope.withTransform({
            matrix?.let { transform(it) }
            if (clip != null) clipPath(clip)
        }) {
            children.forEach { it.draw(this) }
        }
    }

    override fun toString(): String = "VGroup: $text (${children.size} children)"
}
