@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic

/**
 * Called on each frame of a mouse-wheel scroll animation with the value scrolled so far (kind 3):
 * adds the deltas queued meanwhile to the target and, when one came, asks for another animation
 * if the new target is still far enough, and returns true so the running one stops.
 */
class u3(
    private val logic: cy2,
    private val delta: c24,
    private val target: z14,
    private val scrollingLogic: ScrollingLogic,
    private val requiredAnimation: y14,
    private val kind: Byte,
) : (Float) -> Boolean {
    override fun invoke(lastValue: Float): Boolean {
        val next = logic.sumOrNull() ?: return false
        val sum = (delta.j as MouseWheelScrollDelta).merge(next)
        delta.j = sum
        target.j = cy2.axisValue(scrollingLogic, sum)
        requiredAnimation.j = !cy2.isLowScrollingDelta(target.j - lastValue)
        return true
    }
}
