@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode

object j73 {
    // Orders nodes by depth, parents first; equal depths by identity hash so the order is stable.
    @JvmField
    val k: Comparator<Any?> = Comparator { a, b ->
        val first = a as LayoutNode
        val second = b as LayoutNode
        val diff = first.depth.compareTo(second.depth)
        if (diff != 0) diff else first.hashCode().compareTo(second.hashCode())
    }
}
