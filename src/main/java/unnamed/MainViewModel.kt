package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The main screen's model: which screen shows (loading, setup, home or live, and the overlays
 * over them), the saved playlists and the active one's catalogue, the settings page, the search
 * and guide focus, and profile switches behind the parental PIN. [restoreBackup] writes a parsed
 * backup's settings and gives its playlists (BackupManager.restoreBackup).
 */
class MainViewModel(
    private val preferences: PreferencesRepository,
    private val catalog: SourceCache,
    private val restoreBackup: suspend (ParsedBackup) -> Playlist?,
) : ViewModel() {
    @JvmField val scope: CoroutineScope = viewModelScope

    /** The clock the PIN checks use. */
    @JvmField val router: ValueSupplier3 = CurrentTimeMillisFunction2.INSTANCE

    @JvmField val mutableState = MutableStateFlow(MainState())

    /** mutableState under the name the screen actions use. */
    @JvmField val state: MutableStateFlow<MainState> = mutableState

    private val profileList = MutableStateFlow<ProfileList?>(null)
    val profiles: StateFlow<ProfileList?> = profileList.asStateFlow()

    /** The overlays below the one showing, oldest first. */
    @JvmField var overlayHistory: List<OverlayRoute> = emptyList()

    init {
        scope.launch {
            val playlist = preferences.loadPlaylists()
            val profiles = preferences.loadProfiles()
            preferences.settingsRepository.namespace = profiles.activeId
            profileList.value = profiles
            val source = PlaylistUtils.findSource(playlist)
            mutableState.update {
                it.copy(playlist = playlist, screen = if (source == null) SetupScreen else LoadingScreen)
            }
            catalog.switchSource(source)
        }
    }

    fun restore(parsed: ParsedBackup): Job = scope.launch {
        val playlist = restoreBackup(parsed)
        // The parental lock may have changed; profiles and the playlist are read again.
        profileList.value = preferences.loadProfiles()
        if (playlist != null) {
            overlayHistory = emptyList()
            updateSelection(playlist)
        }
    }

    fun settingsPaneChosen(pane: SettingsPane) {
        mutableState.update { it.copy(pane = pane) }
    }

    /** Only while search shows, and only a changed query is stored. */
    fun searchTyped(query: String) {
        mutableState.update {
            val search = it.screen
            if (search is SearchViewAction && search.query != query) it.copy(screen = search.copy(query = query)) else it
        }
    }

    /** Remembers the card that focus left search from, so coming back lands on it. */
    fun searchLeftAt(card: SearchCard) {
        mutableState.update {
            val search = it.screen
            if (search is SearchViewAction) it.copy(screen = search.copy(card = card)) else it
        }
    }

    /** Filters the guide to one group (null for all); the remembered row no longer applies. */
    fun narrowGuide(group: String?) {
        mutableState.update { it.copy(guideGroup = group, guideRow = null) }
    }

    fun guideLeftAt(row: Int) {
        mutableState.update { it.copy(guideRow = row) }
    }

    /**
     * Checks [pin] against the lock of the waiting profile change. The right PIN applies the change
     * and clears the wrong-PIN count; a wrong one counts a failure (with its lockout) and keeps the
     * prompt with the wrong flag.
     */
    fun answerProfilePin(pin: String) {
        val change = mutableState.value.profilePin ?: return
        val now = (router.get() as Number).toLong()
        val valid = SyncStateUtils.isValidToken(change.lock, pin, now)
        val lock = if (valid) change.lock.copy(failedAttempts = 0, lockedUntil = 0L) else SyncStateUtils.withBackoff(change.lock, now)
        mutableState.update {
            it.copy(profilePin = if (valid) null else change.copy(lock = lock, wrong = true))
        }
        scope.launch {
            if (lock != change.lock) preferences.saveParental(lock)
            if (valid) applyProfiles(change.profiles)
        }
    }

    fun cancelProfilePin() {
        mutableState.update { it.copy(profilePin = null) }
    }

    /** Makes profile [id] the active one; the current or an unknown id changes nothing. */
    fun switchProfile(id: String) {
        val current = profileList.value ?: return
        if (id == current.activeId || current.profiles.none { it.id == id }) return
        changeProfiles(current.copy(activeId = id))
    }

    /** Adds, renames, deletes or switches profiles; behind the parental lock this asks for the PIN. */
    fun changeProfiles(profiles: ProfilesState) {
        enqueueEvent(profiles)
    }

    fun enqueueEvent(profiles: ProfileList) {
        scope.launch {
            val lock = preferences.loadParental()
            if (lock.enabled && !lock.salt.isNullOrEmpty() && !lock.pinHash.isNullOrEmpty()) {
                mutableState.update { it.copy(profilePin = ProfileChange(profiles, lock)) }
            } else {
                applyProfiles(profiles)
            }
        }
    }

    /** Makes playlist [key] the active one (a key not in the list changes nothing). */
    fun selectPlaylist(key: String) {
        updateSelection(PlaylistUtils.removeSource(mutableState.value.playlist, key))
    }

    /**
     * Removes every entry with [key]. When it was the active one, the first remaining entry becomes
     * active, or none when the list is empty.
     */
    fun removePlaylist(key: String) {
        val playlist = mutableState.value.playlist
        val kept = playlist.list.filter { it.key != key }
        val active = if (playlist.active == key) kept.firstOrNull()?.key else playlist.active
        updateSelection(Playlist(active, kept))
    }

    /**
     * Stores [playlist] and saves it. A changed active source loads its catalogue (the loading
     * screen shows); with no source left the setup screens show.
     */
    fun updateSelection(playlist: Playlist): Job {
        val before = PlaylistUtils.findSource(mutableState.value.playlist)
        val source = PlaylistUtils.findSource(playlist)
        val shown = mutableState.value.screen
        val screen = when {
            source == null -> SetupScreen
            source != before || shown == SetupScreen -> LoadingScreen
            else -> shown
        }
        if (screen != shown) overlayHistory = emptyList()
        mutableState.update { it.copy(playlist = playlist, screen = screen) }
        if (source != before) catalog.switchSource(source)
        return scope.launch {
            preferences.settingsRepository.writeValue("playlists", Playlist.serializer(), playlist, null)
        }
    }

    /** Loads the active playlist's catalogue again. */
    fun refreshPlaylist() {
        val source = PlaylistUtils.findSource(mutableState.value.playlist) ?: return
        catalog.switchSource(source)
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

    /** Back to the overlay below, or to the mode's screen when none is left. */
    fun closeOverlay() {
        if (mutableState.value.screen !is OverlayRoute) return
        val below = overlayHistory.lastOrNull()
        overlayHistory = overlayHistory.dropLast(1)
        mutableState.update { it.copy(screen = below ?: defaultRoute(it.mode)) }
    }

    /** The first catalogue load ended: the loading screen gives way to the mode's screen. */
    fun firstLoadDone() {
        overlayHistory = emptyList()
        mutableState.update { if (it.screen == LoadingScreen) it.copy(screen = defaultRoute(it.mode)) else it }
    }

    /** Whether the screen under the showing overlay plays a preview. */
    fun behindShowsPreview(): Boolean {
        val below = overlayHistory.lastOrNull() ?: defaultRoute(mutableState.value.mode)
        return presentationOf(below) == Presentation.PREVIEW
    }

    fun presentationOf(route: ViewAction): Presentation = when (route) {
        LiveScreen -> Presentation.FULL
        HomeScreen, GuideOverlay -> Presentation.PREVIEW
        else -> Presentation.NONE
    }

    /** Saves the parental lock after a PIN attempt moved its wrong-PIN count or lockout on. */
    suspend fun saveLock(lock: ParentalState) {
        preferences.saveParental(lock)
    }

    /** Applies the profile change that the right PIN let through. */
    suspend fun sync(change: ProfileChange) {
        applyProfiles(change.profiles)
    }

    /** The active profile's settings live under its namespace; the list is saved device-wide. */
    private suspend fun applyProfiles(profiles: ProfileList) {
        val checked = ProfileManager.ensureActiveProfile(profiles)
        preferences.settingsRepository.namespace = checked.activeId
        profileList.value = checked
        preferences.settingsRepository.writeValue("profiles", ProfileList.serializer(), checked, null)
    }

    companion object {
        @JvmStatic
        fun defaultRoute(mode: MainMode): ViewAction = if (mode == MainMode.LIVE) LiveScreen else HomeScreen
    }
}

/** The profiles under the name the profile screens give them (app.fenrivan.domain.library.ProfilesState). */
typealias ProfilesState = ProfileList

/** The view model that SelectionSyncTask saves the lock through and applies the profile change on. */
typealias SyncController = MainViewModel
