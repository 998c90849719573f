@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The two halves of Compose foundation's text drag detection (its private
 * detectPreDragGesturesWithObserver and detectDragGesturesWithObserver) on its public gesture API;
 * [observer] is a TextDragObserver.
 */
object TextDragGestures {
    /** Each first press to [observer]'s onDown, and its release (that pointer up) to onUp. */
    @JvmStatic
    suspend fun pressAndRelease(scope: PointerInputScope, observer: Any) {
        val target = observer as TextDragObserver
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            target.onDown(down.position)
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.id == down.id && it.pressed })
            target.onUp()
        }
    }

    /** A drag's start, steps, end and cancel to [observer]. */
    @JvmStatic
    suspend fun drags(scope: PointerInputScope, observer: Any) {
        val target = observer as TextDragObserver
        scope.detectDragGestures(
            onDragStart = { target.onStart(it) },
            onDragEnd = { target.onStop() },
            onDragCancel = { target.onCancel() },
            onDrag = { _, delta -> target.onDrag(delta) },
        )
    }
}
