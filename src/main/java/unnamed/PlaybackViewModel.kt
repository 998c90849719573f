package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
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

    fun playerController(): PlayerController? = controller

    /** The session's player, null before the first item opens. */
    fun player(): ExoPlayer? = playerOf()

    /** Shows [overlay] over the player, or none for null. */
    fun setOverlay(overlay: OverlayType?) {
        mutableState.update { it.copy(overlay = overlay) }
    }

    /** Reads the player's position (in seconds) into the state. */
    fun syncPosition() {
        val player = playerOf() ?: return
        val position = player.currentPosition.coerceAtLeast(0L) / 1000.0
        mutableState.update { it.copy(position = position) }
    }

    /** Stops the work this view model runs (the PIN store and any reopen still under way). */
    fun stopCollecting() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    /** Starts [item] with the current stream format. */
    fun loadMedia(item: Interval) {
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

    /**
     * Checks a PIN typed at the gate. A right PIN clears the waiting item and starts it; a wrong
     * one counts a failure with its back-off. Either way the new lock state is stored. With no
     * item waiting the PIN is ignored.
     */
    fun answerGate(pin: String) {
        val state = mutableState.value
        val waiting = state.interval ?: return
        val lock = state.highlight
        val now = System.currentTimeMillis()
        val valid = SyncStateUtils.isValidToken(lock, pin, now)
        val next: ParentalState? = if (valid) {
            lock?.let { ParentalState.copy(it, false, null, null, null, null, 0, 0L, 31) }
        } else {
            lock?.let { SyncStateUtils.withBackoff(it, now) }
        }
        mutableState.update {
            it.copy(interval = if (valid) null else it.interval, highlight = next)
        }
        if (next != null) {
            viewModelScope.launch { saveParental(next) }
        }
        if (valid) {
            loadMedia(waiting)
        }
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
        mutableState.update { it.copy(openPanel = null) }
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
        mutableState.update { it.copy(playbackFormat = value, openPanel = null) }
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
        val player = playerOf() ?: return
        val entries = tracksOf(player.currentTracks)
        val position = player.currentPosition.coerceAtLeast(0L) / 1000.0
        mutableState.update { it.copy(tracks = entries, position = position) }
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
}
