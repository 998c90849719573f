package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/** Compose's click modifiers in the screens' form. */
object Clicks {
    /** Clickable (OK / centre key or tap) with a long press, both as plain function objects. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combined(modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
