package unnamed

class Throttle {
	var lastRun = 0L
	val clock: () -> Long = { System.currentTimeMillis() }
	val isInCooldown = jh1.C(false)
	val channel = tu.a(-1, 6, null)

	/**
	 * Runs [onTrigger] for each signal on [channel]; once a second has passed since
	 * [lastRun], clears [isInCooldown] and runs [onIdle] before waiting again.
	 */
	/** runThrottled with the continuation passed in, for the Kotlin grab-bags. */
	@Suppress("UNCHECKED_CAST")
	fun track(onTrigger: Any?, onIdle: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
		callSuspending(continuation) { runThrottled(onTrigger as ThrottleAction, onIdle as ThrottleAction) }

	suspend fun runThrottled(onTrigger: ThrottleAction, onIdle: ThrottleAction) {
		// The first signal triggers at once, with no cooldown check.
		channel.p()
		onTrigger()
		while (true) {
			// E.g. lastRun 5000 and clock 5400 leave 600 to wait.
			val wait = lastRun + 1000L - clock()
			if (wait <= 0L) {
				isInCooldown.value = false
				onIdle()
				channel.p()
				onTrigger()
			} else {
				p65.C(wait)
			}
		}
	}
}
