package unnamed

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * The live list's loaded channels, by page of 12 (LiveViewModel.prefetchRange); a channel the
 * catalogue no longer holds stays null in its page so the positions keep their places. A snapshot
 * map, so that the rows read in composition (channelAt) show a page once it has loaded.
 */
class ItemCache(
    private val pages: SnapshotStateMap<Int, List<ChannelInfo?>> = mutableStateMapOf(),
) : MutableMap<Int, List<ChannelInfo?>> by pages
