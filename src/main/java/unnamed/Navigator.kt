package unnamed

import androidx.room.util.performSuspending
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * The live channel list's source (AppContainer.navigator; the player's channel list reads it
 * through PagedSearchViewModel): the active source's channel catalogue, where the playing channel
 * stands in it, and the group the user last picked in the list, kept for the next time it opens.
 * It is also the home screen's live banner (a ForecastRepository without a label of its own, so the
 * banner shows the source's name; lastKey is the key last chosen on it).
 */
class Navigator(@JvmField val container: AppContainer) : ForecastRepository(null) {
    /** The guide screen's services (ChainInvoker kind 3 refreshes the catalogue through them). */
    val services: AppServices
        get() = container.services

    /** The group picked in the channel list; null until the user picks one. */
    @Volatile
    var selectedGroupId: String? = null

    /** The app-wide services the live list reaches: the lock list, stream facts and the player. */
    val core: CoreServices
        get() = CoreServices(container)

    /** The account the channel list shows: the active source's catalogue state. */
    fun session(): Session = Session(catalog().stateFlow)

    class Session(@JvmField val activeAccount: StateFlow<PlayerState>)

    /** The stored marks the channel list shows: the parental lock and the favourites. */
    val database: Stores
        get() = Stores(container)

    class Stores(private val container: AppContainer) {
        fun settingsDao(): SettingsDao = SettingsDao(container.preferences())
    }

    class SettingsDao(private val preferences: PreferencesRepository) {
        suspend fun loadHighlights(): HighlightSet = preferences.loadParental()

        suspend fun loadSelection(): SelectionFilter = preferences.loadFavorites()
    }

    /**
     * What the channel list's groups are built from (buildArgs): sizes every shown catalogue
     * position in channel-number order, categories the provider groups, order the favourites, overrides
     * the recently watched.
     */
    suspend fun fetchSegments(account: PlayerState): Segments {
        val args = buildArgs(account)
        return Segments(args.ids, args.items, args.flags, args.tags)
    }

    class Segments(
        @JvmField val sizes: IntArray,
        @JvmField val categories: List<Pair<String, IntArray>>,
        @JvmField val order: IntArray,
        @JvmField val overrides: IntArray,
    )

    /** The channel catalogue of the active source. */
    fun catalog(): SourceCache = container.sources().catalog

    /**
     * The position of the channel with the given key in the account's channel catalogue, looked
     * up in its group when one is given; null without a key, a stored catalogue or a match.
     */
    suspend fun resolveId(account: PlayerState, key: String?, group: String?): Int? {
        val channels = account.channels ?: return null
        if (key.isNullOrEmpty()) return null
        return catalog().findChannelInGroup(channels, key, group) as Int?
    }

    /** The position of a channel in the account's catalogue, by its key; null when it is not there. */
    suspend fun findPosition(account: PlayerState, key: String?, id: String?): Int? {
        val channels = account.channels ?: return null
        val channelKey = key?.takeIf { it.isNotEmpty() } ?: id?.takeIf { it.isNotEmpty() }?.let { "id:$it" } ?: return null
        return catalog().findChannel(channels, channelKey) as Int?
    }

    /** The channels at the given catalogue positions, in that order; null where one is gone. */
    suspend fun loadChannels(account: PlayerState, positions: IntArray): List<ChannelInfo?> {
        val channels = account.channels ?: return emptyList()
        return catalog().fetchByPositions(channels, positions)
    }

    /** The channel at one catalogue position, or null (the home and live tabs' header channel, loadSessionData). */
    suspend fun loadChannel(account: PlayerState, position: Int): ChannelInfo? = loadChannels(account, intArrayOf(position)).firstOrNull()

    /** One page of 12 channels of a group (positions are the group's catalogue positions). */
    suspend fun loadPage(positions: IntArray, page: Int): List<ChannelInfo?> {
        val start = page * 12
        if (start >= positions.size) return emptyList()
        val end = minOf(start + 12, positions.size)
        return loadChannels(catalog().stateFlow.value, positions.copyOfRange(start, end))
    }

    /**
     * What the live list's groups are built from: every catalogue position that the channel
     * curation leaves shown, those of the favourite channels, and one entry per provider group (in
     * catalogue order) with its positions; a hidden group, or one not kept, has no entry.
     */
    suspend fun buildArgs(account: PlayerState): InstallerArgs {
        val channels = account.channels ?: return InstallerArgs(IntArray(0), IntArray(0), IntArray(0), emptyList())
        val rows = performSuspending(catalog().database.db, true, false, GroupRowsQuery(channels.generation, 1))
        val byGroup = LinkedHashMap<String, ArrayList<Int>>()
        val positionOfKey = HashMap<String, Int>(rows.size)
        // The channel curation (kept or hidden groups and channels) as SlotCache.loadEntry applies it.
        val curated = container.indexStore().curatedPositions(account)?.toHashSet()
        val shown = ArrayList<Int>(rows.size)
        rows.forEachIndexed { position, row ->
            if (curated != null && position !in curated) return@forEachIndexed
            shown.add(position)
            positionOfKey[row.key] = position
            val group = row.group
            if (!group.isNullOrEmpty()) {
                byGroup.getOrPut(group) { ArrayList() }.add(position)
            }
        }
        val favourites = container.preferences().loadFavorites().order.mapNotNull { positionOfKey[it] }
        // The groups in the order the channel groups' settings give them (GroupOrdering, as SlotCache's counts take it).
        val order = container.preferences().loadChannelPrefs().groupOrder
        val groups = GroupOrdering.applyOrder(byGroup.toList(), order, { it.first }, { it.first.trim().lowercase(Locale.ROOT) })
        return InstallerArgs(
            shown.toIntArray(),
            favourites.toIntArray(),
            IntArray(0),
            groups.map { (name, positions) -> Pair(name, positions.toIntArray()) },
        )
    }

    /**
     * The guide of a channel from now on: the programme on now and those still to come in the
     * next 12 hours, from the guide that was last imported.
     */
    suspend fun guide(channel: ChannelInfo, now: Long): Pair<Programme?, List<Programme>> {
        val epg = container.sources().epg
        val generation = epg.status.value.generation ?: return Pair(null, emptyList())
        val id = channel.epgId?.takeIf { it.isNotEmpty() } ?: return Pair(null, emptyList())
        val programmes = epg.programmesInRange(generation, listOf(id), now, now + 12 * 3_600_000L)[id].orEmpty()
            .sortedBy { it.start }
        val current = programmes.lastOrNull { it.start <= now && it.stop > now }
        return Pair(current, programmes)
    }

    /** The programme on now on every channel of the last imported guide, by guide channel id. */
    suspend fun programmesAt(now: Long): Map<String, Programme> {
        val epg = container.sources().epg
        val generation = epg.status.value.generation ?: return emptyMap()
        return epg.programmesAt(generation, now, 0)
    }
}
