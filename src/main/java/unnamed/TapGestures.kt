@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One gesture of Compose foundation's tap detection (the awaitEachGesture body of
 * detectTapGestures, which Compose keeps private) on its public pointer API, without the double
 * tap (collectSharedFlow's block): the press goes to [onPress] in [pressScope] (a
 * PressGestureScopeImpl), a press held past the long-press timeout to [onLongPress], else the
 * release to [onTap]; a cancelled press cancels the press scope.
 */
object TapGestures {
    /** Called as awaitTap(gesture, scope, pressScope, onLongPress, onPress, onTap). */
    @JvmField
    val awaitTap: suspend AwaitPointerEventScope.(
        CoroutineScope, PressGestureScope, (Any?) -> Unit, (Any?, Any?, Any?) -> Unit, (Any?) -> Unit,
    ) -> Unit = { scope, pressScope, onLongPress, onPress, onTap ->
        val press = pressScope as PressGestureScopeImpl
        @Suppress("UNCHECKED_CAST")
        val pressed = onPress as suspend PressGestureScope.(Offset) -> Unit
        val down = awaitFirstDown()
        down.consume()
        scope.launch { press.reset() }
        scope.launch { press.pressed(down.position) }
        try {
            val up = withTimeout(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation() }
            if (up == null) {
                scope.launch { press.cancel() }
            } else {
                up.consume()
                scope.launch { press.release() }
                onTap(up.position)
            }
        } catch (_: PointerEventTimeoutCancellationException) {
            onLongPress(down.position)
            // The rest of the long press is consumed until every pointer is up.
            do {
                val event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
            scope.launch { press.release() }
        }
    }
}
