package unnamed

import androidx.compose.animation.core.Easing

/**
 * Tells whether the eased value of a leg from [start] to [target] at a given millisecond step
 * differs visibly from [shown]: the ThresholdPredicate, in the form SmoothScrollJob
 * calls it.
 */
class StepCheck(shown: Float, start: Float, target: Float, durationMs: Int, easing: Easing, precision: Float) {
    private val predicate = ThresholdPredicate(shown, start, target, durationMs, easing, precision)

    fun test(step: Long): Boolean = predicate.invoke(step) as Boolean
}
