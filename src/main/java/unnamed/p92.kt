@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain

// Compose's layout node.
typealias p92 = LayoutNode

// Waiting for its on-positioned callbacks.
var LayoutNode.X: Boolean
    get() = needsOnPositionedDispatch
    set(value) {
        needsOnPositionedDispatch = value
    }

// Positive while the node is attached to an owner; a detached subtree has nothing to dispatch.
val LayoutNode.Y: Int get() = if (isAttached) 1 else 0

val LayoutNode.P: LayoutNodeLayoutDelegate get() = layoutDelegate
val LayoutNode.O: NodeChain get() = nodes
val LayoutNode.Z: Boolean get() = isDeactivated

fun LayoutNode.p(): Boolean = layoutPending

fun LayoutNode.q(): Boolean = measurePending

fun LayoutNode.J(): Boolean = isPlaced

fun LayoutNode.z(): MutableVector<LayoutNode> = _children

val LayoutNodeLayoutDelegate.d: LayoutNode.LayoutState get() = layoutState
val NodeChain.f: Modifier.Node get() = head
