@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.AndroidComposeView

/**
 * The Kotlin go-between for Java code that reads Compose's AndroidComposeView (javac cannot read
 * its class file) or calls members that take Compose value classes. Java reaches the rest of the
 * view's services through its Owner interface (AnimatedView).
 */
object ComposeViews {
    @JvmStatic fun scrollCaptureInProgress(view: View): Boolean = (view as AndroidComposeView).scrollCaptureInProgress

    /** Moves focus in a direction given as FocusDirection's value (1 Next ... 8 Exit). */
    @JvmStatic fun moveFocus(focusManager: FocusManager, direction: Int): Boolean =
        focusManager.moveFocus(FocusDirection(direction))
}
