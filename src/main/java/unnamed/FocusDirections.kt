package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection

/**
 * FocusDirection, a value class, as the number Java callers compare: Next 1, Previous 2, Left 3,
 * Right 4, Up 5, Down 6, Enter 7, Exit 8; null is -1.
 */
object FocusDirections {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun valueOf(direction: Any?): Int = when (direction as FocusDirection?) {
        null -> -1
        FocusDirection.Next -> 1
        FocusDirection.Previous -> 2
        FocusDirection.Left -> 3
        FocusDirection.Right -> 4
        FocusDirection.Up -> 5
        FocusDirection.Down -> 6
        FocusDirection.Enter -> 7
        FocusDirection.Exit -> 8
        else -> -1
    }
}
