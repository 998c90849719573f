/*
 * Keeps one paged channel list state for a grouped channel browser. refresh reloads the settings,
 * segments and resolved current channel, rebuilds the groups, and either keeps the selected group
 * or picks a new one. Each index or group change ends in publish. publish cuts a window of channel
 * ids around the index, fills items from itemCache and starts a WindowLoadTask that replaces the
 * previous one. _pagingFlow is the one shared state; other handlers reach it through state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PagedSearchViewModel(
    val api: Navigator,
    @JvmField val scope: CoroutineScope,
    val queryProvider: StringFlowProvider,
    val sourceProvider: StringFlowProvider
) {
    /**
     * Channel id from resolveId in refresh. toItem marks the entry with this id as the session
     * entry, and setQuery starts at it when no position is given.
     */
    var selectedIndex: Int? = null

    /**
     * Replaced on each publish; the old job is cancelled first, so a stale window load is not left
     * running beside the new one.
     */
    var publishJob: Job? = null
    var prefetchJob: Job? = null

    val _pagingFlow = MutableStateFlow(
        SubtitleState(emptyList(), "all", -1, IntRange.EMPTY, emptyList(), "", false)
    )
    val pagingFlow = _pagingFlow.asStateFlow()

    /**
     * Comes from the segment result. toItem shows an entry's position here plus one, so sizes
     * [101, 205] give channel id 205 the number 2; an id not present gets null.
     */
    var pageSizes = IntArray(0)

    var highlights = HighlightSet()
    var selection = SelectionFilter()
    var loadGuard = LoadGuard()

    val jobs = ArrayList<Job>()

    // Access-ordered cache of channel entries, keyed by channel id
    val itemCache = LruMap<Int, ChannelInfo>(256, 0.75f, true, 0)

    init {
        // Kept in jobs so cancelJobs also stops this startup task.
        jobs.add(scope.launch {
            ViewModelTask(this@PagedSearchViewModel, 0).invoke()
        })
    }

    /**
     * With force false, the selected group stays and the index is clamped to the rebuilt group:
     * index 12 in a group of 5 becomes 4, and a missing or empty group gives -1. With force true,
     * GroupBuilder.select picks both the group and the index.
     */
    suspend fun refresh(force: Boolean) {
        // The account is read once, so every later fetch and resolve in this call uses the same
        // account.
        val account = api.session().activeAccount.value
        highlights = api.database.settingsDao().loadHighlights()
        selection = api.database.settingsDao().loadSelection()
        val res = api.fetchSegments(account)
        pageSizes = res.sizes
        val groups = GroupBuilder.build(res.categories, res.sizes, res.order, res.overrides)
        // Resolved before the state update because the force branch passes it to
        // GroupBuilder.select.
        selectedIndex = api.resolveId(account, queryProvider.value(), sourceProvider.value())

        if (!force) {
            _pagingFlow.update { current ->
                val group = groups.firstOrNull { it.id == current.selectedGroup }
                val length = group?.channelIds?.size ?: 0
                current.copy(
                    groups = groups,
                    index = if (length == 0) -1 else current.index.coerceIn(0, length - 1)
                )
            }
        } else {
            val selected = GroupBuilder.select(groups, api.selectedGroupId, selectedIndex)
            _pagingFlow.update { current ->
                current.copy(groups = groups, selectedGroup = selected.groupId, index = selected.index)
            }
        }

        // Runs after the update, so the window is built from the rebuilt groups and the new index.
        publish()
    }

    /**
     * Cancels the publish and prefetch jobs and every job in jobs, including the startup task.
     */
    fun cancelJobs() {
        publishJob?.cancel()
        prefetchJob?.cancel()
        for (job in jobs) {
            job.cancel()
        }
    }

    /**
     * Reads one snapshot of the state, then computes the range and ids from it. With no current
     * group the id list is empty.
     */
    fun publish() {
        val current = _pagingFlow.value
        val ids = current.currentGroup()?.channelIds ?: IntArray(0)
        val validRange = PageWindow.visibleRange(ids.size, current.index, 8, 3)
        // These are channel ids taken from the group at each window position, not positions.
        val pageIndices = validRange.map { i -> ids[i] }

        // Items are null where itemCache has no entry for the id yet; WindowLoadTask gets the same
        // ids, range and snapshot.
        _pagingFlow.update { state ->
            val pages = pageIndices
                .map { idx -> (itemCache[idx] as ChannelInfo?)?.let { toItem(it, idx, null) } }
            state.copy(window = validRange, items = pages)
        }

        publishJob?.cancel()
        publishJob = scope.launch {
            WindowLoadTask(pageIndices, this@PagedSearchViewModel, validRange, current).invoke()
        }
    }

    fun setIndex(index: Int) {
        // Same index returns early, so no state update and no new window load happen.
        if (index == _pagingFlow.value.index) return
        _pagingFlow.update { current ->
            current.copy(index = index)
        }
        publish()
    }

    fun setQuery(query: String, prefetchListId: Int?) {
        // An unknown group id makes the call a no-op, and selectedGroupId is left unchanged.
        val group = _pagingFlow.value.groups.firstOrNull { it.id == query } ?: return

        api.selectedGroupId = query
        _pagingFlow.update { current ->
            // Without an explicit position, start at the selected channel or the first one
            val gid = prefetchListId ?: run {
                val ids = group.channelIds
                val selected = selectedIndex
                var pos = -1
                if (ids.isNotEmpty()) {
                    if (selected != null) {
                        pos = ids.indexOf(selected)
                    }
                    if (pos < 0) {
                        pos = 0
                    }
                }
                pos
            }
            current.copy(
                selectedGroup = query,
                index = gid
            )
        }
        publish()
    }

    fun getCurrentItem(): ChannelInfo? {
        val source = _pagingFlow.value
        // Returns null when there is no current group, when the index is outside it (such as -1),
        // or when the channel is not cached.
        val ids = source.currentGroup()?.channelIds ?: return null
        val gid = ids.getOrNull(source.index) ?: return null
        return itemCache[gid] as ChannelInfo?
    }

    /**
     * index is a channel id, not a list position; it is matched against pageSizes and
     * selectedIndex.
     */
    fun toItem(entry: ChannelInfo, index: Int, mt: StreamOptions?): HighlightItem {
        val key = ChannelKeys.keyOf(entry)
        val idx = pageSizes.indexOf(index)
        val pos = if (idx >= 0) idx + 1 else null
        val highlighted = highlights.keys.contains(key)
        val selected = SelectionMatcher.matches(selection, key, entry.extra)
        val current = selectedIndex
        val session = current != null && index == current
        return HighlightItem(entry, pos, mt, highlighted, selected, session)
    }

    // The names the key handler (KeyEventHandler3) and the number search (ChannelSelectionJob) use.
    @JvmField
    val state = _pagingFlow

    /** The channel number being typed in the list. */
    @JvmField
    var numberEntry = NumberEntry()

    /**
     * Reads and writes numberEntry, so both names see the same object.
     */
    var mutex: ChannelNumberInput
        get() = numberEntry
        set(value) {
            numberEntry = value
        }

    /** The running number search; a new digit cancels it. */
    @JvmField
    var searchJob: Job? = null

    /**
     * Alias for setIndex, with the same early return on an unchanged index.
     */
    fun selectIndex(index: Int) = setIndex(index)

    /**
     * Alias for setQuery, with position as the explicit start index.
     */
    fun selectGroup(id: String, position: Int?) = setQuery(id, position)

    /** The list's long press on the current channel: adds it to the favourites or removes it, then rebuilds the groups. */
    suspend fun toggleFavourite(entry: ChannelInfo) {
        // Saves the toggled key, then calls refresh(false) so the current group is kept and the
        // index is clamped to the rebuilt list.
        val preferences = api.container.preferences()
        preferences.saveFavorites(preferences.loadFavorites().toggle(ChannelKeys.keyOf(entry)))
        refresh(false)
    }
}
