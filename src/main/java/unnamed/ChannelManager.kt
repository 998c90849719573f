package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A channel list as ItemPresenceCheck reaches it: the rows laid out now (current()) and a jump
 * to a row, over the list's LazyListState.
 */
class ChannelManager(@JvmField val listState: LazyListState) {
    fun current(): LazyListLayoutInfo = listState.layoutInfo

    suspend fun scrollTo(index: Int) = listState.scrollToItem(index)
}

/** Where a list hands a row the item and position it is to take (ItemPresenceCheck's source). */
typealias RowFocusRequests = MutableStateFlow<Any?>

/**
 * The wait ItemPresenceCheck bounds with its timeout. Kind 7: once [tertiary] (the row's visible
 * state) is true, [secondary] (a Pair2 of the item and its position) goes to [primary] (the
 * list's RowFocusRequests) and the wait answers true.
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
        val visible = tertiary as MutableState<Boolean>
        snapshotFlow { visible.value }.first { it }
        @Suppress("UNCHECKED_CAST")
        (primary as RowFocusRequests).value = secondary
        return true
    }
}
