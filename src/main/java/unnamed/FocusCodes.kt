package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/** A focus direction's number (5 Up, 6 Down…): the value class keeps it private, and its hash is that number. */
object FocusCodes {
    @JvmStatic
    fun code(direction: Any): Int = (direction as FocusDirection).hashCode()
}

/** The focus requesters StateTransform hands out by their obfuscated names: b Default, c Cancel. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object mg1 {
    @JvmField
    val b: FocusRequester = FocusRequester.Default

    @JvmField
    val c: FocusRequester = FocusRequester.Cancel
}
