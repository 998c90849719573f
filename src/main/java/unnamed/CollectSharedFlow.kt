package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a receiver block that passes every argument to fx4.h unchanged.
 * It is one gesture of Compose's tap detection (awaitEachGesture's block): fx4.h is TapGestures.awaitTap,
 * state the press scope, onStart the long press, onEvent the press and onEnd the tap.
 */
fun collectSharedFlow(
	scope: CoroutineScope,
	state: PressGestureScope,
	onStart: (Any?) -> Unit,
	onEvent: (Any?, Any?, Any?) -> Unit,
	onEnd: (Any?) -> Unit
): suspend AwaitPointerEventScope.() -> Unit = {
	TapGestures.awaitTap(this, scope, state, onStart, onEvent, onEnd)
}
