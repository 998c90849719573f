@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.NestedScrollScope

/**
 * The frame block of a mouse-wheel scroll animation (kind 3): scrolls by the change since the last
 * frame, stopping the animation when the scrollable did not take it all or when onFrame says so.
 */
class p50(
    private val lastValue: z14,
    private val logic: cy2,
    private val scope: NestedScrollScope,
    private val onFrame: (Float) -> Boolean,
    private val kind: Byte,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        val delta = animation.value - lastValue.j
        if (!cy2.isLowScrollingDelta(delta)) {
            val consumed = logic.d(scope, delta)
            if (!cy2.isLowScrollingDelta(delta - consumed)) {
                animation.cancelAnimation()
                return
            }
            lastValue.j += delta
        }
        if (onFrame(lastValue.j)) {
            animation.cancelAnimation()
        }
    }
}
