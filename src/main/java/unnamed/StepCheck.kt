package unnamed

import androidx.compose.animation.core.Easing
import kotlin.math.abs

/**
 * Tells whether the eased value of a leg from [start] to [target] at a given millisecond step
 * differs visibly from [shown]: by at least a quarter unit after scaling by [precision].
 */
class StepCheck(
    private val shown: Float,
    private val start: Float,
    private val target: Float,
    private val durationMs: Int,
    private val easing: Easing,
    private val precision: Float,
) {
    fun test(step: Long): Boolean {
        val fraction = if (durationMs == 0) 1.0f else step.coerceIn(0L, durationMs.toLong()).toFloat() / durationMs
        val eased = easing.transform(fraction)
        val value = target * eased + (1.0f - eased) * start
        return abs(value - shown) * precision >= 0.25f
    }
}
