@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.copy
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

object b8 {
    // Finishes a list built in an ai2: a read-only list of its items, in order.
    @JvmStatic
    fun u(builder: ai2): List<Any?> = builder.toList()

    // The id a channel is matched by.
    @JvmStatic
    fun c0(item: kj3): String = item.channelId

    // The programmes after the one on air, as the banner lists them.
    @JvmStatic
    fun Y(next: mt3?): List<mt3> = listOfNotNull(next)

    // The id of a previewed channel.
    @JvmStatic
    fun b0(preview: e90): String = preview.a.channelId

    // The coordinator that lays out the node for the given node kind.
    @JvmStatic
    fun s0(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))

    // Removes and returns the last element, or null when the vector is null or empty.
    @JvmStatic
    fun <T> l0(stack: MutableVector<T>?): T? {
        if (stack == null || stack.size == 0) {
            return null
        }
        return stack.removeAt(stack.size - 1)
    }

    // The same animation state with another value.
    @JvmStatic
    fun C(state: AnimationState<Float, AnimationVector1D>, value: Float): AnimationState<Float, AnimationVector1D> =
        state.copy(value = value)

    /** listOf(element). */
    @JvmStatic
    fun <T> W(element: T): List<T> = listOf(element)

    /** List.lastIndex. */
    @JvmStatic
    fun N(list: List<*>): Int = list.lastIndex
    // The array as a fixed-size list (Kotlin's asList).
    @JvmStatic
    fun <T> X(elements: Array<out T>): List<T> = elements.asList()

    /** An index counter passed Int.MAX_VALUE. */
    @JvmStatic
    fun z0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Modifier.background(colour, shape) with a packed colour (Borders.background). */
    @JvmStatic
    fun s(modifier: Modifier, color: Long, shape: Shape): Modifier = Borders.background(modifier, color, shape)

    /** Modifier.onKeyEvent with the compiled handler (it reads the key as KeyEventWrapper): true when it consumed the key. */
    @JvmStatic
    fun h0(modifier: Modifier, handler: pj1): Modifier = modifier.onKeyEvent { event: KeyEvent -> handler.a(KeyEventWrapper(event.nativeKeyEvent)) as Boolean }

    /** Modifier.onPreviewKeyEvent with the compiled handler: sees the key before focused children do. */
    @JvmStatic
    fun g0(modifier: Modifier, handler: pj1): Modifier = modifier.onPreviewKeyEvent { event: KeyEvent -> handler.a(event) as Boolean }

    /** ImageBitmap.asAndroidBitmap. */
    @JvmStatic
    fun o(image: ImageBitmap): Bitmap = image.asAndroidBitmap()

    /** The Bitmap of MediaUtils' cached handle image. */
    @JvmStatic
    fun o(image: r9): Bitmap = image.a

    /** A count that overflowed Int. */
    @JvmStatic
    fun y0(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /** BackHandler(enabled, onBack) in the compiled form (composer, changed, defaults). */
    @JvmStatic
    fun d(enabled: Boolean, onBack: nj1, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.backHandler(enabled, onBack, composer, changed, defaults)
}
