/*
 * Lets the package use SubcomposeLayoutState's PrecomposedSlotHandle under the name nu4.
 */
package unnamed

typealias nu4 = androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle
