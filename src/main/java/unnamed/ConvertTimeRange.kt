@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

/** Flings with [velocity], letting the parent consume before and after; returns the velocity used up. */
fun convertTimeRange(logic: cb4): suspend (ab5) -> ab5 = { velocity ->
	val preConsumed = logic.f.b(velocity)
	val available = velocity - preConsumed
	val left = logic.a(available)
	val postConsumed = logic.f.a(available - left, left)
	velocity - (left - postConsumed)
}
