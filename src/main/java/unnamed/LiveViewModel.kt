package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.HashSet
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class LiveViewModel(
    private val repository: Navigator,
) : ViewModel() {
    private val workDispatcher: ContinuationInterceptor =
        IoDispatcher
    /**
     * The empty handler swallows uncaught failures from coroutines launched here, so a failed page
     * or detail load does not crash the app.
     */
    @JvmField val scope: CoroutineScope = viewModelScope + CoroutineExceptionHandler { _, _ -> }
    @JvmField val stateHolder = MutableStateFlow(
        LiveState(
            emptyList(),
            "all",
            "",
            0,
            null,
            null,
            false,
            null,
            null,
            null,
            emptyList(),
            null,
            StatusIndex(),
            LibraryIndex(),
            emptyMap(),
            "",
            -1,
            false,
        ),
    )
    private val stateFlow: StateFlow<LiveState> = stateHolder.asStateFlow()
    private val state: LiveState
        get() = stateFlow.value

    private val itemCache = ItemCache()
    private val inFlight = HashSet<Int>()
    @JvmField var mutex = PageLock()
    @JvmField val debouncer = Debouncer { selectedEntry() }

    @JvmField var layoutFlow: Job? = null
    @JvmField var rebuildJob: Job? = null
    @JvmField var contentFlow: Job? = null
    @JvmField var statusFlow: Job? = null
    private var revision = 0

    private var offsets: IntArray = IntArray(0)
    private var lastResult: InstallerArgs? = null
    private var lastKey: Int? = null
    @JvmField var requestArgs: Function1<*, *> = { _: Any? -> }
    private var pendingPage: Int? = null
    @JvmField var pendingToken: String? = null
    @JvmField var lastTimestamp = -4611686018427387904L

    private suspend fun <T> runSafely(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller still stops it. Any other
            // exception becomes null.
            if (e is CancellationException) throw e
            null
        }

    private fun selectedEntry(): ChannelGroup? {
        // Falls back to the "all" group when the selected name no longer exists. Returns null only
        // if neither is present.
        return state.groups.firstOrNull { it.name == state.selectedGroup }
            ?: state.groups.firstOrNull { it.name == "all" }
    }

    private fun cachedItem(index: Int): ChannelInfo? =
        itemCache[index / 12]?.getOrNull(index % 12)

    private fun isInLibrary(
        video: ChannelInfo,
    ): Boolean = Clock.matches(
        state.library,
        video.toKey(),
        video.source,
    )

    internal suspend fun refreshState() {
        val categories = repository.core.library().loadSaved()
        val status = repository.core.library().loadStatus()
        // Preference loading may fail without blocking the refresh, and an empty map is used
        // instead.
        val writeStatus = runSafely {
            repository.core.preferences().loadAll()
        } ?: emptyMap()
        stateHolder.update { current ->
            current.copy(
                status = status,
                library = categories,
                extras = writeStatus,
            )
        }
    }

    suspend fun reloadItems(
        snapshot: PlayerState,
        category: String,
        force: Boolean,
    ) {
        val args = withContext(workDispatcher) {
            repository.buildArgs(snapshot)
        }
        val tracked = repository.core.player().controller.current.value
        val trackedPosition = if (tracked == null) {
            null
        } else {
            repository.findPosition(snapshot, tracked.key, tracked.channel.id)
        }
        val previous = state
        val previousArgs = lastResult
        val previousCategory = lastKey
        // A first load, a different snapshot id, or having no groups counts as a category switch.
        // The argument comparison is skipped then.
        val switchedCategory = previousCategory == null || previousCategory != snapshot.id || previous.groups.isEmpty()
        val unchanged = if (!switchedCategory && previousArgs != null) {
            withContext(workDispatcher) {
                previousArgs.contentEquals(args)
            }
        } else {
            false
        }
        lastKey = snapshot.id
        lastResult = args
        offsets = args.offsets
        val groups = if (unchanged) {
            previous.groups
        } else {
            withContext(workDispatcher) {
                args.toGroups()
            }
        }
        val groupChanged = if (!switchedCategory) {
            val oldGroup = previous.groups.firstOrNull { it.name == previous.selectedGroup }
            val sameNumbers = oldGroup != null &&
                groups.firstOrNull { it.name == previous.selectedGroup }
                    ?.let { newGroup -> oldGroup.numbers.contentEquals(newGroup.numbers) } == true
            !sameNumbers
        } else {
            true
        }
        // The selected group's numbers are unchanged, so only the group list is replaced. A forced
        // reload still reselects when nothing is focused.
        if (!groupChanged && (!force || previous.focused != null)) {
            stateHolder.update { current ->
                current.copy(
                    groups = groups,
                    refreshed = current.refreshed || force,
                )
            }
            return
        }
        val selection = withContext(workDispatcher) {
            resolveSelection(groups, category, previous, trackedPosition)
        }
        val sameGroup = selection.group == previous.selectedGroup
        if (groupChanged || !sameGroup) {
            // Bumping the revision makes page loads that are still running drop their results
            // instead of filling the cleared cache.
            revision++
            itemCache.clear()
            inFlight.clear()
        }
        val number = selection.position.takeIf { it >= 0 }?.let { position ->
            groups.firstOrNull { it.name == selection.group }?.numbers?.getOrNull(position)
        }
        val bumpVersion = groupChanged || !sameGroup || selection.position != previous.position
        stateHolder.update { current ->
            current.copy(
                groups = groups,
                selectedGroup = selection.group,
                listVersion = if (bumpVersion) current.listVersion + 1 else current.listVersion,
                channelNumber = number,
                position = selection.position,
                refreshed = current.refreshed || force,
            )
        }
        // The loaded item is reused when the same channel number stays selected in the same
        // snapshot.
        val item = if (!switchedCategory && number != null && number == previous.channelNumber && previous.currentItem != null) {
            previous.currentItem
        } else if (number != null) {
            repository.loadChannels(snapshot, intArrayOf(number)).firstOrNull()
        } else {
            null
        }
        stateHolder.update { current ->
            current.copy(
                currentItem = item,
            )
        }
        // Details load at once only when nothing is focused.
        if (state.focused == null) {
            scheduleItem(item, 0L)
        }
    }

    /**
     * Gives the position after the matching offset. For example, with offsets [0, 5, 9], index 5
     * gives 2. Returns null when the index is not an offset.
     */
    private fun nextPositionAfter(index: Int): Int? = offsets.indexOf(index)
        .takeIf { it >= 0 }
        ?.plus(1)

    private suspend fun rebuildIfChanged(
        snapshot: PlayerState,
        category: String,
        force: Boolean,
    ) {
        // Skips the rebuild when this snapshot id is already shown, unless it is forced.
        if (!force && lastKey != null && lastKey == snapshot.id && state.groups.isNotEmpty()) {
            return
        }
        TracedRunner.runTraced("Live.rebuild") {
            reloadItems(snapshot, category, force)
        }
    }

    private fun prefetchRange(
        startIndex: Int,
        endIndex: Int,
    ) {
        val total = selectedEntry()?.numbers?.size ?: 0
        if (total == 0 || endIndex < startIndex) {
            return
        }
        // Items are cached in pages of 12; a margin of 6 items around the visible range is loaded too.
        val start = (startIndex - 6).coerceAtLeast(0) / 12
        // For example, a range of 10..20 with 100 items covers items 4..26, which is pages 0..2.
        val end = (endIndex + 6).coerceIn(0, total - 1) / 12
        if (start > end) {
            return
        }
        var pageIndex = start
        while (true) {
            // add returns false while a page is loading, so each page is requested at most once at
            // a time.
            if (!itemCache.containsKey(pageIndex) && inFlight.add(pageIndex)) {
                val currentRevision = revision
                selectedEntry()?.numbers?.let { page ->
                    val index = pageIndex
                    scope.launch {
                        try {
                            val items = repository.loadPage(page, index)
                            if (revision == currentRevision) {
                                itemCache[index] = items
                            }
                        } finally {
                            // Removed even when the result is discarded or the load fails, so the
                            // page can be requested again.
                            inFlight.remove(index)
                        }
                    }
                }
            }
            if (pageIndex == end) {
                break
            }
            pageIndex++
        }
    }

    fun scheduleItem(
        item: ChannelInfo?,
        position: Long,
    ) {
        // Only the latest item's details may load, so the earlier request is cancelled first.
        contentFlow?.cancel()
        if (item == null) {
            stateHolder.update { current ->
                current.copy(
                    details = null,
                    programs = emptyList(),
                    nowProgram = null,
                )
            }
            return
        }
        val variant = item.toKey()
        contentFlow = scope.launch {
            delay(position)
            describe(item, variant)
        }
    }

    private fun selectCategory(category: String) {
        if (category == state.selectedGroup) {
            return
        }
        revision++
        itemCache.clear()
        inFlight.clear()
        val entry = state.groups.firstOrNull { it.name == category }
        // An empty or unknown group has no valid position, so it gets -1.
        val position = if ((entry?.numbers?.size ?: 0) <= 0) -1 else 0
        stateHolder.update { current ->
            current.copy(
                selectedGroup = category,
                listVersion = current.listVersion + 1,
                position = position,
            )
        }
    }

    private suspend fun togglePlayback(
        video: ChannelInfo,
    ) {
        val tracked = repository.core.player().controller.current.value
        val targetKey = video.toKey()
        val currentKey = tracked?.key
        val inLibrary = isInLibrary(video)
        // Selecting the item that is already current does nothing. An item in the library pauses
        // playback, and any other item starts playing.
        val action = when {
            targetKey == currentKey -> PlaybackAction.NONE
            inLibrary -> PlaybackAction.HOLD
            else -> PlaybackAction.PLAY
        }
        when (action) {
            PlaybackAction.NONE -> {
                Unit
            }
            PlaybackAction.PLAY -> {
                repository.core.player().play(
                    Interval.of(video),
                    pendingToken,
                    requestArgs,
                )
            }
            PlaybackAction.HOLD -> {
                repository.core.player().pause()
                Unit
            }
        }
    }

    /** The screen's form: the list of the container's live channel source (AppContainer.navigator). */
    constructor(app: AppContainer) : this(app.navigator)

    /** The container the channel source belongs to. */
    @JvmField val appContainer: AppContainer = repository.container

    /** The catalogue position behind the selected row; null with nothing selected. */
    val selectedChannelId: Int?
        get() = state.channelNumber

    /** The screen's state. */
    val uiState: MutableStateFlow<LiveState>
        get() = stateHolder

    /** A selection waiting to be applied (SuspendTask4's favourite toggle clears it). */
    @JvmField
    var pendingSelection: Any? = null

    /** Plays [channel] unless it is the one playing (SuspendTask4's favourite toggle plays the current one). */
    @Suppress("UNUSED_PARAMETER")
    fun playChannel(channel: ChannelInfo?, position: Int?, restart: Boolean) {
        channel ?: return
        scope.launch { togglePlayback(channel) }
    }

    private var openedCategory: String? = null

    /**
     * Chooses the list that the selection and the lookups resolve in: the one given when it
     * exists, else the best one for the last selection and the channel that is playing.
     */
    private fun resolveSelection(
        groups: List<ChannelGroup>,
        category: String,
        previous: LiveState,
        trackedPosition: Int?,
    ): ChannelSelection {
        val target = if (groups.any { it.name == category }) category else previous.selectedGroup
        // Without a playing channel, the channel that was selected in the same group stays selected.
        val channel = trackedPosition ?: previous.channelNumber.takeIf { previous.selectedGroup == target }
        return ChannelPlaylistUtils.findChannelSelection(groups, target, channel)
    }

    /**
     * Loads the guide of the channel shown and its measured picture; the guide is marked with the
     * channel's key so that the screen shows it only beside that channel.
     */
    private suspend fun describe(
        item: ChannelInfo,
        key: String,
        time: Long = System.currentTimeMillis(),
    ) {
        TracedRunner.runTraced("Live.describe") {
            val guide = repository.guide(item, time)
            stateHolder.update { current ->
                current.copy(
                    details = current.extras[key],
                    nowProgram = guide.first,
                    programs = guide.second,
                    guideChannelKey = key,
                )
            }
        }
    }

    /** Loads the guide of [item] as at [time] (ProgramLoadTask kind 1, after a channel switch). */
    suspend fun describeAt(
        item: ChannelInfo,
        time: Long,
    ) = describe(item, item.toKey(), time)

    /** Keeps the newest playlist id and the callback that reports a channel the playlist lost. */
    fun attach(
        playlistId: String?,
        onMissing: (String) -> Unit,
    ) {
        pendingToken = playlistId
        requestArgs = onMissing
    }

    /**
     * Opens the list: the group with the given key is selected when it exists, then the groups are
     * rebuilt whenever the catalogue changes, and the profile's status and library are loaded.
     */
    fun open(
        playlistId: String?,
        categoryKey: String?,
        onMissing: (String) -> Unit,
    ) {
        attach(playlistId, onMissing)
        if (categoryKey != null && categoryKey != state.selectedGroup && state.groups.any { it.name == categoryKey }) {
            selectKey(categoryKey)
        }
        openedCategory = categoryKey ?: state.selectedGroup
        follow()
    }

    private fun follow() {
        val category = openedCategory ?: return
        layoutFlow?.cancel()
        layoutFlow = scope.launch {
            repository.catalog().stateFlow.collect { snapshot ->
                rebuildIfChanged(snapshot, category, false)
            }
        }
        statusFlow?.cancel()
        statusFlow = scope.launch {
            favourites = appContainer.preferences().loadFavorites()
            // The ReportUploader: kind 0 reads the locks and status now, kind 1
            // again after each settings write (a lock set or cleared in the settings).
            ReportUploader(0, this@LiveViewModel).invoke()
            ReportUploader(1, this@LiveViewModel).invoke()
        }
    }

    /**
     * Closes the list: its jobs stop, the selection is cleared, and the loaded guide is kept only
     * when it belongs to the channel that was shown.
     */
    fun detach() {
        // The cleanup of the live list (DispatchTask kind 7): its jobs stop, the
        // paging lock and debouncer start anew, and the selection is cleared.
        DispatchTask(this, 7).dispose()
        openedCategory = null
    }

    /** Stops following the catalogue while the screen is not visible. */
    fun onStop() {
        layoutFlow?.cancel()
        layoutFlow = null
        statusFlow?.cancel()
    }

    /** Follows the catalogue again when the screen is visible and the list is open. */
    fun onStart() {
        if (layoutFlow == null) {
            follow()
        }
    }

    /** Selects the group with the given id. */
    fun selectKey(key: String) = selectCategory(key)

    /** Selects the group the user chose in the groups panel. */
    fun chooseGroup(key: String) = selectCategory(key)

    /** Sets the text the groups panel is filtered by. */
    fun filter(text: String) {
        stateHolder.update { current -> current.copy(filter = text) }
    }

    /** The selected group, or "all" when it is gone. */
    fun currentGroup(): ChannelGroup? = selectedEntry()

    /** The selected group, as the key handlers read it. */
    fun findSelectedCategory(): ChannelGroup? = selectedEntry()

    /** Loads the channels around the rows on screen. */
    fun onVisibleRange(range: IntRange) = prefetchRange(range.first, range.last)

    /** The loaded channel at a catalogue position of the selected group; null until its page is loaded. */
    fun channelAt(catalogIndex: Int): ChannelInfo? {
        val position = selectedEntry()?.numbers?.indexOf(catalogIndex) ?: -1
        return if (position < 0) null else cachedItem(position)
    }

    /**
     * The number shown for the channel at a catalogue position, counted from 1: its place among the
     * channels the curation shows (the "all" group), as the player's typed numbers count them.
     */
    fun channelNumber(catalogIndex: Int): Int =
        (state.groups.firstOrNull { it.name == "all" }?.channelIds?.indexOf(catalogIndex)?.takeIf { it >= 0 } ?: catalogIndex) + 1

    /**
     * Moves the selection to a position of the selected group. The channel's details load after
     * a short wait, so that scrolling through the list does not load every row passed.
     */
    fun highlight(
        position: Int,
        index: Int,
    ) {
        val numbers = selectedEntry()?.numbers ?: return
        val number = numbers.getOrNull(index) ?: return
        if (position == state.position && number == state.channelNumber) {
            return
        }
        val item = cachedItem(index)
        stateHolder.update { current ->
            current.copy(
                position = position,
                channelNumber = number,
                focused = item,
            )
        }
        scheduleItem(item, 300L)
    }

    // Read by the rows as they compose (isFavourite, programmeAt), so a held OK's star and a
    // programme read after the rows show at once.
    private var favourites by mutableStateOf(Favorites())
    private var nowProgrammes by mutableStateOf<Map<String, Programme>>(emptyMap())
    private var nowProgrammesAt = Long.MIN_VALUE
    private var nowProgrammesJob: Job? = null

    /**
     * The programme on now on a channel of the list, from the guide read for every channel once a
     * minute; null without guide data. tick is the screen's clock, read so that rows follow it.
     */
    fun programmeAt(
        channel: ChannelInfo,
        now: Long,
        tick: Any?,
    ): Programme? {
        if (now / 60_000L != nowProgrammesAt / 60_000L && nowProgrammesJob?.isActive != true) {
            nowProgrammesAt = now
            nowProgrammesJob = scope.launch {
                nowProgrammes = repository.programmesAt(now)
                stateHolder.update { current -> current.copy(listVersion = current.listVersion + 1) }
            }
        }
        val id = channel.epgId?.takeIf { it.isNotEmpty() } ?: return null
        return nowProgrammes[id]?.takeIf { it.start <= now && it.stop > now }
    }

    /** True when the channel is among the profile's favourites. */
    fun isFavourite(channel: ChannelInfo): Boolean = favourites.orderSet.contains(channel.toKey())

    /** True when the parental lock holds the channel back. */
    fun isLocked(channel: ChannelInfo): Boolean = isInLibrary(channel)

    /** Adds the channel to the favourites or removes it, and rebuilds the groups for it. */
    fun toggleFavourite(channel: ChannelInfo) {
        val updated = favourites.toggle(channel.toKey())
        favourites = updated
        scope.launch {
            appContainer.preferences().saveFavorites(updated)
            rebuildIfChanged(repository.catalog().stateFlow.value, state.selectedGroup, true)
        }
    }

    /** Plays the channel at a position of the selected group. */
    fun play(index: Int) {
        val numbers = selectedEntry()?.numbers ?: return
        val number = numbers.getOrNull(index) ?: return
        rebuildJob?.cancel()
        rebuildJob = scope.launch {
            val snapshot = repository.catalog().stateFlow.value
            val item = cachedItem(index) ?: repository.loadChannels(snapshot, intArrayOf(number)).firstOrNull()
                ?: return@launch
            stateHolder.update { current ->
                current.copy(
                    position = index,
                    channelNumber = number,
                    currentItem = item,
                )
            }
            togglePlayback(item)
        }
    }

    /** The channel number typed on the remote (KeyEventHandler2's digits); its digits show as the message. */
    @JvmField
    val numberEntry = LiveNumberEntry(this)

    /** Goes to the typed number once the typing rests (SuspendBlock kind 22). */
    @JvmField
    var digitJob: Job? = null

    /** The key of the channel playing now (the last-channel key goes to its row); null when none plays. */
    fun playingKey(): String? = repository.core.player().controller.current.value?.key

    /** The catalogue position of the channel saved under [key] in the active catalogue; null when none has it. */
    suspend fun positionOfKey(key: String): Int? =
        repository.findPosition(repository.catalog().stateFlow.value, key, null)
}

/**
 * The live screen's channel-number entry: the digits typed so far, the channels a number picks
 * from (the "all" group's catalogue positions in list order, so 1 is the first channel) and the
 * screen's state, whose message shows the digits.
 */
class LiveNumberEntry(private val viewModel: LiveViewModel) : NumberEntryModel {
    override var digitBuffer = DigitBuffer()

    override val values: List<Any?>
        get() = viewModel.stateHolder.value.groups.firstOrNull { it.id == "all" }?.channelIds?.toList() ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    override val uiState: MutableStateFlow<Any?>
        get() = viewModel.stateHolder as MutableStateFlow<Any?>
}

/** The key the channel is saved and looked up by (channelKey). */
private fun ChannelInfo.toKey(): String = channelKey(this)

/** The catalogue's version, which changes with every switch of source. */
private val PlayerState.id: Int
    get() = version
