/*
 * Wraps Compose's MutableVector with short names for its backing array, element count, clearing
 * and appending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.collection.MutableVector

// Compose's growable vector.
typealias z03<T> = MutableVector<T>

// A vector over the given backing array, empty.
fun <T> z03(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/**
 * The backing array can be longer than l. The slots at index l and beyond hold no elements.
 */
val <T> MutableVector<T>.j: Array<T?> get() = content
val <T> MutableVector<T>.l: Int get() = size

fun <T> MutableVector<T>.g() = clear()

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
