/*
 * Brings a list item on screen, then waits briefly for a focus check, reporting failure through
 * result.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.withTimeoutOrNull

internal class ItemPresenceCheck(private val manager: ChannelManager, private val itemId: Int, private val position: Int, private val source: FocusRequester, private val visibleState: androidx.compose.runtime.MutableState<Boolean>, private val result: androidx.compose.runtime.MutableState<Boolean>) {
    suspend fun run() {
        val listState = manager.current()
        val itemIndex = listState.visibleItemsInfo
        val hasItem = !itemIndex.isEmpty() && itemIndex.any { it.index == itemId }
        if (!hasItem) {
            // Scrolls to two items before the target, clamped at 0: itemId 10 scrolls to 8, and
            // itemId 1 scrolls to 0.
            val scrollIndex = if (itemId - 2 >= 0) itemId - 2 else 0
            manager.scrollTo(scrollIndex)
        }

        val completion = Pair2(itemId, position)
        val action = PendingCheck(kind = 7, primary = source, secondary = completion, tertiary = visibleState)
        // The check gets 600 ms; a timeout or a false outcome sets result to false, while success
        // leaves it untouched.
        val completed = withTimeoutOrNull(600, action) ?: false
        if (!completed) result.value = false
    }
}
