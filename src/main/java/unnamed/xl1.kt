/*
 * Lets Java call a modifier node's global-position callback under the compiled names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

typealias xl1 = GlobalPositionAwareModifierNode

/**
 * Passes on the layout's coordinates, which tell where the layout now sits.
 */
fun GlobalPositionAwareModifierNode.w(coordinates: LayoutCoordinates) = onGloballyPositioned(coordinates)
