/*
 * Aliases the modifier node type and exposes its kind masks and child link, which are reachable
 * only through the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.Modifier

// A node of a modifier chain.
typealias gx2 = Modifier.Node

val Modifier.Node.l: Int get() = kindSet
val Modifier.Node.m: Int get() = aggregateChildKindSet
val Modifier.Node.o: Modifier.Node? get() = child
