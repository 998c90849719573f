package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/** A focus direction's number (5 Up, 6 Down…): the value class keeps it private, and its hash is that number. */
object FocusCodes {
    @JvmStatic
    fun code(direction: Any): Int = (direction as FocusDirection).hashCode()
}

/**
 * The focus requesters StateTransform hands out by their obfuscated names: b Default, c Cancel;
 * b(requester) asks [requester] for the focus, doing nothing while it is not attached.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object mg1 {
    @JvmField
    val b: FocusRequester = FocusRequester.Default

    @JvmField
    val c: FocusRequester = FocusRequester.Cancel

    @JvmStatic
    fun b(requester: FocusRequester) {
        try {
            requester.requestFocus()
        } catch (_: IllegalStateException) {
            // Not attached yet.
        }
    }
}

/**
 * Asks this requester for the focus and tells whether a target took it ([direction] 7, Enter, is
 * the only one asked for); false while nothing is attached.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun FocusRequester.a(direction: Int): Boolean = try {
    focus()
} catch (_: IllegalStateException) {
    false
}

/**
 * What WatchdogLoop asks of the screen around it: whether its content may take the focus, and
 * whether an overlay is open over it and holds the focus.
 */
data class ContentFocus(
    @JvmField val canFocusContent: Boolean = true,
    @JvmField val hasOverlay: Boolean = false,
    @JvmField val overlayFocused: Boolean = false,
)
