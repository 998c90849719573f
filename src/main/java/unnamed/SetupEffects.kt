package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** Focus to [requester]; a requester not yet attached to a node throws, and then nothing moves. */
internal fun requestFocusSafely(requester: FocusRequester): Boolean = try {
    requester.requestFocus()
    true
} catch (notAttached: IllegalStateException) {
    false
}

/**
 * The setup screen's first focus: without a notice, focus goes to [focusRequester] (the header's
 * button) so the remote has a place to start; a notice's panel takes focus itself.
 */
class FocusEffect(
    private val hasNotice: Boolean,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!hasNotice) {
            requestFocusSafely(focusRequester)
        }
    }
}

/**
 * Keeps focus in line with the setup sheet (applyEffect): when the sheet is hidden, focus goes
 * back to [focusRequester], then [onFocus] is called; while it shows, the sheet holds the focus.
 */
class FocusSyncEffect(
    private val sheet: SheetController,
    private val focusRequester: FocusRequester,
    private val onFocus: Function0<*>?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sheet.visible != true) {
            requestFocusSafely(focusRequester)
            onFocus?.invoke()
        }
    }
}
