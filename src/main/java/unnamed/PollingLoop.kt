package unnamed

import kotlinx.coroutines.CoroutineScope

/** Resets all state to idle and, if [restart] is set, reactivates after [delayMs]. */
fun pollingLoop(
	restart: Boolean,
	delayMs: Long,
	isActive: w03,
	isLoading: w03,
	onToggle: w03,
	onStateChange: w03,
	onResult: w03
): suspend CoroutineScope.() -> Unit = {
	isActive.value = false
	isLoading.value = false
	(onToggle.value as (Boolean) -> Unit)(false)
	(onStateChange.value as (ProgressState) -> Unit)(ProgressState.IDLE)
	(onResult.value as (Any?) -> Unit)(null)
	if (restart) {
		// Everything is reset before this wait, so the state stays idle until reactivation.
		p65.C(delayMs)
		isActive.value = true
	}
}
