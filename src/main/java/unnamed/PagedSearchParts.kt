package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * The live channel list's parts (PagedSearchViewModel): its state, the groups and the window of
 * rows it shows, and the loads that fill the window from the catalogue.
 */

/**
 * One value the channel list reads from the player (KeyEventHandler3 builds two): kind 6 the
 * key of the channel playing, kind 7 its group line.
 */
class StringFlowProvider(private val viewModel: PlaybackViewModel, private val kind: Byte) {
    fun value(): String? {
        val channel = viewModel.mutableState.value.channel ?: return null
        return when (kind.toInt()) {
            6 -> channel.channelId
            else -> channel.f
        }
    }
}

/**
 * The channel list's state: its groups, the id of the group shown, the selected row in it (-1:
 * none), the window of rows shown and their items (null: not loaded yet), the channel number
 * typed so far and whether a load is running.
 */
data class SubtitleState(
    @JvmField val groups: List<ChannelGroup>,
    @JvmField val selectedGroup: String,
    @JvmField val index: Int,
    @JvmField val window: IntRange,
    @JvmField val items: List<HighlightItem?>,
    @JvmField val numberInput: String,
    @JvmField val loading: Boolean,
) {
    /** The group shown; null when its id is not among the groups. */
    fun currentGroup(): ChannelGroup? = groups.firstOrNull { it.id == selectedGroup }

    // The names the key handler and the number search read the state under.
    @JvmField val selectedIndex: Int = index
    @JvmField val selectedGroupId: String = selectedGroup
    val selectedGroupKey: String
        get() = selectedGroup

    fun selectedGroup(): ChannelGroup? = currentGroup()

    /** The state with the typed number's text replaced. */
    fun copy(channelNumberText: String): SubtitleState = copy(numberInput = channelNumberText)

    companion object {
        /** The copy Java callers make: a set bit i of mask keeps field i of [s]. */
        @JvmStatic
        fun copy(
            s: SubtitleState, groups: List<ChannelGroup>?, selectedGroup: String?, index: Int, window: IntRange?,
            items: List<HighlightItem?>?, numberInput: String?, mask: Int,
        ): SubtitleState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                groups = if (keep(0) || groups == null) s.groups else groups,
                selectedGroup = if (keep(1) || selectedGroup == null) s.selectedGroup else selectedGroup,
                index = if (keep(2)) s.index else index,
                window = if (keep(3) || window == null) s.window else window,
                items = if (keep(4) || items == null) s.items else items,
                numberInput = if (keep(5) || numberInput == null) s.numberInput else numberInput,
            )
        }
    }
}

/**
 * One row of the channel list: the channel, its number (its place in the "all" group, from 1),
 * its stream facts, whether it is locked, a favourite, and the channel playing.
 */
class HighlightItem(
    @JvmField val channel: ChannelInfo,
    @JvmField val number: Int?,
    @JvmField val stream: StreamOptions?,
    @JvmField val locked: Boolean,
    @JvmField val favourite: Boolean,
    @JvmField val playing: Boolean,
)

/** The parental lock's locked channel keys, as the channel list marks them. */
val HighlightSet.keys: Set<String>
    get() = lockedIds.toSet()

/** The favourites under the name the channel list reads them. */
typealias SelectionFilter = Favorites

/** The id a favourite may be stored under besides the channel's key ("id:" + this). */
val ChannelInfo.extra: String
    get() = id

object SelectionMatcher {
    /** Whether the channel with [key] (or id [id]) is among the favourites. */
    @JvmStatic
    fun matches(favourites: Favorites, key: String, id: String?): Boolean =
        favourites.keys.contains(key) || (id != null && favourites.keys.contains("id:$id"))
}

/** Lets one window load at a time read and fill the item cache. */
class LoadGuard {
    @JvmField
    val mutex = Mutex()
}

/** The list's groups as ChannelPlaylistUtils builds them, and the group and row to start on. */
object GroupBuilder {
    class Selected(@JvmField val groupId: String, @JvmField val index: Int)

    /** Favourites, recently watched, all channels, then one group per provider group. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun build(categories: List<Pair<String, IntArray>>, all: IntArray, favourites: IntArray, recent: IntArray): List<ChannelGroup> =
        ChannelPlaylistUtils.buildChannelGroups(categories, all, favourites, recent) as List<ChannelGroup>

    /** The stored group (else "all") and the row of [channel] in it. */
    @JvmStatic
    fun select(groups: List<ChannelGroup>, groupId: String?, channel: Int?): Selected {
        val selection = ChannelPlaylistUtils.findChannelSelection(groups, groupId ?: "all", channel)
        return Selected(selection.group, selection.position)
    }
}

object PageWindow {
    /**
     * The rows shown around [index] among [size]: [rows] rows with the selected one [before]
     * rows from the top where the list allows; empty for an empty list.
     */
    @JvmStatic
    fun visibleRange(size: Int, index: Int, rows: Int, before: Int): IntRange {
        if (size <= 0) return IntRange.EMPTY
        val start = (index - before).coerceIn(0, maxOf(0, size - rows))
        return start until minOf(size, start + rows)
    }
}

/** The channel list's start-up work; kind 0 builds the groups and picks the group and row. */
fun ViewModelTask(viewModel: PagedSearchViewModel, kind: Int): suspend () -> Unit = {
    if (kind == 0) viewModel.refresh(true)
}

/**
 * Loads the channels of a window of rows that the cache lacks, then shows them if the window is
 * still the one shown.
 */
class WindowLoadTask(
    private val positions: List<Int>,
    private val viewModel: PagedSearchViewModel,
    private val window: IntRange,
    private val state: SubtitleState,
) {
    suspend fun invoke() {
        viewModel.loadGuard.mutex.withLock {
            val missing = positions.filter { viewModel.itemCache[it] == null }
            if (missing.isNotEmpty()) {
                val account = viewModel.api.session().activeAccount.value
                val loaded = viewModel.api.loadChannels(account, missing.toIntArray())
                missing.forEachIndexed { i, position ->
                    loaded.getOrNull(i)?.let { viewModel.itemCache[position] = it }
                }
            }
        }
        viewModel._pagingFlow.update { current ->
            if (current.window != window || current.selectedGroup != state.selectedGroup) {
                current
            } else {
                current.copy(items = positions.map { position ->
                    (viewModel.itemCache[position] as ChannelInfo?)?.let { viewModel.toItem(it, position, null) }
                })
            }
        }
    }
}
