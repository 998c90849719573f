package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/**
 * A list of channel rows as ItemPresenceCheck reaches it (the guide's grid): the rows laid out
 * now (current()) and a jump to a row, over the list's LazyListState.
 */
class ChannelManager(@JvmField val listState: LazyListState) {
    fun current(): LazyListLayoutInfo = listState.layoutInfo

    suspend fun scrollTo(index: Int) = listState.scrollToItem(index)
}

/**
 * The wait ItemPresenceCheck bounds with its timeout. Kind 7: with the focus reports held
 * ([tertiary], the grid's hold state, true until it ends), the cell [secondary] (a Pair2 of its
 * row and column) takes the focus through [primary] once the next frame has laid it out; false
 * when no cell took the requester.
 */
class PendingCheck(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        check(kind == 7) { "PendingCheck kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val hold = tertiary as MutableState<Boolean>
        hold.value = true
        try {
            awaitFrame()
            return try {
                (primary as FocusRequester).requestFocus()
                true
            } catch (e: IllegalStateException) {
                // Nothing laid out took the requester (the cell is not composed yet).
                false
            }
        } finally {
            hold.value = false
        }
    }
}
