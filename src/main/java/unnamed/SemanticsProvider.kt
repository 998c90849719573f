package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose's SemanticsModifierNode under the name the Java nodes implement (applySemantics). */
interface SemanticsProvider : SemanticsModifierNode

/** Semantics properties that Java nodes set. */
object SemanticsUtils {
    /** The shape a node draws its background in, as later Compose versions report it. */
    @JvmField
    val Shape = SemanticsPropertyKey<Shape>("Shape")

    /** Reports the background shape of a node. */
    @JvmStatic
    fun setColorFilter(receiver: SemanticsPropertyReceiver, shape: ColorFilterHolder) {
        receiver[Shape] = shape.shape
    }
}
