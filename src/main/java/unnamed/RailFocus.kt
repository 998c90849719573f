package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * How a rail scrolls to its focused card: the card's leading edge is kept [pivot] px from the
 * rail's start (the row's first card stays in place at the start of the list).
 */
@OptIn(ExperimentalFoundationApi::class)
class RailScrollSpec(private val pivot: Float) : BringIntoViewSpec {
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float = offset - pivot
}

/**
 * A rail's initial focus, run as its LaunchedEffect: with [autoFocus] and an [index], the rail
 * scrolls to that card, the card takes focus through [requester], and [onInitialFocus] hears
 * whether it took it (false: the requester was not attached to a card yet).
 */
class RetScope(
    private val index: Int?,
    private val listState: LazyListState,
    private val autoFocus: Boolean,
    private val onInitialFocus: (Any?) -> Unit,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!autoFocus || index == null) return
        listState.scrollToItem(index)
        withFrameNanos { }
        try {
            requester.requestFocus()
        } catch (notAttached: IllegalStateException) {
            onInitialFocus(false)
            return
        }
        onInitialFocus(true)
    }
}
