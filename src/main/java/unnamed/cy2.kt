@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Mouse-wheel scrolling of one scrollable: wheel deltas queue in [channel]; animateToTarget scrolls
 * toward their sum through [d] and waits for the next one through [f].
 */
class cy2(private val scrollingLogic: ScrollingLogic) {
    val channel = Channel<MouseWheelScrollDelta>(Channel.UNLIMITED)

    /** Scrolls by delta (along the scrollable's axis) as user input; returns the part consumed. */
    fun d(scope: NestedScrollScope, delta: Float): Float = with(scrollingLogic) {
        val consumed = scope.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput)
        consumed.reverseIfNeeded().toFloat()
    }

    /** The sum of all deltas queued now, or null when none is. */
    fun sumOrNull(): MouseWheelScrollDelta? {
        var sum: MouseWheelScrollDelta? = null
        while (true) {
            val next = channel.tryReceive().getOrNull() ?: return sum
            sum = sum?.merge(next) ?: next
        }
    }

    // Receives the next delta, asking for a frame meanwhile so the wait does not look idle.
    private suspend fun busyReceive(): MouseWheelScrollDelta = coroutineScope {
        val frames = launch {
            while (isActive) {
                withFrameNanos {}
            }
        }
        try {
            channel.receive()
        } finally {
            frames.cancel()
        }
    }

    companion object {
        // Deltas under half a pixel (or NaN) make no visible change.
        @JvmStatic
        fun isLowScrollingDelta(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f

        /** The delta's value along the scrollable's axis, reversed when the scrollable is. */
        @JvmStatic
        fun axisValue(scrollingLogic: ScrollingLogic, delta: MouseWheelScrollDelta): Float =
            with(scrollingLogic) { Offset(delta.value).reverseIfNeeded().toFloat() }

        /**
         * Waits up to timeoutMillis for the next wheel delta. One that comes replaces the target
         * (keeping the current shouldApplyImmediately), resets the animation state and returns
         * whether it is big enough to scroll; a negative timeout or none coming returns false.
         */
        @JvmStatic
        suspend fun f(logic: cy2, delta: c24, target: z14, scrollingLogic: ScrollingLogic, animationState: c24, timeoutMillis: Long): Boolean {
            if (timeoutMillis < 0) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) { logic.busyReceive() } ?: return false
            val previous = delta.j as MouseWheelScrollDelta
            val replaced = MouseWheelScrollDelta(next.value, next.timeMillis, previous.shouldApplyImmediately)
            delta.j = replaced
            target.j = axisValue(scrollingLogic, replaced)
            animationState.j = AnimationState(0f)
            return !isLowScrollingDelta(target.j)
        }
    }
}
