package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a receiver block that passes every argument to fx4.h unchanged.
 */
fun collectSharedFlow(
	scope: CoroutineScope,
	state: er3,
	onStart: (Any?) -> Unit,
	onEvent: (Any?, Any?, Any?) -> Unit,
	onEnd: (Any?) -> Unit
): suspend fw4.() -> Unit = {
	fx4.h(this, scope, state, onStart, onEvent, onEnd)
}
