@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The go-between for Compose's semantics scroll (the scrollBy action of a scrollable node's
 * semantics): ScrollingLogic.semanticsScrollBy, which Scrollable.kt keeps private, reached through
 * its JVM accessor; offset is an Offset packed in a long.
 */
object ScrollHelper {
    private val accessor by lazy {
        Class.forName("androidx.compose.foundation.gestures.ScrollableKt").getDeclaredMethod(
            "access\$semanticsScrollBy-d-4ec7I",
            ScrollingLogic::class.java,
            Long::class.javaPrimitiveType,
            Continuation::class.java,
        )
    }

    /** Scrolls logic by offset with the given continuation (its frame when resumed). */
    @JvmStatic
    fun semanticsScrollBy(logic: ScrollingLogic?, offset: Long, continuation: Continuation<*>): Any? =
        accessor.invoke(null, logic, offset, continuation)

    /**
     * The semantics scroll's animation (its scroll block): animates from 0 to target, with spec or
     * Compose's default spring, handing each value and velocity to block.
     */
    suspend fun animate(target: Float, spec: AnimationSpec<Float>?, block: (Float, Float) -> Unit) {
        androidx.compose.animation.core.animate(0f, target, 0f, spec ?: spring(), block)
    }

    /** Scrolls logic by offset and returns the offset consumed (packed). */
    suspend fun scrollBy(logic: ScrollingLogic, offset: Long): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> semanticsScrollBy(logic, offset, continuation) }
}

/** The scrolling logic of a scrollable node (a field the node keeps private). */
val ScrollableNode.target: ScrollingLogic
    get() = ScrollableNode::class.java.getDeclaredField("scrollingLogic").let {
        it.isAccessible = true
        it.get(this) as ScrollingLogic
    }
