package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import android.view.KeyEvent as AndroidKeyEvent
import android.view.ViewConfiguration

/** Compose's click modifiers in the screens' form. */
object Clicks {
    /** Clickable (OK / centre key or tap) with a long press, both as plain function objects; OK held is the long press, as [clickable] judges it. */
    @JvmStatic
    fun combined(modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
        clickable(modifier, onClick, onLongClick, 0)

    /**
     * Clickable that reports its presses to [interactionSource] and draws no indication of its
     * own (the caller draws its focus and press states); a disabled one takes no clicks.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)

    /**
     * The guide's clickable: a click runs [onClick], a long press [onLongClick] when given; the
     * caller draws the focus. OK (or Enter) held for the long-press timeout and let go is a long
     * press: the release is judged by how long the key was down, as a TV remote sends it.
     * [mask] is the compiled default mask of the leftover arguments.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, onClick: Function0<*>, onLongClick: Function0<*>?, mask: Int): Modifier {
        val keys = if (onLongClick == null) modifier else modifier.onPreviewKeyEvent { event ->
            val native = event.nativeKeyEvent
            val code = native.keyCode
            if (code != AndroidKeyEvent.KEYCODE_DPAD_CENTER && code != AndroidKeyEvent.KEYCODE_ENTER &&
                code != AndroidKeyEvent.KEYCODE_NUMPAD_ENTER
            ) {
                false
            } else {
                if (native.action == AndroidKeyEvent.ACTION_UP && !native.isCanceled) {
                    if (native.eventTime - native.downTime >= ViewConfiguration.getLongPressTimeout()) {
                        onLongClick.invoke()
                    } else {
                        onClick.invoke()
                    }
                }
                true
            }
        }
        return keys.combinedClickable(
            onLongClick = onLongClick?.let { { it.invoke(); Unit } },
            onClick = { onClick.invoke() },
        )
    }
}
