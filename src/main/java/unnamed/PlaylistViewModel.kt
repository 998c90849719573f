package unnamed

import android.content.pm.ApplicationInfo
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The main screen's model (MainViewModel, as the screen actions name it): owns playlist state and
 * selection actions, and where the main screen is (loading, setup, home or live, and the overlays
 * over them), the settings page, the search and guide focus, and profile switches behind the
 * parental PIN.
 */
class PlaylistViewModel(
    private val sessionStore: MediaRepository,
    private val sourceId: String,
) : BaseViewModel() {
    private val router = PlaylistRouter(sessionStore)
    private val observable = CacheConfig
    /**
     * Jobs launched here are children of viewModelScope's job, so they are cancelled when the view
     * model is cleared.
     */
    @JvmField val scope = CoroutineScope(viewModelScope.coroutineContext + JobFailureLogger(this))
    @JvmField val mutableState =
        MutableStateFlow(
            PlaylistState(),
        )
    val state = mutableState.asStateFlow()

    private val playlistListener =
        object : PlaylistListener {
            override suspend fun onPlaylistPersisted(persisted: PlaylistUpdate) {
                applyPlaylist(persisted)
            }
        }

    /**
     * Initializers run in declaration order, so the listener is registered before subscription
     * exists and before the watchers below start.
     */
    init {
        observable.listeners.add(playlistListener)
    }

    private val subscription =
        Subscription(observable, playlistListener)
    @JvmField var previewEnabled = false
    var selectedIndex: Int? = null

    init {
        scope.launch { sessionWatcher(router) }
        scope.launch { deepLink(observable) }
        scope.launch { modeWatcher(router.playerState) }
    }

    override fun onCleared() {
        subscription.cancel()
    }

    /**
     * The current action is kept only while the imported playlist has a source. The returned Job
     * completes when the save finishes.
     */
    fun updateSelection(playlist: Playlist): Job {
        showScreenFor(playlist)
        val imported =
            PlaylistUtils.updateIcons(
                playlist,
                observable.resolve(PlaylistUtils.collectAllIconUrls(playlist)),
            )
        mutableState.update {
            it.copy(
                playlist = imported,
                action =
                if (PlaylistUtils.findSource(imported) == null) {
                    ViewAction.Idle
                } else {
                    it.action
                },
            )
        }
        // Reads the state after the update, so the selected source matches the playlist just
        // stored.
        sessionStore.updatePlaylistSource(PlaylistUtils.findSource(mutableState.value.playlist))
        return scope.launch { savePlaylist(imported) }
    }

    /**
     * Adds [source] under [name] (blank gives a name made from its address), or updates the entry
     * with the same key, and makes it the active playlist. A refused add (the limit of 8 playlists,
     * an unknown source kind) leaves the playlist as it was and shows the reason.
     */
    fun addPlaylist(source: Source2, name: String?) {
        val updated =
            try {
                PlaylistUtils.addOrUpdateSource(mutableState.value.playlist, source, name)
            } catch (e: PlaylistException) {
                mutableState.update { it.copy(prompt = e.message) }
                return
            }
        updateSelection(updated)
    }

    /**
     * Sets the connection limit of the playlist under [key] to [limit] (1 to 10), keeping which
     * playlist is active and its loaded catalogue; the recordings' schedule reads it
     * (RecordingRepository.connectionSource).
     */
    fun setConnectionLimit(key: String, limit: Int) {
        if (limit !in 1..10) return
        val playlist = mutableState.value.playlist
        val updated = playlist.copy(list = playlist.list.map { entry ->
            when {
                entry.key != key -> entry
                entry.source is M3uPlaylist -> entry.copy(source = (entry.source as M3uPlaylist).let { M3uPlaylist(it.url, it.epgUrl, limit) })
                entry.source is Message2 -> entry.copy(source = (entry.source as Message2).copy(connections = limit))
                else -> entry
            }
        })
        PlaylistUtils.findSource(updated)?.let { sessionStore.container.sources().catalog.retagSource(it) }
        mutableState.update { it.copy(playlist = updated) }
        sessionStore.updatePlaylistSource(PlaylistUtils.findSource(updated))
        scope.launch { savePlaylist(updated) }
    }

    /** The setup screens' add: as addPlaylist, then the loading screen while the catalogue loads. */
    fun addFirstPlaylist(source: Source2, name: String?) {
        addPlaylist(source, name)
        if (PlaylistUtils.findSource(mutableState.value.playlist) != null) {
            setAction(ViewAction.Loading)
        }
    }

    private val pendingActions = mutableListOf<ViewAction>()

    fun dequeueAction() {
        // With nothing queued, falls back to Loading or Idle depending on whether the playlist has
        // a source.
        val dequeued = if (pendingActions.isNotEmpty()) pendingActions.removeAt(0) else null
        mutableState.update {
            it.copy(action = dequeued ?: idleActionFor(it.playlist))
        }
    }

    fun handleEvent(command: Command) {
        val player = command.entry
        val playlist = command.player
        if (player != null) {
            val flag = command.flag
            // Captured before launching, so the sync works on the playlist as it was when the
            // event arrived.
            val entry = mutableState.value.playlist
            mutableState.update { it.copy(playerState = playlist) }
            scope.launch {
                PlaylistSync(flag, this@PlaylistViewModel, player, entry, playlist)
            }
            return
        }
        // With no current player state, any player with a non-null id counts as a switch.
        if (command.player.id != mutableState.value.playerState?.id) {
            val updated = command.player
            // Set before MonitorJob launches, so settings reads there use the new player's
            // namespace. The playerState field in state is not updated on this path.
            sessionStore.container.preferences().settingsRepository.namespace = updated.id
            scope.launch { MonitorJob(this@PlaylistViewModel, updated) }
            return
        }
        mutableState.update { it.copy(playerState = command.player) }
        scope.launch {
            with(ProfileManager.INSTANCE) { command.syncPlaylistState() }
        }
    }

    fun setAction(action: ViewAction) {
        val current = mutableState.value.action
        // Resting actions (Loading, Ready, Idle, Empty) clear the queue. Any other current action
        // is queued so dequeueAction can return to it. A Done on either side leaves the queue
        // untouched.
        if (action !is ViewAction.Done && current !is ViewAction.Done) {
            when (current) {
                is ViewAction.Loading, is ViewAction.Ready,
                is ViewAction.Idle, is ViewAction.Empty -> pendingActions.clear()
                else -> pendingActions.add(current)
            }
        }
        mutableState.update {
            it.copy(
                action = action,
                selectedIndex = if (action is ViewAction.Preview) null else it.selectedIndex,
            )
        }
    }

    fun clearAction() {
        mutableState.update { it.copy(prompt = null) }
        setAction(ViewAction.Dismiss)
    }

    fun syncPlayback() {
        val activeSource = PlaylistUtils.findSource(mutableState.value.playlist)
        // The source is selected even when the action is not Ready.
        sessionStore.updatePlaylistSource(activeSource)
        val status = sessionStore.getSettingsState().value
        if (status.source != null && status.source == activeSource && !status.loading) ScreenActionFunction(this, 19.toByte()).get()
        if (mutableState.value.action != ViewAction.Ready) {
            return
        }
        val source = status.source
        val flag = status.flag
        val ready = status.ready
        if (source == null ||
            source != PlaylistUtils.findSource(mutableState.value.playlist)
        ) {
            return
        }
        when {
            // Ready true with flag set gives Empty. Ready non-null or flag unset gives the idle
            // action. Ready null with flag set leaves the action unchanged.
            ready == true && flag -> mutableState.update { it.copy(action = ViewAction.Empty) }
            ready != null || !flag ->
                mutableState.update { it.copy(action = idleActionFor(it.playlist)) }
        }
    }

    suspend fun applyPlaylist(result: PlaylistUpdate) {
        val playlist = mutableState.value.playlist
        // Updates are dropped when the playlist has no id or the result belongs to another source.
        val playlistId = playlist.active ?: return
        if (result.source != PlaylistUtils.findSource(playlist)) return
        val selected = result.selected
        val name = result.name
        val updatedEntries =
            playlist.list.map { entry ->
                if (entry.key != playlistId) {
                    entry
                } else {
                    // A non-empty name changes only timestamp and name. Otherwise, order and label
                    // keep their values when the result's are null.
                    if (!name.isNullOrEmpty()) {
                        entry.copy(triedAt = result.timestamp, error = name)
                    } else {
                        entry.copy(
                            channels = selected ?: entry.channels,
                            loadedAt = result.timestamp,
                            triedAt = result.timestamp,
                            error = null,
                            via = result.label ?: entry.via,
                        )
                    }
                }
            }
        val updatedPlaylist = playlist.copy(list = updatedEntries)
        mutableState.update { it.copy(playlist = updatedPlaylist) }
        try {
            // Only IOException is swallowed; any other failure propagates and skips the report.
            savePlaylist(updatedPlaylist)
        } catch (_: IOException) {
            // Persisting is best-effort; the report below still runs.
        }
        val error = result.name
        // An empty name took the refresh branch above but is still non-null, so it is reported.
        if (error != null) {
            val source = result.source
            val failure =
                classifyFailure(error, verboseReports())
            reporter.logThrottled(
                sourceId,
                "playlist",
                failure.impairment,
                failure.repair,
                source.typeName(),
                sourceLabel(source),
                failure.code,
            )
        }
    }

    fun computePreviewMode(action: ViewAction): PlaybackMode = when {
        action is ViewAction.FullScreen || action is ViewAction.Done -> PlaybackMode.FULL
        action == ViewAction.Preview -> PlaybackMode.PREVIEW
        // Loading shows a preview only while previewEnabled is set.
        action == ViewAction.Loading && previewEnabled -> PlaybackMode.PREVIEW
        else -> PlaybackMode.NONE
    }

    fun idleActionFor(playlist: Playlist?): ViewAction = if (PlaylistUtils.findSource(playlist) == null) {
        ViewAction.Idle
    } else {
        ViewAction.Loading
    }

    fun switchProfile(id: String) {
        var current = mutableState.value.playerState ?: return
        // Asking for the current id does nothing. An id not among the entries enqueues the player
        // state unchanged.
        if (id == current.id) return
        if (current.entries.isNotEmpty() && current.entries.any { it.id == id }) {
            current = current.copy(id = id)
        }
        enqueueEvent(Command(player = current))
    }

    fun enqueueEvent(command: Command) {
        // Dropped when there is no player state; otherwise handled later on scope.
        val playerState = mutableState.value.playerState ?: return
        scope.launch { handleTrackSwitch(playerState, command) }
    }

    /** Failed playlist loads are reported through this, at most once a minute for the same fault. */
    private val reporter = ThrottledReporter(sessionStore.container.getApi(), scope)

    /** Debuggable builds report the fault text as it is. */
    private fun verboseReports(): Boolean =
        sessionStore.container.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Saves the playlists in the active profile's settings. */
    internal suspend fun savePlaylist(playlist: Playlist) {
        sessionStore.container.preferences().settingsRepository.writeValue("playlists", Playlist.serializer(), playlist)
    }

    /**
     * Loads the active profile and its saved playlists, selects the active playlist's source, then
     * follows the catalogue of that source so that the action tracks its loads.
     */
    private suspend fun sessionWatcher(router: PlaylistRouter) {
        val preferences = sessionStore.container.preferences()
        val profiles = preferences.loadProfiles()
        preferences.settingsRepository.namespace = profiles.activeId
        val playlist = preferences.loadPlaylists()
        mutableState.update {
            it.copy(playlist = playlist, playerState = profiles, action = idleActionFor(playlist))
        }
        mutableState.update { it.copy(screen = if (PlaylistUtils.findSource(playlist) == null) SetupScreen else LoadingScreen) }
        sessionStore.updatePlaylistSource(PlaylistUtils.findSource(playlist))
        router.catalogue.collect { syncPlayback() }
    }

    /**
     * Keeps the scheme records saved with the playlists in step with the scheme cache: each time
     * the cache changes, entries whose records differ are saved anew.
     */
    private suspend fun deepLink(observable: CacheConfig) {
        var seen: Map<String, SchemeRecord>? = null
        while (true) {
            val records = observable.lastSuccess
            if (records !== seen) {
                seen = records
                val playlist = mutableState.value.playlist
                val updated = PlaylistUtils.updateIcons(playlist, observable.resolve(PlaylistUtils.collectAllIconUrls(playlist)))
                // updateIcons gives the same instance when nothing changed.
                if (updated !== playlist) {
                    mutableState.update { it.copy(playlist = updated) }
                    savePlaylist(updated)
                }
                seen = records
            }
            delay(5_000L)
        }
    }

    /** Hands the player the presentation that each action asks for. */
    private suspend fun modeWatcher(playerState: MutableStateFlow<PlaybackMode>) {
        state.collect { playerState.value = computePreviewMode(it.action) }
    }

    /**
     * A profile change asked for from the profile list: behind the parental lock a change is
     * refused with a prompt (the PIN is asked where the lock is managed); otherwise it is applied.
     */
    private suspend fun handleTrackSwitch(current: ProfileList, command: Command) {
        val lock = sessionStore.container.preferences().loadParental()
        val locked = lock.enabled && !lock.salt.isNullOrEmpty() && !lock.pinHash.isNullOrEmpty()
        // Handing back the profiles unchanged only saves them again and needs no PIN.
        if (locked && command.player != current) {
            mutableState.update { it.copy(prompt = "parental_pin_required") }
            mutableState.update { it.copy(command = Command(command.player, lock)) }
            return
        }
        handleEvent(command)
    }

    /** Saves a changed profile list (names, additions) that keeps the active profile. */
    private suspend fun Command.syncPlaylistState() {
        val checked = ProfileManager.ensureActiveProfile(player)
        sessionStore.container.preferences().settingsRepository.writeValue("profiles", ProfileList.serializer(), checked, null)
        mutableState.update { it.copy(playerState = checked) }
    }

    /**
     * Makes [profiles] the saved profile list with its active profile's settings in use, and shows
     * that profile's playlists; a playlist other than [before] is selected and its catalogue loads.
     */
    internal suspend fun applyProfiles(profiles: ProfileList, before: Playlist) {
        val preferences = sessionStore.container.preferences()
        val checked = ProfileManager.ensureActiveProfile(profiles)
        preferences.settingsRepository.namespace = checked.activeId
        preferences.settingsRepository.writeValue("profiles", ProfileList.serializer(), checked, null)
        mutableState.update { it.copy(playerState = checked) }
        val playlist = preferences.loadPlaylists()
        if (playlist != before) {
            showScreenFor(playlist)
            mutableState.update { it.copy(playlist = playlist, action = idleActionFor(playlist)) }
            sessionStore.updatePlaylistSource(PlaylistUtils.findSource(playlist))
        }
    }

    /** Shows [text] as the prompt (a fault code the screens translate). */
    internal fun showPrompt(text: String?) {
        mutableState.update { it.copy(prompt = text) }
    }

    /** The parental lock as it stands after a PIN attempt. */
    suspend fun saveLock(lock: ParentalState) {
        sessionStore.container.preferences().saveParental(lock)
    }

    /** The clock the PIN checks use (CallbackAdapter kind 21). */
    @JvmField val clock: ValueSupplier3 = CurrentTimeMillisFunction2.INSTANCE

    /** The overlays below the one showing, oldest first. */
    @JvmField var overlayHistory: List<OverlayRoute> = emptyList()

    /**
     * Where the main screen goes for [playlist]: the setup screens without a source; the loading
     * screen when the active source changes or the setup screens showed; else where it is.
     */
    private fun showScreenFor(playlist: Playlist) {
        val before = PlaylistUtils.findSource(mutableState.value.playlist)
        val source = PlaylistUtils.findSource(playlist)
        val shown = mutableState.value.screen
        val screen = when {
            source == null -> SetupScreen
            source != before || shown == SetupScreen -> LoadingScreen
            else -> shown
        }
        if (screen != shown) overlayHistory = emptyList()
        mutableState.update { it.copy(screen = screen) }
    }

    /**
     * Writes a parsed backup's favourites, lock, recordings, resume and recent searches
     * (BackupManager.restoreBackup) and its settings, the language and buffer
     * (MediaRepository.applyProfileSettings), then shows its playlists.
     */
    fun restore(parsed: ParsedBackup): Job = scope.launch {
        val playlist = sessionStore.applyProfileSettings(parsed)
        // The parental lock and the profiles may have changed: they are read again.
        val profiles = sessionStore.container.preferences().loadProfiles()
        mutableState.update { it.copy(playerState = profiles) }
        if (playlist != null) {
            overlayHistory = emptyList()
            updateSelection(playlist)
        }
    }

    /** Loads the active playlist's catalogue again from its provider. */
    fun refreshPlaylist() {
        PlaylistUtils.findSource(mutableState.value.playlist) ?: return
        // A forced run of the refresh scheduler: the catalogue and the guide, even when fresh.
        sessionStore.container.offerCacheUpdater.value.update(true)
    }

    /** Opens [route] over what shows now; the screen below is remembered when it is an overlay. */
    fun openOverlay(route: OverlayRoute) {
        val below = mutableState.value.screen
        if (below == route) return
        if (below is OverlayRoute) overlayHistory = overlayHistory + below
        mutableState.update { it.copy(screen = route) }
    }

    fun openSettings() {
        openOverlay(SettingsOverlay)
    }

    /** Back to the overlay below, or to the mode's screen (the setup screens without a source). */
    fun closeOverlay() {
        if (mutableState.value.screen !is OverlayRoute) return
        val below = overlayHistory.lastOrNull()
        overlayHistory = overlayHistory.dropLast(1)
        mutableState.update {
            it.copy(screen = below ?: if (PlaylistUtils.findSource(it.playlist) == null) SetupScreen else defaultRoute(it.mode))
        }
    }

    /** Live TV full screen, the channel list (LiveScreen), as the mode's screen from now on. */
    fun openLive() {
        overlayHistory = emptyList()
        mutableState.update { it.copy(mode = MainMode.LIVE, screen = LiveScreen) }
    }

    /** Leaves live TV for the home screen, which the mode's screen becomes again. */
    fun leaveLive() {
        overlayHistory = emptyList()
        mutableState.update { it.copy(mode = MainMode.HOME, screen = HomeScreen) }
    }

    /** How [route] shows the player (ScreenActionFunction kind 20). */
    fun presentationOf(route: unnamed.ViewAction): Presentation = when (route) {
        LiveScreen -> Presentation.FULL
        HomeScreen, GuideOverlay -> Presentation.PREVIEW
        else -> Presentation.NONE
    }

    /** Applies the profile change that the right PIN let through (SelectionSyncTask). */
    suspend fun sync(change: ProfileChange) {
        applyProfiles(change.player, mutableState.value.playlist)
    }

    companion object {
        @JvmStatic
        fun defaultRoute(mode: MainMode): unnamed.ViewAction = if (mode == MainMode.LIVE) LiveScreen else HomeScreen
    }

    /**
     * What the playlist screens do now, the view model's own steps apart from MainRoutes' screens:
     * Idle (no playlist: the setup screens), Loading (the catalogue loads), Ready (it loaded),
     * Empty (it loaded with nothing in it), Preview (a channel plays behind the screen),
     * FullScreen and Done (playback full screen; Done once a choice was made), Dismiss (a prompt
     * or overlay was closed). Loading, Ready, Idle and Empty are resting steps.
     */
    sealed interface ViewAction {
        object Idle : ViewAction

        object Loading : ViewAction

        object Ready : ViewAction

        object Empty : ViewAction

        object Preview : ViewAction

        object FullScreen : ViewAction

        object Done : ViewAction

        object Dismiss : ViewAction
    }
}

/** The active profile's id and the profiles, under the names the view model uses. */
private val ProfileList.id: String
    get() = activeId

private val ProfileList.entries: List<Profile>
    get() = profiles

private fun ProfileList.copy(id: String): ProfileList = copy(activeId = id)

/** A catalogue load of this state has finished (it is not loading any more). */
private val PlayerState.flag: Boolean
    get() = !loading

/**
 * What the catalogue asks of the action: null when its channels are in place, true when a
 * finished load left no channel catalogue, false while a load runs.
 */
private val PlayerState.ready: Boolean?
    get() = when {
        loading -> false
        channels == null -> true
        else -> null
    }
