/*
 * Exposes DelegatingNode and its internal delegate field to compiled callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias wv0 = DelegatingNode

/**
 * The node's delegate, or null while it has none.
 */
val DelegatingNode.y: Modifier.Node? get() = delegate
