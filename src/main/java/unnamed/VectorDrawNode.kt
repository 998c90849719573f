package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A drawable node of a vector image's tree: a path (TextStyleBuilder) or a group
 * (VectorGroupBuilder). A change calls invalidate, which tells the listener (the parent group).
 */
abstract class VectorDrawNode {
    @JvmField
    var invalidateListener: ((VectorDrawNode) -> Unit)? = null

    fun invalidate() {
        invalidateListener?.invoke(this)
    }

    abstract fun draw(scope: DrawScope)
}
