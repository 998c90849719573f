/*
 * Runs one delayed step of numeric channel entry, or a refresh for variant 0. After a pause, it
 * reads the typed digits and clears both the input buffer and the shown text. The number then
 * picks a pageSizes entry, which is looked up in the selected group or the "all" group before the
 * view model moves there.
 */
package unnamed

import kotlinx.coroutines.delay

internal class ChannelSelectionJob(private val variant: Int, private val viewModel: PagedSearchViewModel) {
    suspend fun run() {
        when (variant) {
            0 -> viewModel.refresh(true)
            else -> {
                val stateFlow = viewModel.state
                // The pause lets more digits arrive before the input is read; an empty buffer
                // yields null and no jump.
                delay(1500)
                val number = viewModel.mutex.input.ifEmpty { null }?.toInt()
                val pages = viewModel.pageSizes
                // Numbers are 1-based: typing 3 with five entries gives index 2, while 0 or 6
                // gives -1, which only clears the input.
                val requestedGroupIndex = if (number != null && number in 1..pages.size) number - 1 else -1
                viewModel.mutex = ChannelNumberInput()
                // Clear the typed channel number in the UI state.
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(channelNumberText = ""))) break
                }
                if (requestedGroupIndex >= 0) {
                    val groups = stateFlow.value.groups
                    val channels = stateFlow.value.selectedGroupKey
                    val targetGroupSize = pages[requestedGroupIndex]
                    val currentGroup = groups.firstOrNull { it.key == channels }
                    val currentOffsetInGroup = currentGroup?.channelIds?.let { indexOfValue(targetGroupSize, it) } ?: -1
                    // The selected group wins if it holds the value; otherwise "all" is searched,
                    // and the job returns unmoved if that group is missing or lacks it.
                    val bestSameGroup = if (currentGroup != null && currentOffsetInGroup >= 0) {
                        GroupMatch(groupKey = currentGroup.key, offset = currentOffsetInGroup)
                    } else {
                        val allGroup = groups.firstOrNull { it.key == "all" } ?: return
                        val allOffset = indexOfValue(targetGroupSize, allGroup.channelIds)
                        if (allOffset < 0) return
                        GroupMatch(groupKey = allGroup.key, offset = allOffset)
                    }
                    when {
                        // Changing group goes through setQuery with the offset, while staying in
                        // the group only moves the index.
                        bestSameGroup.groupKey != stateFlow.value.selectedGroupKey -> viewModel.setQuery(bestSameGroup.groupKey, bestSameGroup.offset)
                        else -> viewModel.setIndex(bestSameGroup.offset)
                    }
                }
            }
        }
    }
}
