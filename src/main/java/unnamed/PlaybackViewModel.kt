package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The player screen's view model: it holds the screen's PlayerUiState, answers the parental PIN
 * gate before a locked item plays, and carries out the player options (open the audio or subtitle
 * panel, pick a subtitle track, change the stream format). The player itself comes from
 * [playerOf] (the session's ExoPlayer, null before the first item opens); [open] starts an item
 * with the chosen stream format, and [saveParental] stores the lock state after a PIN attempt.
 */
class PlaybackViewModel(
    @JvmField val repository: ModuleHelper,
    private val playerOf: () -> ExoPlayer?,
    private val open: (Interval, Any?) -> Unit,
    private val saveParental: suspend (ParentalState) -> Unit,
) : ViewModel(), PlayerPanelController {
    @JvmField
    val mutableState = MutableStateFlow(PlayerUiState())

    /** The same flow as mutableState, under the name the option handlers use. */
    @JvmField
    val uiState = mutableState

    /** When on, dismissing the gate drops the waiting item instead of running the callback. */
    @JvmField
    var softLimitEnabled = false

    /** The item last handed to the player, reopened when the stream format changes. */
    @JvmField
    var current: Interval? = null

    /** The stream format the current item was opened with. */
    private var openedFormat: Any? = null

    /** The address of the item last started; null when it had none. */
    @JvmField
    var lastUrl: String? = null

    /** The playback key (MediaKeysKt.playbackKey) of the item last let through the PIN gate. */
    @JvmField
    var lastCacheKey: String? = null

    /** The session's player controller, for the audio track choice; set by whoever opens the screen. */
    @JvmField
    var controller: PlayerController? = null

    fun playerController(): PlayerController = controller!!

    /** The session's player, null before the first item opens. */
    fun player(): ExoPlayer? = playerOf()

    /** Pauses the session's player (the player overlay's pause action). */
    fun pausePlayback() {
        playerOf()?.pause()
    }

    /** Starts the first item of the up-next queue at once. */
    fun playNext() {
        controller?.playNextNow()
    }

    /** [refresh] under the name the player overlay's actions call. */
    fun refreshState() = refresh()

    /** Shows [overlay] over the player, or none for null. */
    fun setOverlay(overlay: OverlayType?) {
        mutableState.update { it.copy(overlay = overlay) }
    }

    /** Reads the player's position (in seconds) into the state. */
    fun syncPosition() {
        val player = playerOf() ?: return
        val position = player.currentPosition.coerceAtLeast(0L) / 1000.0
        val length = durationOf(player)
        mutableState.update { it.copy(position = position, duration = length, seekLimit = seekLimitOf(player, length)) }
    }

    /**
     * Saves where the film or episode playing (the state's item) stands in the watch history, as
     * the PlayerStateCollector asks on a pause and at the end: the position the
     * player reached, or the end itself when [ended], over the item's catalogue length when known
     * (ItemUtils.toCacheItem and withUpdatedItem into PreferencesRepository.saveResume). Resume and
     * "Continue watching" read that list. The save's job; null when there is nothing to save.
     */
    fun syncPosition(ended: Boolean): Job? {
        val item = mutableState.value.item as? Interval ?: return null
        val container = controller?.container ?: return null
        val player = playerOf() ?: return null
        val position = player.currentPosition.coerceAtLeast(0L) / 1000.0
        val length = item.duration ?: durationOf(player)
        val kind = ItemUtils.kindOf(item)
        val played = MediaItem2.copy(ItemUtils.toCacheItem(item, kind), kind, length, if (ended && length != null) length else position, 0L, 0)
        // An episode keeps its own id, by which the series screen finds the one watched last.
        val entry = MediaItem2.ofEpisode(played, episodes.filterIsInstance<Episode>().firstOrNull { it.url == item.url }?.id)
        return container.scope.launch {
            val preferences = container.preferences()
            preferences.saveResume(ItemUtils.withUpdatedItem(preferences.loadResume(), kind, entry, System.currentTimeMillis()))
        }
    }

    /** The player's position in seconds; the last synced position while there is no player. */
    fun positionSeconds(): Double {
        val player = playerOf() ?: return mutableState.value.position
        return player.currentPosition.coerceAtLeast(0L) / 1000.0
    }

    private fun durationOf(player: ExoPlayer): Double? =
        player.duration.takeIf { it != C.TIME_UNSET && it > 0L }?.let { it / 1000.0 }

    /** A live stream that can be seeked is limited to its window, whose length the player reports as duration. */
    private fun seekLimitOf(player: ExoPlayer, length: Double?): DurationLimit? =
        if (length != null && player.isCurrentMediaItemLive && player.isCurrentMediaItemSeekable) DurationLimit(length) else null

    /** Stops the work this view model runs (the PIN store and any reopen still under way). */
    fun stopCollecting() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    /**
     * The up-next plan once an episode has ended (PlayerStateCollector: the next episode and its
     * countdown), or the episode [playEpisode] opened; null while none is pending.
     */
    @JvmField
    var player: PlayerSlot? = null

    /** The up-next countdown (PauseBlock) running for [player]; cancelled when another starts. */
    @JvmField
    var pauseJob: Job? = null

    /** The episodes of the series playing, in order (the film player's request); empty for a film. */
    @JvmField
    var episodes: List<*> = emptyList<Any?>()

    // What PlayerStateCollector reads and keeps while it follows the session's player state
    // (PlaybackController2.state): the app, the Xtream account playing (clock), the generation of
    // the last failure reported, retry reported and recovery logged, the detail found for a failure
    // (pendingLoad: its generation and tag), and the stream facts' key and the facts last stored.

    /** The app this player belongs to (its reporter, catalogue and preferences). */
    @JvmField
    var graph: AppContainer? = null

    /** The Xtream account the item plays from; null for another source. */
    @JvmField
    var clock: Message2? = null

    /** Who the recovery reports name (the device id). */
    @JvmField
    var sourceId: String? = null

    @JvmField
    var lastAttemptTime = -1L

    @JvmField
    var lastRetryTime = -1L

    @JvmField
    var lastPlayTime = -1L

    @JvmField
    var pendingLoad: Pair2? = null

    /** The key the item's stream facts (its measured quality) are stored under; null for none. */
    @JvmField
    var pendingMediaKey: String? = null

    @JvmField
    var pendingDetails: Pair2? = null

    /** The scope of this model's jobs (the collector's reports and countdowns). */
    @JvmField
    val scope: kotlinx.coroutines.CoroutineScope = viewModelScope

    /**
     * A playback failure of the session's player for the maker API's /v1/diag through the app's
     * ThrottledReporter, as reportPlaybackFault reports the live player's.
     */
    fun reportPlaybackEvent(error: FailureInfo) {
        val graph = graph ?: return
        val url = playerOf()?.currentMediaItem?.localConfiguration?.uri?.toString()
        val source = graph.getCatalog().repository.state.value.source
        val blame = if (error.silent) "network" else "stream"
        graph.launchJob { graph.reporter.value.logThrottled(graph.deviceId(), "playback", blame, error.code?.toString(), source?.typeName(), url, error.httpStatus) }
    }

    /**
     * Starts [episode] of the series now playing: the current item with the episode's address,
     * title and numbers. Nothing happens before any item was opened.
     */
    fun playEpisode(episode: Episode) {
        val item = current ?: return
        player = PlayerSlot(episode, 0, 0, false)
        loadMedia(Interval(item.id, episode.url, episode.title, item.itemKind, item.logo, item.category, item.epgId, item.catchupMode,
            item.catchupSource, item.catchupDays, null, item.year, item.seriesId, episode.image ?: item.poster, episode.plot ?: item.plot,
            item.genre, item.streamId, item.cast, item.director, episode.duration, item.displayName, item.releaseDate, item.rating,
            item.containerExtension, episode.season, episode.number, item.seriesTitle ?: item.name, episode.title, item.group,
            item.historyKey, item.kind, 0))
    }

    /** Starts [item] with the current stream format. */
    fun loadMedia(item: Interval) {
        // The channel let through the gate (CallbackAdapter kind 26) plays as the live player's channel.
        val gated = mutableState.value.pendingChannel?.takeIf { it.channelId == item.id }
        if (gated != null) {
            mutableState.update { it.copy(pendingChannel = null) }
            unlocked.add(gated.channelId)
            tune(gated)
            return
        }
        current = item
        lastUrl = item.url.ifEmpty { null }
        val format = mutableState.value.playbackFormat
        openedFormat = format
        open(item, format)
    }

    /** The PIN gate given up: the channel waiting behind it is dropped, nothing is started. */
    fun cancelGate() {
        mutableState.update { it.copy(interval = null) }
    }

    /** Stores the parental lock state (its PIN, failures and back-off) the gate has reached. */
    suspend fun storeParental(state: ParentalState) {
        saveParental(state)
    }

    /** Opens the options panel for [filter] (the audio or the subtitle tracks) and lists them. */
    fun setFilter(filter: Any?) {
        mutableState.update { it.copy(openPanel = filter) }
        refresh()
    }

    /**
     * Selects the subtitle track with format id [id]; an id that no text track has turns the
     * subtitles off.
     */
    fun applyTrack(id: String) {
        val player = playerOf()
        if (player != null) {
            val builder = player.trackSelectionParameters.buildUpon()
            var found = false
            for (group in player.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_TEXT) continue
                for (i in 0 until group.length) {
                    if (group.getTrackFormat(i).id == id) {
                        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, i))
                        found = true
                        break
                    }
                }
                if (found) break
            }
            if (!found) {
                builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
            }
            player.trackSelectionParameters = builder.build()
        }
        refresh()
    }

    override fun closePanel() {
        mutableState.update { it.copy(openPanel = null, isBusy = false) }
    }

    override fun openTab(tab: PanelTab) = setFilter(tab)

    override fun panelOpen(): Boolean = mutableState.value.openPanel != null

    /** Plays the audio track [track] (its id is PlaybackController2.trackName's). */
    override fun selectAudioTrack(track: AudioTrackInfo) {
        playerOf()?.let { PlaybackController2.selectTrack(C.TRACK_TYPE_AUDIO, track.id, it) }
        refresh()
    }

    /** Shows the subtitle track [track], turning subtitles on if they were off. */
    override fun selectSubtitleTrack(track: TextTrack) {
        playerOf()?.let { PlaybackController2.selectTrack(C.TRACK_TYPE_TEXT, track.id, it) }
        refresh()
    }

    override fun subtitlesOff() {
        val player = playerOf()
        if (player != null) {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
        }
        refresh()
    }

    override fun selectViewOption(option: VideoScale) {
        mutableState.update { it.copy(viewOption = option) }
    }

    /** Switches the stream format to [value] and reopens the current item with it. */
    fun applyOption(value: Any?) {
        mutableState.update { it.copy(playbackFormat = value, openPanel = null, isBusy = false) }
        refresh()
    }

    /**
     * Brings the player in line with the state: reopens the current item when the chosen stream
     * format differs from the one it was opened with, then reads the audio and text tracks and
     * the position from the player into the state.
     */
    fun refresh() {
        val item = current
        if (item != null && mutableState.value.playbackFormat != openedFormat) {
            loadMedia(item)
        }
        // A live channel is tuned again in the new format.
        val channel = mutableState.value.channel
        if (item == null && channel != null && mutableState.value.playbackFormat != openedFormat) {
            tune(channel, true)
        }
        val player = playerOf() ?: return
        val entries = tracksOf(player.currentTracks)
        val position = player.currentPosition.coerceAtLeast(0L) / 1000.0
        val length = durationOf(player)
        mutableState.update {
            it.copy(tracks = entries, position = position, duration = length, seekLimit = seekLimitOf(player, length))
        }
    }

    private fun tracksOf(tracks: Tracks): List<PlayerUiState.TrackEntry> {
        val result = ArrayList<PlayerUiState.TrackEntry>()
        for (group in tracks.groups) {
            if (group.type != C.TRACK_TYPE_AUDIO && group.type != C.TRACK_TYPE_TEXT) continue
            for (i in 0 until group.length) {
                if (!group.isTrackSupported(i)) continue
                val format = group.getTrackFormat(i)
                val id = format.id ?: "${group.type}:$i"
                val label = format.label ?: format.language ?: "Track ${result.size + 1}"
                result.add(
                    PlayerUiState.TrackEntry(group.type, id, label, format.language, group.isTrackSelected(i))
                )
            }
        }
        return result
    }

    /**
     * The catalogue position of a channel the player is asked for: the one with [key] when a key
     * is given, else the channel numbered [number] (counted from 1, in playlist order) of [state]
     * (the active catalogue when null); null when there is no such channel.
     */
    suspend fun resolveChannelIndex(state: PlayerState?, number: Int, key: String?): Int? {
        val container = repository.secondary as? AppContainer ?: return null
        val playlist = state ?: container.navigator.catalog().stateFlow.value
        if (!key.isNullOrEmpty()) {
            return container.navigator.findPosition(playlist, key, null)
        }
        val count = playlist.channels?.count ?: return null
        return (number - 1).takeIf { it in 0 until count }
    }

    // The live-TV player's part (ng5, as MediaUtils' player screen and key
    // handler call it): f/g the overlay state, I the channel list panel, i() the live player's
    // controller, q the up-next offer, and the remote's actions below.

    /** The overlay state (ng5.f), the same flow as mutableState. */
    @JvmField
    val f = mutableState

    /** The overlay state read-only (ng5.g). */
    @JvmField
    val g: StateFlow<PlayerUiState> = mutableState

    /** The channel list panel's data (ng5.I); null while no list is loaded. */
    @JvmField
    val I = MutableStateFlow<w90?>(null)

    /** The up-next offer select plays (ng5.q); null when none. */
    @JvmField
    var q: po? = null

    /** How many times the current channel was retried after an error. */
    @JvmField
    var retries = 0

    private val live = om3()

    /**
     * Resolves the address a channel plays from through the app's playback gate (the licence
     * check and the provider's stream resolution); with none set no channel plays.
     */
    @JvmField
    var resolveStream: (suspend (kj3) -> String?)? = null

    /** The buffer profile the live player was built with: how far behind the live edge a channel plays. */
    @JvmField
    var bufferProfile: BufferProfile = BufferProfile.DEFAULT

    private var tuneJob: Job? = null

    /** The channel tuned before the current one, for LAST_CHANNEL. */
    private var previous: kj3? = null

    /** Tunes the previewed or typed channel once the remote is left alone. */
    private var commitJob: Job? = null

    init {
        live.onFirstFrame = { mutableState.update { it.copy(playing = true, error = null, isLoading = false) } }
    }

    /** The live player's controller (ng5.i()), attached to the session's player. */
    fun i(): om3 {
        live.attach(playerOf())
        return live
    }

    /** How many retries the current channel has had (ng5.j()). */
    fun j(): Int = retries

    /** Shows or hides the options menu (ng5.m). */
    fun m(shown: Boolean?) {
        mutableState.update { it.copy(isBusy = shown == true) }
    }

    /** Sets the channels the remote steps through and the list panel shows. */
    fun setChannels(channels: List<kj3>) {
        allChannels = channels
        val current = mutableState.value.channel
        val index = if (current == null) -1 else channels.indexOfFirst { it.channelId == current.channelId }
        I.value = w90(channels, index.coerceAtLeast(0))
        if (index >= 0) mutableState.update { it.copy(number = index + 1) }
    }

    /** Channels let through the parental gate while this view model lives. */
    private val unlocked = HashSet<String>()

    /** Leaves the channel waiting at the gate unplayed. */
    fun dismissGate() {
        mutableState.update { it.copy(pendingChannel = null) }
    }

    /**
     * Plays [channel] now: its stream address on the live player. A channel the parental lock
     * covers waits at the gate (pendingChannel) until its PIN is given.
     */
    fun tune(channel: kj3) = tune(channel, false)

    /** [again] plays the same channel once more after an error, keeping the retry count. */
    private fun tune(channel: kj3, again: Boolean) {
        commitJob?.cancel()
        val state = mutableState.value
        if (SyncStateUtils.isEnabledFor(state.highlight, channel.channelId, channel.f) && channel.channelId !in unlocked) {
            mutableState.update { it.copy(pendingChannel = channel, interval = channel.item(), preview = null, previewNumber = null, digits = "") }
            return
        }
        val current = state.channel
        val channels = I.value?.a ?: emptyList()
        val index = channels.indexOfFirst { it.channelId == channel.channelId }
        if (current != null && current.channelId != channel.channelId) previous = current
        if (!again) retries = 0
        mutableState.update {
            it.copy(
                channel = channel, number = if (index >= 0) index + 1 else it.number,
                previousChannel = previous?.b, playing = false, error = null, digits = "",
                preview = null, previewNumber = null, previewProgramme = null, sourceId = channel.channelId,
            )
        }
        if (index >= 0) I.value = I.value?.copy(b = index)
        // Whether the channel is among the favourites (ReaderStateCoroutine stage 3).
        launchStage(3)
        val resolve = resolveStream
        tuneJob?.cancel()
        tuneJob = viewModelScope.launch {
            val url = try {
                resolve?.invoke(channel)
            } catch (e: LicenseException) {
                fail(ProviderError(type = ProviderErrorType.ENTRY, tag = e.reason, message = Localizer.translate("Playback needs a valid licence", null)))
                return@launch
            }
            if (url == null) {
                fail(ProviderError(type = ProviderErrorType.ENTRY, message = Localizer.translate("No stream to play", null)))
                return@launch
            }
            val player = playerOf() ?: return@launch
            live.attach(player)
            // The stream format chosen in the options panel (StreamFormats), the playlist's own when none is.
            val format = mutableState.value.playbackFormat
            openedFormat = format
            val offset = MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(PlayerConfig.liveOffsetMs(bufferProfile, true)!!).build()
            player.setMediaItem(MediaItem.Builder().setUri(StreamFormats.apply(url, format)).setLiveConfiguration(offset).build())
            player.prepare()
            player.play()
        }
    }

    private fun fail(error: ProviderError) {
        mutableState.update { it.copy(error = error, playing = false) }
    }

    /** Plays the current channel again after an error. */
    fun retry() {
        val channel = mutableState.value.channel ?: return
        retries++
        tune(channel, true)
    }

    /** Hides the shown banner or controls once the remote rests (the key handler's refreshJob). */
    @JvmField
    var refreshJob: Job? = null

    /**
     * Shows the banner or the controls ([overlay]), or hides them with null (ng5.x); the options
     * menu stays as it is. A shown overlay hides itself after 5 s unless the menu is up.
     */
    fun x(overlay: OverlayType?) {
        mutableState.update { it.copy(overlay = overlay, controlsShown = overlay != null) }
        refreshJob?.cancel()
        if (overlay != null) {
            refreshJob = viewModelScope.launch {
                delay(5000L)
                mutableState.update { if (it.isBusy) it else it.copy(overlay = null, controlsShown = false) }
            }
        }
    }

    /** Shows the channel banner (ng5.f()), DPAD up and down. */
    fun f() {
        x(OverlayType.BANNER)
    }

    /**
     * Steps the channel by [step] (ng5.C), CHANNEL_UP/DOWN: the next channel is previewed in the
     * banner and tuned once the remote rests for a moment.
     */
    fun C(step: Int) {
        val channels = I.value?.a ?: return
        if (channels.isEmpty()) return
        val state = mutableState.value
        val from = state.previewNumber ?: state.number ?: 1
        val next = Math.floorMod(from - 1 + step, channels.size)
        preview(channels[next], next + 1)
    }

    /** A digit typed on the remote (ng5.d): the number tunes when typing rests 1.5 s, 5 digits at most. */
    fun d(digit: Int) {
        val typed = (mutableState.value.digits + digit).takeLast(5)
        channelInput = NumberEntry(System.currentTimeMillis(), typed)
        mutableState.update { it.copy(digits = typed) }
        x(mutableState.value.overlay ?: OverlayType.BANNER)
        commitJob?.cancel()
        // The commit of a typed number (ReaderStateCoroutine stage 4).
        commitJob = launchStage(4)
    }

    private fun preview(channel: kj3, number: Int) {
        mutableState.update {
            it.copy(preview = e90(channel), previewNumber = number, previewProgramme = null, digits = "")
        }
        x(mutableState.value.overlay ?: OverlayType.BANNER)
        // The channel switch (pollTask) loads the previewed programme, waits for the
        // remote to rest and tunes the channel at that position of the list.
        scheduleChannelSwitch(allChannels.indexOfFirst { it.channelId == channel.channelId }, 1200L)
    }

    /** Switches to the channel at [position] of the list [delayMs] from now, once the remote rests. */
    fun scheduleChannelSwitch(position: Int, delayMs: Long) {
        commitJob?.cancel()
        commitJob = viewModelScope.launch { pollTask(position, System.currentTimeMillis() + delayMs, 1200) }
    }

    // The live-player jobs (ReaderStateCoroutine's stages) and what they keep: the
    // number typed (channelInput) and the list position it last asked for (index).

    /** The channel number typed so far (its text), which stage 4 commits. */
    @JvmField
    var channelInput = NumberEntry()

    /** The list position a typed number last asked for, and how many times one was (moves). */
    @JvmField
    var index = Cursor(-1, 0)

    /** Runs ReaderStateCoroutine [stage] in this model's scope. */
    fun launchStage(stage: Int): Job =
        ComposableHelpersKt.startCoroutineDefault(viewModelScope, null, null, ReaderStateCoroutine(this, null, stage.toByte()), 3)

    /**
     * Follows the channel playing (stage 2): what the guide has on air on it, and its start as the
     * STOP marker, read when the channel or the loaded guide (up1.e, as loadEntry reads it) changes
     * and again each minute.
     */
    fun trackProgramChanges(completion: Continuation<Any?>): Any? = callSuspend(completion) {
        val guide = (repository.second as zi).m().b.f.map { (it as up1).e }.distinctUntilChanged()
        mutableState.map { it.channel }.distinctUntilChanged().combine(guide) { channel, _ -> channel }.collectLatest { channel ->
            while (channel != null) {
                val entry = try {
                    // By the channel's id, as the PollTask asks for the previewed one.
                    repository.loadEntry(channel.channelId, System.currentTimeMillis())
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                mutableState.update {
                    if (it.channel === channel) {
                        it.copy(programme = entry, marker = entry?.a?.let { airing -> mc4(airing.b / 1000.0) })
                    } else it
                }
                delay(60_000L)
            }
        }
    }

    /** Reads the player's position into the state each second (stage 0). */
    fun pollPlaybackProgress(completion: Continuation<Any?>): Any? = callSuspend(completion) {
        while (true) {
            syncPosition()
            delay(1000L)
        }
    }

    /** Tunes [channel], the [retryCount]th (from 0) of the channel list: a channel switch's last step. */
    fun loadMedia(channel: kj3, retryCount: Int) = tune(channel)

    /** The key handler's names for the remote's actions (KeyEventHandler3). */
    fun stepChannel(step: Int) = C(step)

    fun onDigitInput(digit: Int) = d(digit)

    fun restoreChannelSelection() = l()

    fun setControlsMode(overlay: OverlayType?) = x(overlay)

    fun showControls() = x(OverlayType.CONTROLS)

    /** Goes back to the channel played before (ng5.l), LAST_CHANNEL. */
    fun l() {
        previous?.let { tune(it) }
    }

    /** Seeks by [seconds] (ng5.v) and shows the controls. */
    fun v(seconds: Double) {
        i().seekBy(seconds)
        x(OverlayType.CONTROLS)
    }

    /** Pauses or resumes (ng5.B) and shows the controls. */
    fun B() {
        val controller = i()
        val player = controller.q ?: return
        if (player.playWhenReady) controller.pause() else controller.i()
        x(OverlayType.CONTROLS)
    }

    /** Tunes the next channel now (ng5.y), MEDIA_NEXT. */
    fun y() = stepNow(1)

    /** Tunes the previous channel now (ng5.z), MEDIA_PREVIOUS. */
    fun z() = stepNow(-1)

    private fun stepNow(step: Int) {
        val channels = I.value?.a ?: return
        if (channels.isEmpty()) return
        val number = mutableState.value.number ?: 1
        tune(channels[Math.floorMod(number - 1 + step, channels.size)])
    }

    /** Opens the options panel listing the audio or text tracks (ng5.q). */
    fun q(kind: zk3) {
        mutableState.update { it.copy(openPanel = kind, isBusy = true) }
    }

    /** Plays the up-next item [next] (ng5.r) and drops the offer. */
    fun r(next: d71) {
        q = null
        mutableState.update { it.copy(countdown = null) }
        val channel = next.channel
        if (channel != null) {
            tune(channel)
        } else {
            next.item?.let { loadMedia(it) }
        }
    }

    // The key handler's part (KeyEventHandler3): the app's live services, the held-key debouncer,
    // the channel list's view model and the jobs it cancels.

    /** The app the live screen belongs to (its live services); set by live(). */
    @JvmField
    var providerHolder: d22? = null

    /** Holds back tuning a previewed channel while a channel key is held. */
    @JvmField
    val debouncer = KeyDebouncer()

    /** A running seek; the list cancels it before it tunes another channel. */
    @JvmField
    var seekJob: Job? = null

    /** The channel list's view model while the list is open in LIST mode. */
    @JvmField
    val pagedSearchViewModelState = MutableStateFlow<PagedSearchViewModel?>(null)

    /** Every channel in list order, as setChannels got them (the list panel may show one group). */
    private var allChannels: List<kj3> = emptyList()

    /**
     * Keeps the list panel (I) on what the key handler's channel list shows while LIST mode is
     * open: the selected group's channels and its selected row; every channel again after.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun followChannelList(): Job = viewModelScope.launch {
        combine(
            pagedSearchViewModelState.flatMapLatest { list -> list?.state ?: flowOf(null) },
            mutableState.map { it.mode }.distinctUntilChanged(),
        ) { list, mode -> if (mode == ListStyle.LIST) list else null }
            .distinctUntilChanged()
            .collect { list ->
                val group = list?.currentGroup()
                I.value = if (list != null && group != null) {
                    w90(group.channelIds.toList().mapNotNull { allChannels.getOrNull(it) }, list.index.coerceAtLeast(0))
                } else {
                    val current = mutableState.value.channel
                    w90(allChannels, allChannels.indexOfFirst { it.channelId == current?.channelId }.coerceAtLeast(0))
                }
            }
    }

    /** Drops the pending tune of a previewed or typed channel. */
    fun clearPendingJob() {
        commitJob?.cancel()
        commitJob = null
    }

    /** Opens the options panel listing the audio or text tracks. */
    fun setFilter(kind: zk3) = q(kind)

    /**
     * Puts the channel playing into a picture-in-picture window over whatever the television shows
     * next (the remote's window key); where the device offers none, or refuses it, the player says
     * so (the notice "pip_failed", PlaybackErrorMapper's text). False when no window opened.
     */
    fun enterPictureInPicture(activity: android.app.Activity): Boolean {
        if (mutableState.value.channel == null) return false
        val entered = try {
            activity.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                activity.enterPictureInPictureMode(
                    android.app.PictureInPictureParams.Builder().setAspectRatio(android.util.Rational(16, 9)).build())
        } catch (e: IllegalStateException) {
            false
        }
        if (!entered) {
            mutableState.update { it.copy(error = ProviderError(notice = true, message = "pip_failed")) }
            // The notice goes again after 3 s (ReaderStateCoroutine's last stage).
            launchStage(5)
        }
        return entered
    }

    /**
     * Stops the live playback before the screen hands over to the multi-view (false) or the
     * guide (true); for the guide the overlay is hidden as well.
     */
    fun release(toGuide: Boolean) {
        clearPendingJob()
        tuneJob?.cancel()
        seekJob?.cancel()
        pagedSearchViewModelState.value?.cancelJobs()
        playerOf()?.stop()
        if (toGuide) x(null)
    }

    override fun onCleared() {
        pagedSearchViewModelState.value?.cancelJobs()
        providerHolder?.provider?.let { if (it.player === playerOf()) it.player = null }
        live.attach(null)
        super.onCleared()
    }

    companion object {
        /**
         * The film player's view model over the session's PlayerController: its state's item is the
         * film or episode of [item] the controller has opened (an episode queued after [request]'s
         * follows it), so that its position is saved under that item.
         */
        @JvmStatic
        fun vod(graph: AppContainer, item: VodItem, request: PlaybackRequest): PlaybackViewModel {
            val controller = graph.playerController
            val model = PlaybackViewModel(ModuleHelper(graph.playerApp.value.l), { controller.player }, { _, _ -> }, { lock -> graph.preferences().saveParental(lock) })
            model.controller = controller
            val episodes = request.episodes.filterIsInstance<Episode>()
            model.graph = graph
            model.episodes = episodes
            model.clock = graph.getCatalog().repository.state.value.source as? Message2
            model.pendingMediaKey = item.id
            model.viewModelScope.launch {
                controller.overlay.collect { overlay ->
                    val url = overlay?.channel?.url ?: return@collect
                    if ((model.mutableState.value.item as? Interval)?.url != url) {
                        model.mutableState.update { it.copy(item = vodInterval(item, url, episodes)) }
                    }
                }
            }
            return model
        }

        /** Tunes [channel] now (the list's select on a channel that is not playing). */
        @JvmStatic
        fun `loadMedia$default`(viewModel: PlaybackViewModel, channel: kj3, again: Boolean, unused: Any?, mask: Int) =
            viewModel.tune(channel)

        /**
         * The live player's view model for [channel] (ja0): its own ExoPlayer on the app's context,
         * whose streams are fetched through the app's HTTP client (HostOverrides, as every request),
         * the parental lock saved to the app's preferences, playback errors put into the state
         * and handed to [onError]; with [autoPlay] the channel starts at once.
         */
        @JvmStatic
        fun live(app: d22, channel: kj3, autoPlay: Boolean, onError: ((ProviderError) -> Unit)?): PlaybackViewModel {
            val context = app.l.a.applicationContext
            val graph = (context as? app.fenrivan.tv.LumenApp)?.graph
            val streams = androidx.media3.datasource.DefaultDataSource.Factory(context, OkHttpStreamSource.Factory(HostOverrides.client()))
            // The buffer profile saved in the settings (fetchBufferProfile) sizes
            // the channel's buffer and how far behind the live edge it plays, as the session's player.
            val helper = ModuleHelper(app.l)
            val profile = runBlocking { helper.fetchBufferProfile() } as BufferProfile
            val buffer = profile.liveMinSeconds * 1000
            val load = DefaultLoadControl.Builder().setBufferDurationsMs(buffer, buffer, 1000, profile.liveRebufferSeconds * 1000).build()
            val player = ExoPlayer.Builder(context).setLoadControl(load)
                .setMediaSourceFactory(androidx.media3.exoplayer.source.DefaultMediaSourceFactory(streams)).build()
            lateinit var model: PlaybackViewModel
            model = PlaybackViewModel(
                helper,
                { player },
                { item, _ ->
                    // Items play only while the licence check passes.
                    model.viewModelScope.launch {
                        val licensed = graph != null && graph.getLicenseVerifier().check(graph.deviceId()).licensed
                        if (!licensed) {
                            model.fail(ProviderError(type = ProviderErrorType.ENTRY, tag = "not_licensed",
                                message = Localizer.translate("Playback needs a valid licence", null)))
                            return@launch
                        }
                        player.setMediaItem(MediaItem.fromUri(item.url))
                        player.prepare()
                        player.play()
                    }
                },
                { lock -> graph?.preferences()?.saveParental(lock) },
            )
            model.resolveStream = { channel -> ChannelKeys.keyOf(channel)?.let { graph?.resolvePlayback(it) }?.url }
            player.addListener(object : androidx.media3.common.Player.Listener {
                override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
                    val fault = ProviderError(
                        type = if (error.errorCode in 2000..2999) ProviderErrorType.NETWORK else ProviderErrorType.UNKNOWN,
                        code = error.errorCode, tag = error.errorCodeName, message = error.message,
                        attempt = model.retries,
                        httpStatus = (error.cause as? androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException)?.responseCode,
                    )
                    model.fail(fault)
                    onError?.invoke(fault)
                    // With retrying on, the channel is tried again a few times on its own.
                    if (app.l.m.value.a().j.value && model.retries < rj3.MAX_AUTO_RETRIES) {
                        model.viewModelScope.launch {
                            delay(2000L)
                            model.retry()
                        }
                    }
                }
            })
            model.providerHolder = app
            model.bufferProfile = profile
            // The programme on air follows the channel playing (ReaderStateCoroutine stage 2).
            model.launchStage(2)
            app.provider.player = player
            model.addCloseable { player.release() }
            model.mutableState.update { it.copy(channel = channel) }
            // The lock is read before the channel starts, so a locked channel waits at the gate.
            model.viewModelScope.launch {
                val lock = graph?.preferences()?.loadParental()
                if (lock != null) model.mutableState.update { it.copy(highlight = lock) }
                // The active catalogue's channels, in list order, for stepping, numbers and the list;
                // the channel curation's hidden groups, or those not kept, are left out.
                val catalogue = graph?.getCatalog()?.repository
                val cursor = catalogue?.state?.value?.channels
                if (catalogue != null && cursor != null && cursor.count > 0) {
                    val shown = graph.indexStore().curatedPositions(catalogue.state.value) ?: IntArray(cursor.count) { it }
                    val infos = catalogue.fetchByPositions(cursor, shown)
                    model.setChannels(infos.filterNotNull().map { kj3.of(it) })
                    // The quick menu and the options panel offer the multi-view when it can show two channels or more.
                    val views = minOf(MultiView.TILES, shown.size)
                    model.mutableState.update { it.copy(viewCount = views, secondaryActionEnabled = views >= 2) }
                    model.followChannelList()
                }
                if (autoPlay) {
                    model.mutableState.update { it.copy(channel = null) }
                    model.tune(channel)
                    // A locked channel waits at the gate: the player still names it, nothing of it plays.
                    if (model.mutableState.value.pendingChannel != null) model.mutableState.update { it.copy(channel = channel) }
                }
            }
            return model
        }
    }
}
