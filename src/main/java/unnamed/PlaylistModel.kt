package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How the player shows: full screen, as a preview behind a screen, or not at all. */
typealias PlaybackMode = Presentation

/**
 * PlaylistViewModel's state: the saved [playlist], what the screens do now ([action]), a
 * [prompt] to show (a fault code), the profiles ([playerState]) and the selected row; and where
 * the main screen is ([screen], with the start [mode]), the guide's group filter and the row focus
 * last left, the chosen settings [pane] and a profile change waiting for the PIN ([command]).
 */
data class PlaylistState(
    @JvmField val playlist: Playlist = Playlist(),
    @JvmField val action: PlaylistViewModel.ViewAction = PlaylistViewModel.ViewAction.Loading,
    @JvmField val prompt: String? = null,
    @JvmField val playerState: ProfileList? = null,
    @JvmField val selectedIndex: Int? = null,
    @JvmField val screen: ViewAction = LoadingScreen,
    @JvmField val mode: MainMode = MainMode.HOME,
    @JvmField val guideGroup: String? = null,
    @JvmField val guideRow: Int? = null,
    @JvmField val pane: SettingsPane = SettingsPane.LICENCE,
    @JvmField val command: ProfileChange? = null,
) {
    companion object {
        /**
         * The copy Java callers make: a set bit i of [mask] keeps field i of [source] (0 screen,
         * 1 playlist, 2 mode, 3 guideGroup, 4 guideRow, 5 pane, 6 command), a clear bit takes the
         * argument; the other fields stay.
         */
        @JvmStatic
        fun copy(
            source: PlaylistState,
            screen: ViewAction?,
            playlist: Playlist?,
            mode: MainMode?,
            guideGroup: String?,
            guideRow: Int?,
            pane: SettingsPane?,
            command: ProfileChange?,
            mask: Int,
        ): PlaylistState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return source.copy(
                screen = if (keep(0)) source.screen else screen!!,
                playlist = if (keep(1)) source.playlist else playlist!!,
                mode = if (keep(2)) source.mode else mode!!,
                guideGroup = if (keep(3)) source.guideGroup else guideGroup,
                guideRow = if (keep(4)) source.guideRow else guideRow,
                pane = if (keep(5)) source.pane else pane!!,
                command = if (keep(6)) source.command else command,
            )
        }

        @JvmStatic
        fun `copy$default`(
            source: PlaylistState,
            screen: ViewAction?,
            playlist: Playlist?,
            mode: MainMode?,
            guideGroup: String?,
            guideRow: Int?,
            pane: SettingsPane?,
            command: ProfileChange?,
            mask: Int,
        ): PlaylistState = copy(source, screen, playlist, mode, guideGroup, guideRow, pane, command, mask)
    }
}

/**
 * The outcome of a catalogue load to store with the playlist entry of its [source]: the number of
 * channels [selected] (null when unknown), the fault code [name] (null or empty after a good load),
 * when it happened ([timestamp]) and how the provider was reached ([label], null when unknown).
 */
data class PlaylistUpdate(
    @JvmField val source: Source2,
    @JvmField val selected: Int?,
    @JvmField val name: String?,
    @JvmField val timestamp: Long,
    @JvmField val label: String?,
)

/** Told of each catalogue load result (CacheConfig.publish). */
interface PlaylistListener {
    suspend fun onPlaylistPersisted(persisted: PlaylistUpdate)
}

/** A listener's registration with CacheConfig; [cancel] removes it. */
class Subscription(private val source: CacheConfig, private val listener: PlaylistListener) {
    fun cancel() {
        source.listeners.remove(listener)
    }
}

/**
 * What PlaylistViewModel follows and drives: the catalogue state of the active source, and the
 * presentation the player should take ([playerState]), which the player screens read.
 */
class PlaylistRouter(private val repository: MediaRepository) {
    val catalogue: StateFlow<PlayerState>
        get() = repository.getSettingsState().flow

    @JvmField
    val playerState = MutableStateFlow(PlaybackMode.NONE)
}

/**
 * A fault as it is reported: [impairment] who is at fault ("provider", "network", "user" or "app"),
 * [repair] what went wrong (the fault code, or its class when the report is not verbose) and the
 * HTTP status [code] when there was one.
 */
data class PlaylistFailure(
    @JvmField val impairment: String,
    @JvmField val repair: String,
    @JvmField val code: Int?,
)

private val HTTP_STATUS = Regex("""(?:^|\D)([1-5]\d\d)(?:\D|$)""")

/**
 * The report of the fault code [error] of a playlist load ("provider_timeout", "http_404",
 * "provider_list_shrank"…). Without [verbose] only the code's first word is kept, so that no
 * address or account text leaves the device.
 */
fun classifyFailure(error: String, verbose: Boolean): PlaylistFailure {
    val lower = error.lowercase()
    val code = HTTP_STATUS.find(lower)?.groupValues?.get(1)?.toIntOrNull()
    val impairment = when {
        code == 401 || code == 403 || "auth" in lower || "expired" in lower || "password" in lower -> "user"
        "timeout" in lower || "unreachable" in lower || "connection" in lower || "dns" in lower ||
            "tls" in lower || "ssl" in lower -> "network"
        lower.startsWith("provider") || code != null || "parse" in lower || "empty" in lower -> "provider"
        else -> "app"
    }
    val repair = if (verbose) error else error.substringBefore(' ').substringBefore(':').ifEmpty { "unknown" }
    return PlaylistFailure(impairment, repair, code)
}

/** The address of [source] that fault reports name the host of. */
fun sourceLabel(source: Source2): String? = when (source) {
    is M3uPlaylist -> source.url
    is Message2 -> source.url
    is EmptySource -> source.baseUrl
    else -> null
}

/**
 * A profile change that went through the parental check: the lock is saved with its wrong-PIN
 * count; a wrong PIN ([wrong]) shows "parental_pin_wrong" and changes nothing, a right one applies
 * [profiles] (compared with the playlists shown before, [before]).
 */
suspend fun PlaylistSync(
    wrong: Boolean,
    model: PlaylistViewModel,
    lock: ParentalState,
    before: Playlist,
    profiles: ProfileList,
) {
    model.saveLock(lock)
    if (wrong) {
        model.showPrompt("parental_pin_wrong")
        return
    }
    model.applyProfiles(profiles, before)
}

/** A switch to the active profile of [profiles]: its settings and playlists are taken up. */
suspend fun MonitorJob(model: PlaylistViewModel, profiles: ProfileList) {
    model.applyProfiles(profiles, model.state.value.playlist)
}
