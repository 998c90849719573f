@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus

/**
 * Compose's FocusTargetNode for Java: b1 asks the node to take focus as focus moves in a
 * direction (a FocusDirection's value); a request the node leaves undecided counts as refused.
 */
class vg1(@JvmField val node: FocusTargetNode) {
    fun b1(direction: Int): Boolean = node.requestFocus(FocusDirection(direction)) ?: false
}
