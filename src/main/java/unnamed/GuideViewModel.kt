package unnamed

import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.BitSet
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GuideViewModel(
    private val owner: ItemFetcher,
    playlistId: String,
    private val playlistUrl: String,
    private val access: PlaylistAccess
) : ServiceScope() {
    internal val state = MutableStateFlow(
        GuideState(
            System.currentTimeMillis(),
            0L,
            emptyList(),
            0,
            0,
            null,
            0,
            null,
            null,
            false,
            Restrictions(),
            ViewOptions(),
            null
        )
    )
    val uiState: MutableStateFlow<GuideState> = state

    /** What SuspendTask4's guide actions reach: the container (deps.app). */
    val deps: ModelDeps
        get() = ModelDeps(owner.app)
    @JvmField val guideState: MutableStateFlow<GuideState> = state
    @JvmField val host: ItemFetcher = owner
    private val pageIndex = PageIndex()

    /**
     * The guide screen's form (GuideContent.GuideScreen): the grid of [services]' active source,
     * limited to the group [groupName] (all channels when null); [startKey] is the channel to
     * put the focus on first and [onEvent] hears what the viewer does (GuideEvent).
     */
    constructor(services: AppServices, groupName: String?, startKey: String?, onEvent: Callback1?) :
        this(ItemFetcher(services.container), groupName ?: "", sourceUrl(services.container), PlaylistAccess(null, null)) {
        this.services = services
        this.startKey = startKey
        this.onEvent = onEvent
    }

    /** What the guide screen reaches (the recordings and the player); set by the screen's constructor. */
    @JvmField var services: AppServices? = null

    /** The channel the screen first puts the focus on; null for the playing one. */
    @JvmField var startKey: String? = null

    /** Hears the viewer's actions on the guide (GuideEvent); null when nobody listens. */
    @JvmField var onEvent: Callback1? = null

    /** The state under the names the guide screen reads. */
    @JvmField val stateFlow: StateFlow<GuideState> = state
    @JvmField val latestState: StateFlow<GuideState> = state

    /**
     * The loaded pages of rows (12 rows a page) as the composition reads them: a page appears
     * here once fetched, so the rows on it recompose.
     */
    @JvmField val pages: SnapshotStateMap<Int, List<GuideRow>> = mutableStateMapOf()
    var playlistId: String = playlistId
    private var channels: List<ChannelGroup> = emptyList()
    private var positions = IntArray(0)
    private val loadedKeys: HashSet<Any?> = HashSet<Any?>()
    private var orderIndex = IntArray(0)
    private var loadCount = 0
    private var lastKey: ScheduleKey? = null
    private var job: Job? = null
    private var loadJob: Job? = null

    /** What the polling (PollingCoroutine) reaches: the recordings' schedule and the flows it follows. */
    internal val store = GuideStore(owner.app)

    init {
        // The rows are rebuilt on a playlist change and refreshed on guide settings or a new
        // playing channel. All three pass through load(), which skips the rebuild when its key is
        // unchanged.
        scope.launch {
            owner.app.library().channels.currentPlaylist.collect { load(it) }
        }
        scope.launch {
            owner.app.library().guide.status.collect {
                load(owner.app.library().channels.currentPlaylist.value)
            }
        }
        scope.launch {
            owner.app.player()?.nowPlaying?.collect {
                load(owner.app.library().channels.currentPlaylist.value)
            }
        }
        scope.launch {
            while (true) {
                // Advances the clock once a minute so the now-playing marks move without a reload.
                delay(60_000L)
                state.update { it.copy(now = System.currentTimeMillis()) }
            }
        }
    }

    internal var lastUpdate = -4611686018427387904L
    internal val debouncer = Debouncer { requestPages() }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    /**
     * Starts, stops or leaves playback for [channel], depending on whether it
     * already plays and whether it is locked.
     */
    suspend fun syncPlayback(channel: ChannelInfo) {
        val player = owner.app.player() ?: return
        val key = channelKey(channel)
        val current = player.nowPlaying.value?.key
        val locked = isLocked(state.value.restrictions, channelKey(channel), channel.group)
        // A channel that is already playing is left alone even when it is locked. Only a change of
        // channel is checked against the lock.
        val action = if (key == current) {
            ChannelAction.NONE
        } else if (locked) {
            ChannelAction.HOLD
        } else {
            ChannelAction.PLAY
        }
        when (action) {
            ChannelAction.NONE -> Unit
            ChannelAction.HOLD -> player.stop()
            ChannelAction.PLAY -> player.play(playbackRequest(channel), playlistUrl, access)
        }
    }

    /**
     * The 1-based number of the channel on row [i] in the playlist order, or null
     * when the row or its place in the order is not known.
     */
    fun indexOf(channel: ChannelInfo, i: Int): Int? {
        // positions maps a row to a channel index, and orderIndex lists channel indices in
        // playlist order. For example, row 3 holding channel 17 at orderIndex[4] gives 5.
        val position = positions.getOrNull(i) ?: return null
        val index = orderIndex.indexOf(position)
        return if (index < 0) null else index + 1
    }

    /**
     * Moves the guide window by [l] milliseconds, kept between zero and seven days.
     */
    fun updateGeneration(l: Long) {
        // 604800000 ms is seven days. For example, an offset of 6.5 days plus one day is held at 7
        // days, and a negative step below zero is held at 0.
        state.update { it.copy(offset = minOf(604800000L, maxOf(0L, it.offset + l))) }
        requestPages()
    }

    suspend fun refreshGuide(m: Int): List<GuideRow> {
        // Page m holds rows m*12 up to m*12+11, clipped to the row count. For example, with 30
        // rows page 2 is rows 24..29.
        val start = m * PAGE_SIZE
        if (start >= positions.size) return emptyList()
        val end = minOf(start + PAGE_SIZE, positions.size)
        val slice = positions.copyOfRange(start, end)
        val playlist = owner.app.library().channels.currentPlaylist.value
        val loaded = owner.fetchList(playlist, slice).toMutableList()
        val current = state.value
        val window = current.timeWindow()
        val guideId = owner.app.library().guide.status.value.dataGeneration
        val programmesById = if (guideId == null) {
            emptyMap()
        } else {
            owner.app.library().guide.programmesInRange(
                guideId,
                loaded.mapNotNull { it.epgId },
                window.start,
                window.end
            )
        }
        return loaded.map { channel ->
            val programmes = channel.epgId?.let { programmesById[it] }
            val now = current.now
            val slots = ArrayList<ProgrammeEntry>()
            // Gaps between programmes are filled with empty slots so the row covers the whole window.
            var cursor = window.start
            for (programme in programmes ?: emptyList()) {
                if (programme.stop > window.start && programme.start < window.end) {
                    if (programme.start > cursor) {
                        addEntry(window, slots, now, cursor, programme.start, null)
                    }
                    addEntry(window, slots, now, programme.start, programme.stop, programme)
                    // The cursor only moves forward. An overlapping programme is still added, but
                    // it never opens a gap behind the cursor.
                    cursor = maxOf(cursor, programme.stop)
                }
            }
            if (cursor < window.end) {
                addEntry(window, slots, now, cursor, window.end, null)
            }
            // Ensures every row has at least one slot.
            if (slots.isEmpty()) {
                addEntry(window, slots, now, window.start, window.end, null)
            }
            GuideRow(channel, slots)
        }
    }

    suspend fun load(playlist: PlayerState) {
        val settings = owner.app.library().guide.status.value
        val source = playlist.channels
        val key = ScheduleKey(playlist.serverId, source?.generation?.toString(), playlistId,
            owner.app.preferences().loadChannelPrefs())
        // With the same playlist, source, group and curation, the rows are unchanged and only the
        // programmes are fetched again. Any other key rebuilds the row list and clears every loaded
        // page.
        if (key == lastKey) {
            requestPages()
        } else {
            lastKey = key
            channels = if (source == null) {
                emptyList()
            } else {
                owner.app.preferences().loadChannelPrefs()
                owner.app.groups().groupsOf(playlist)
            }
            val count = source?.count ?: 0
            // Every channel that belongs to at least one group, in ascending order.
            val all: IntArray
            if (channels.isEmpty()) {
                all = IntArray(count) { it }
            } else {
                // The union of all group indices. For example, groups {0,2} and {2,5} give all =
                // [0, 2, 5], each index once and in ascending order.
                val set = BitSet(count)
                for (group in channels) {
                    for (index in group.indices) {
                        set.set(index)
                    }
                }
                all = IntArray(set.cardinality())
                var i = 0
                var next = set.nextSetBit(0)
                while (next >= 0) {
                    all[i] = next
                    next = set.nextSetBit(next + 1)
                    i++
                }
            }
            // A group whose name equals playlistId limits the rows to that group. Otherwise every
            // grouped channel is shown, or every channel when there are no groups.
            positions = channels.firstOrNull { it.name == playlistId }?.indices ?: all
            orderIndex = owner.app.groups().orderOf(playlist)
            val nowPlaying = owner.app.player()?.nowPlaying?.value
            val number: Int? = if (nowPlaying != null) {
                val playing = playlist.takeIf { it.channels != null }
                if (playing != null) {
                    owner.app.library().channels.findPosition(playing, nowPlaying.key, nowPlaying.title)
                } else {
                    null
                }
            } else {
                null
            }
            // Becomes the row that shows the playing channel, or null when it is not playing, not
            // found, or not in the visible rows.
            val focused = number?.let { positions.indexOf(it) }?.takeIf { it >= 0 }
            state.update { it.copy(focusedIndex = focused) }
            // The count is raised before the pages are cleared, so any fetch still in flight from
            // requestPages() sees the change and does not write into the new index.
            loadCount++
            pageIndex.clear()
            pages.clear()
            loadedKeys.clear()
            state.update { current ->
                current.copy(
                    groups = channels.map { ChannelRef(it.name, it.indices.size, it.label) },
                    channelCount = all.size,
                    visibleCount = positions.size,
                    generation = current.generation + 1
                )
            }
        }
        state.update { it.copy(status = computeStatus(playlist, settings)) }
    }

    /** Opens the focused channel in the preview once the focus has settled on it (PeriodicUpdater). */
    suspend fun loadChannel(channel: ChannelInfo) = syncPlayback(channel)

    fun selectProgramme(channel: ChannelInfo?, programme: Programme) {
        // Each new selection cancels the previous one, so a slower earlier update cannot overwrite
        // it.
        loadJob?.cancel()
        loadJob = scope.launch {
            state.update { it.copy(detailChannel = channel, detailProgramme = programme) }
        }
    }

    /**
     * Loads the guide from its address again, forced past its freshness check. Nothing happens
     * while the guide has no address.
     */
    fun reloadGuide() {
        // start refuses while no guide address is known or a load is still running.
        owner.app.library().guide.start(true)
    }

    /** Moves the guide window back to the present and fetches the loaded pages for it. */
    fun backToNow() {
        state.update { it.copy(offset = 0L) }
        requestPages()
    }

    /**
     * Asks the recording scheduler to record [programme] on [channel] (or to stop or cancel it when
     * it is on the schedule already); the details show the scheduler's message for six seconds, and
     * the guide marks the programme through the recordings list.
     */
    fun record(channel: ChannelInfo, programme: Programme) {
        scope.launch {
            RecordingsView.of(owner.app).prepare()
            SuspendTask4().scheduleProgramme(this@GuideViewModel, channel, programme)
        }
    }

    /**
     * Plays the ended [programme] of [channel] from the provider's archive (PlayerHandle.catchUp);
     * when it cannot, the details say so for six seconds.
     */
    fun catchUp(channel: ChannelInfo, programme: Programme) {
        scope.launch {
            // A channel that the parental lock covers plays only behind its PIN, which the guide does not ask.
            val locked = isLocked(state.value.restrictions, channelKey(channel), channel.group)
            if (!locked && PlayerHandle(owner.app).catchUp(channel, programme.start, programme.stop)) return@launch
            val message = Localizer.translate("This programme cannot be played from the archive.", null)
            state.update { it.copy(descriptionOverride = message) }
            delay(6000L)
            state.update { if (it.descriptionOverride == message) it.copy(descriptionOverride = null) else it }
        }
    }

    /** Takes the waiting recording [id] off the schedule. */
    fun cancelRecording(id: String) {
        scope.launch { RecordingsView.of(owner.app).cancel(id) }
    }

    /** Adds [channel] to the favourites or takes it off; the guide's favourites follow. */
    fun toggleFavourite(channel: ChannelInfo) {
        val key = channelKey(channel)
        scope.launch { SuspendTask4().toggleFavorite(this@GuideViewModel, key) }
    }

    /** Reads the favourites into the state (at the start and when the screen comes back). */
    fun loadFavourites() {
        scope.launch {
            val favourites = owner.app.preferences().loadFavorites()
            state.update { it.copy(favourites = favourites) }
        }
    }

    /** Reads the parental lock's channels and groups into the state, which the preview (syncPlayback) and Catch up hold back. */
    fun loadRestrictions() {
        scope.launch {
            val lock = owner.app.preferences().loadParental()
            val restrictions = if (lock.enabled) Restrictions(lock.lockedIds.toSet(), lock.lockedGroups.toSet()) else Restrictions()
            state.update { it.copy(restrictions = restrictions) }
        }
    }

    /** The cell the focus is on (null when it left the grid); the details show it. */
    fun focusCell(cell: FocusedCell?) {
        state.update { if (it.focused == cell) it else it.copy(focused = cell) }
        if (cell != null) {
            onEvent?.invoke(cell)
            preview(cell.channel)
        }
    }

    private var previewKey: String? = null

    /**
     * The focused channel plays in the preview once the focus has settled on it (PeriodicUpdater,
     * through syncPlayback); a focus on another channel before then replaces the wait.
     */
    private fun preview(channel: ChannelInfo) {
        val key = channelKey(channel)
        if (key == previewKey || !state.value.previewMode) return
        previewKey = key
        val requestedAt = System.currentTimeMillis()
        lastUpdate = requestedAt
        state.update { it.copy(updatingChannelId = key) }
        job?.cancel()
        job = scope.launch { PeriodicUpdater(this@GuideViewModel, requestedAt, channel).run() }
    }

    /** Shows day [day] (0 today) at the present time of day, and fetches the loaded pages for it. */
    fun showDay(day: Int) {
        state.update { it.copy(offset = minOf(604800000L, maxOf(0L, day * 86_400_000L))) }
        requestPages()
    }

    /** Limits the rows to the group [name] (all channels for null), rebuilding them. */
    fun pickGroup(name: String?, index: Int) {
        playlistId = name ?: ""
        lastKey = null
        state.update { it.copy(groupIndex = index) }
        scope.launch { load(owner.app.library().channels.currentPlaylist.value) }
    }

    /**
     * The screen came (back) to the front: the clock, the favourites, the locks and the loaded pages
     * are read again, and the rows rebuilt when the channel curation changed meanwhile (load).
     */
    fun onScreenStart() {
        state.update { it.copy(now = System.currentTimeMillis()) }
        loadFavourites()
        loadRestrictions()
        scope.launch { load(owner.app.library().channels.currentPlaylist.value) }
        state.value.focused?.let { preview(it.channel) }
    }

    /** The screen left the front: the preview waiting for the focus to settle is dropped. */
    fun onScreenStop() {
        loadJob?.cancel()
        job?.cancel()
        previewKey = null
    }

    /** Fetches the loaded pages again for the current window. */
    fun syncGuide() = requestPages()

    fun requestPages() {
        // Only pages that are already keys in pageIndex are fetched again. Pages that were never
        // requested stay absent.
        for (page in pageIndex.keys.toList()) {
            // Each launch keeps the load count it started under. If load() rebuilt the rows in the
            // meantime, the rows it fetched belong to the old channel list and are dropped.
            val generation = loadCount
            scope.launch {
                val rows = refreshGuide(page)
                if (generation == loadCount) {
                    pageIndex[page] = rows
                    pages[page] = rows
                }
            }
        }
    }

    fun entry(i: Int): GuideRow? {
        // For example, i = 29 is page 2, row 5. The result is null while that page has not been
        // fetched.
        return pageIndex[i / PAGE_SIZE]?.getOrNull(i % PAGE_SIZE)
    }

    /**
     * Explains why the grid shows no programmes: no guide address, a guide that is
     * still loading or failed, an empty or outdated guide, or channels without
     * matching guide ids. Returns null when at least one channel has programmes.
     */
    private suspend fun computeStatus(playlist: PlayerState, settings: GuideSnapshot): GuideStatus? {
        // Only the first 300 rows are checked, which bounds the cost on large playlists.
        val sample = positions.copyOf(minOf(positions.size, STATUS_SAMPLE))
        val loaded = owner.fetchList(playlist, sample).toMutableList()
        val guideId = settings.dataGeneration
        val matched = if (guideId == null) {
            false
        } else {
            owner.app.library().guide.hasProgrammes(guideId, loaded.mapNotNullTo(ArrayList()) { it.epgId })
        }
        val url = settings.address
        val programmeCount = settings.programmeCount
        // Loading counts only while no guide id exists yet. A guide that is already stored is
        // judged on its content instead.
        val loading = settings.loading && guideId == null
        val error = settings.error
        val sourceType = settings.sourceType
        val guideEnd = settings.endsAt
        val now = System.currentTimeMillis()
        val locale = Locale.getDefault()
        val zone = ZoneId.systemDefault()
        // The order of the checks below sets which reason wins: loading, then failure, outdated,
        // missing ids and no match for a guide that has an address, and only then the missing
        // address.
        if (loading) {
            val title = translate("Loading the guide\u2026", null)
            return GuideStatus(GuideStatusKind.LOADING, title)
        }
        if (url != null && url.length != 0) {
            if (error != null) {
                val title = translate("The guide could not be loaded.", null)
                val detail = translate("The address answered with an error or could not be reached.", null)
                return GuideStatus(GuideStatusKind.FAILED, title, detail, error, true)
            }
            if (programmeCount != null && programmeCount != 0) {
                // The guide is reported as outdated only when its last programme ends at or before
                // now. A zero or missing end is ignored.
                if (guideEnd != null && guideEnd > 0L && guideEnd <= now) {
                    val time: ZonedDateTime = Instant.ofEpochMilli(guideEnd).atZone(zone)
                    val day = "${time.dayOfMonth.toString().padStart(2, '0')}/${time.monthValue.toString().padStart(2, '0')}"
                    val clock = "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
                    val title = translate(
                        "The provider\u2019s guide stops on {day} at {time}: it has nothing from now on.",
                        mapOf("day" to day, "time" to clock)
                    )
                    val detail = translate(
                        "The provider no longer updates it. Lumen reads it again every six hours and shows it as soon as it has programmes.",
                        null
                    )
                    return GuideStatus(GuideStatusKind.OUTDATED, title, detail, canRetry = true)
                }
                val limit = minOf(loaded.size, STATUS_SAMPLE)
                var withIds = 0
                for (index in 0 until limit) {
                    val tvgId = loaded[index].epgId
                    if (tvgId != null && tvgId.length != 0) {
                        withIds++
                        if (matched) {
                            return null
                        }
                    }
                }
                if (withIds == 0) {
                    val title = translate("These channels carry no guide ids.", null)
                    val detail = translate(
                        "The playlist gives no tvg-id, so nothing in the guide can be matched to a channel.",
                        null
                    )
                    return GuideStatus(GuideStatusKind.NO_IDS, title, detail)
                }
                val args = Collections.singletonMap(
                    "n",
                    NumberFormat.getIntegerInstance(numberLocale(locale)).format(programmeCount)
                )
                val title = translate("The guide holds {n} programmes, none of them for these channels.", args)
                val detail = translate(
                    "The guide and the playlist name their channels differently \u2014 the tvg-id in one does not appear in the other.",
                    null
                )
                return GuideStatus(GuideStatusKind.NO_MATCH, title, detail)
            }
            val title = translate("The guide loaded, but it contains no programmes.", null)
            val detail = translate("The address may point at the playlist rather than at an XMLTV guide.", null)
            return GuideStatus(GuideStatusKind.NO_PROGRAMMES, title, detail, canRetry = true)
        }
        if (sourceType == "stalker") {
            val title = translate("This portal does not publish an XMLTV guide.", null)
            val detail = translate(
                "Stalker portals serve their guide through the portal itself, which Lumen does not read yet.",
                null
            )
            return GuideStatus(GuideStatusKind.NO_URL, title, detail)
        }
        val title = translate("This playlist has no guide address.", null)
        val detail = translate("Add an XMLTV address to it in Settings \u2192 Playlists.", null)
        return GuideStatus(GuideStatusKind.NO_URL, title, detail)
    }

    /** The row at [index] once its page is loaded (entry). */
    fun rowAt(index: Int): GuideRow? = entry(index)

    /** The number shown for [channel] on row [row] (indexOf). */
    fun channelNumber(channel: ChannelInfo, row: Int): Int? = indexOf(channel, row)

    /** Fetches page [page] of the rows unless it is loaded or on its way. */
    fun requestPage(page: Int) {
        if (page < 0 || pageIndex.containsKey(page)) return
        pageIndex[page] = emptyList()
        val generation = loadCount
        scope.launch {
            val rows = refreshGuide(page)
            if (generation == loadCount) {
                pageIndex[page] = rows
                pages[page] = rows
            }
        }
    }

    companion object {
        /** The address of the active source's playlist, against which relative stream addresses are read. */
        private fun sourceUrl(container: AppContainer): String =
            (container.sources().catalog.stateFlow.value.source as? M3uPlaylist)?.url ?: ""

        private const val PAGE_SIZE = 12
        private const val STATUS_SAMPLE = 300
    }
}

/**
 * PollingCoroutine kind 1's collector: each new pair of playing channel and guide status passes
 * through load(), which only fetches the programmes again while the playlist is unchanged.
 */
class GuideStateCollector(private val holder: GuideViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = with(holder) {
        load(host.app.library().channels.currentPlaylist.value)
    }
}
