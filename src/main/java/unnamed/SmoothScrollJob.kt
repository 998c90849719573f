/*
 * Animates the float in renderer back and forth without end: each cycle eases it from its start
 * value to the target in uniform.scale, then flips that target between 1.09 and 1.02 and starts
 * the next cycle from the value just reached. Time comes from frame clocks, scaled by the
 * context's MotionDurationScale. Between frames the loop sleeps until the next step that StepCheck
 * accepts, so renderer is written only when a change shows under the precision held in scaleState.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

class SmoothScrollJob(
    private val renderer: MutableFloatState,
    private val uniform: PulseTarget,
    private val scaleState: MutableState<ScaleSource>,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(finished: Boolean) {
        // A true argument returns at once; otherwise the loop runs until the coroutine is
        // cancelled.
        if (finished) {
            return
        }
        var from = renderer.floatValue
        while (true) {
            // The duration grows with the distance left to the target scale.
            val durationMs = (abs(uniform.scale - from) / 0.07000005f * 28000.0f).roundToInt()
            val speed = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f
            val startNanos = withFrameNanos { it }
            // A zero scale factor counts the whole duration as elapsed, so the cycle ends on its
            // first pass; otherwise elapsed time starts at zero.
            var elapsedNanos = if (speed == 0.0f) {
                durationMs * 1000000L
            } else {
                minOf((0.0f / speed).toLong(), durationMs * 1000000L)
            }
            val start = from
            while (true) {
                val target = uniform.scale
                val easing = MotionEasings.standard
                val durationSteps = durationMs.toLong()
                val durationNanos = durationSteps * 1000000L
                val fraction = if (durationMs == 0) {
                    1.0f
                } else {
                    elapsedNanos.coerceIn(0L, durationNanos).toFloat() / durationNanos
                }
                val eased = easing.transform(fraction)
                val value = target * eased + (1.0f - eased) * start
                val current = renderer.floatValue
                val scales = ScaleStops.stops
                val precision = (scaleState.value.get() as Number).toFloat()
                // The state is written only when the change times the precision reaches 0.25, so
                // steps too small to show never set it.
                if (abs(value - current) * precision >= 0.25f) {
                    renderer.floatValue = value
                }
                val latestTarget = uniform.scale
                if (elapsedNanos >= durationNanos) {
                    uniform.scale = if (latestTarget == 1.09f) 1.02f else 1.09f
                    // The next cycle starts from the target just reached, not from the last value
                    // written to renderer.
                    from = latestTarget
                    break
                }
                val elapsedMs = elapsedNanos / 1000000L
                val shown = renderer.floatValue
                val precisionNow = (scaleState.value.get() as Number).toFloat()
                var low = elapsedMs.coerceIn(0L, durationSteps)
                var high = durationSteps
                val check = StepCheck(shown, start, latestTarget, durationMs, easing, precisionNow)
                // If the current step fails the check, a binary search finds the first step that
                // passes, assuming every later step passes too. If the gap is too small to show,
                // or points against the start-to-target direction, there is no search: high stays
                // at the full duration and the wait runs to the end of the cycle.
                if (!check.test(low)) {
                    val gap = latestTarget - shown
                    if (abs(gap) * precisionNow >= 0.25f && !((latestTarget - start) * gap < 0.0f)) {
                        // Binary search for the first step at which the check passes.
                        while (high - low > 1L) {
                            val mid = (low + high) / 2L
                            if (check.test(mid)) {
                                high = mid
                                continue
                            }
                            low = mid
                        }
                    }
                    low = high
                }
                // The wait is scaled by the speed factor, and the next frame's elapsed time is
                // divided by it, keeping both on the same clock.
                delay(((low - elapsedMs) * speed).toLong())
                val frameNanos = withFrameNanos { it }
                val sinceStart = frameNanos - startNanos
                elapsedNanos = if (speed == 0.0f) {
                    durationMs * 1000000L
                } else {
                    minOf((sinceStart / speed).toLong(), durationMs * 1000000L)
                }
            }
        }
    }
}
