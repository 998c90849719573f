/*
 * Returns a suspending block that moves a tracked float value toward target.j, looping only while
 * requiredAnimation.j is true at the end of a pass. When the flag on delta is false and the gap is
 * at least threshold, it moves exactly one threshold-sized step and animates the rest. Otherwise
 * it hands the whole gap to logic.d at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

/**
 * Moves toward [target] in steps of at most [threshold], animating each step;
 * small or immediate deltas are applied at once.
 */
fun animateToTarget(
	target: z14,
	animationState: c24,
	delta: c24,
	threshold: Float,
	logic: cy2,
	speed: Float,
	scrollingLogic: cb4
): suspend ab4.() -> Unit = {
	val requiredAnimation = y14()
	requiredAnimation.j = true
	while (requiredAnimation.j) {
		// Cleared at the start of each pass, so the loop stops unless cy2.f or the frame callback
		// sets it again.
		requiredAnimation.j = false
		val diff = target.j - ((animationState.j as oe).k.value as Number).toFloat()
		if (!(delta.j as yx2).c && !(Math.abs(diff) < threshold)) {
			// Only the sign of diff is used, so for diff = -7 and threshold = 3 the step is -3.
			val step = Math.signum(diff) * threshold
			logic.d(this, step)
			val current = animationState.j as oe
			val next = b8.C(current, (current.k.value as Number).toFloat() + step)
			animationState.j = next
			var duration = bt2.p0(Math.abs(target.j - (next.k.value as Number).toFloat()) / speed)
			// The duration is the remaining distance divided by speed, capped at 100.
			if (duration > 100) {
				duration = 100
			}
			val state = animationState.j as oe
			val targetValue = target.j
			val onFrame = u3(logic, delta, target, scrollingLogic, requiredAnimation, 3.toByte())
			val lastValue = z14()
			lastValue.j = (state.k.value as Number).toFloat()
			di1.h(state, targetValue, p65.q0(duration, 2, x21.b), true, p50(lastValue, logic, this, onFrame, 3.toByte()))
			if (!requiredAnimation.j) {
				// Passes 50 minus the duration, for example 30 when the duration is 20.
				requiredAnimation.j = cy2.f(logic, delta, target, scrollingLogic, animationState, 50L - duration) as Boolean
			}
		} else {
			logic.d(this, diff)
			requiredAnimation.j = cy2.f(logic, delta, target, scrollingLogic, animationState, 50L) as Boolean
		}
	}
}
