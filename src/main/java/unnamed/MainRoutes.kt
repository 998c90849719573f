package unnamed

/** What a main screen is, as the start-up waits see it. */
interface ScreenModel

/** A screen shown only while the real one is not known yet (the loading screen). */
interface PlaceholderModel

/**
 * Where the main screen is (MainState.screen): the loading screen while the first catalogue load
 * runs, the setup screens while no playlist is saved, the home screen or full-screen live TV, and
 * the overlays opened over them (settings, search, the guide).
 */

sealed interface ViewAction : ScreenModel

/** The first catalogue load of the active playlist is under way. */
object LoadingScreen : ViewAction, PlaceholderModel

/** No playlist is saved: the setup screens (add the first playlist). */
object SetupScreen : ViewAction

/** Home: hero and rails, with the focused channel previewed behind them. */
object HomeScreen : ViewAction

/** Live TV full screen. */
object LiveScreen : ViewAction

/** A screen opened over home or live TV; closing it returns to the one below. */
sealed interface OverlayRoute : ViewAction

object SettingsOverlay : OverlayRoute

object GuideOverlay : OverlayRoute

/** The search overlay with its typed [query] and the [card] that focus last left. */
data class SearchViewAction(
    @JvmField val query: String = "",
    @JvmField val card: SearchCard? = null,
) : OverlayRoute {
    companion object {
        /**
         * A copy of [source] as the Java callers make it: a set bit 1 of [mask] keeps its query,
         * bit 2 its card (bit 0 is the search's place in the screen stack, which stays).
         */
        @JvmStatic
        fun `copy$default`(source: SearchViewAction, query: String?, card: SearchCard?, mask: Int): SearchViewAction =
            SearchViewAction(
                if (mask and 2 != 0) source.query else query!!,
                if (mask and 4 != 0) source.card else card,
            )
    }
}

/** A result card in search (app.fenrivan.tv.main.SearchCard): its rail and the item's id. */
data class SearchCard(@JvmField val rail: String, @JvmField val id: String)

/** How a screen shows the player: full screen, as a preview behind it, or not at all. */
enum class Presentation { FULL, PREVIEW, NONE }

/** What the app opens on after the first load: home (browse) or live TV. */
enum class MainMode { HOME, LIVE }

/**
 * The settings pages (app.fenrivan.tv.settings.SettingsPane), in the order of SettingsContent's
 * branches, which switch on the ordinal.
 */
enum class SettingsPane {
    LICENCE, ACCOUNT, SOURCE, PLAYBACK, APPEARANCE, LANGUAGE, CHANNELS, PARENTAL, PLAYLISTS,
    RECORDINGS, DEVICE, ABOUT, QUIT,
}

/**
 * A profile change waiting for the parental PIN: the [profiles] to apply, the lock it is checked
 * against (its wrong-PIN count and lockout move on with each try) and whether the last try was
 * [wrong].
 */
data class ProfileChange(
    @JvmField val profiles: ProfileList,
    @JvmField val lock: ParentalState,
    @JvmField val wrong: Boolean = false,
) {
    /** The lock, under the name SelectionSyncTask reads. */
    val clock: ParentalState get() = lock
}

/** The profile change waiting for the PIN, under the name CallbackAdapter and SelectionSyncTask give it. */
typealias Command = ProfileChange

/**
 * The main screen's state: the [screen], the saved [playlist], the start [mode], the guide's
 * group filter and the row focus last left, the chosen settings [pane] and a profile change
 * waiting for the PIN.
 */
data class MainState(
    @JvmField val screen: ViewAction = LoadingScreen,
    @JvmField val playlist: Playlist = Playlist(),
    @JvmField val mode: MainMode = MainMode.HOME,
    @JvmField val guideGroup: String? = null,
    @JvmField val guideRow: Int? = null,
    @JvmField val pane: SettingsPane = SettingsPane.LICENCE,
    @JvmField val profilePin: ProfileChange? = null,
) {
    companion object {
        /**
         * The copy Java callers make: a set bit i of [mask] keeps field i of [source] (0 screen,
         * 1 playlist, 2 mode, 3 guideGroup, 4 guideRow, 5 pane, 6 profilePin), a clear bit takes
         * the argument.
         */
        @JvmStatic
        fun copy(
            source: MainState,
            screen: ViewAction?,
            playlist: Playlist?,
            mode: MainMode?,
            guideGroup: String?,
            guideRow: Int?,
            pane: SettingsPane?,
            profilePin: ProfileChange?,
            mask: Int,
        ): MainState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return MainState(
                if (keep(0)) source.screen else screen!!,
                if (keep(1)) source.playlist else playlist!!,
                if (keep(2)) source.mode else mode!!,
                if (keep(3)) source.guideGroup else guideGroup,
                if (keep(4)) source.guideRow else guideRow,
                if (keep(5)) source.pane else pane!!,
                if (keep(6)) source.profilePin else profilePin,
            )
        }

        @JvmStatic
        fun `copy$default`(
            source: MainState,
            screen: ViewAction?,
            playlist: Playlist?,
            mode: MainMode?,
            guideGroup: String?,
            guideRow: Int?,
            pane: SettingsPane?,
            profilePin: ProfileChange?,
            mask: Int,
        ): MainState = copy(source, screen, playlist, mode, guideGroup, guideRow, pane, profilePin, mask)
    }
}
