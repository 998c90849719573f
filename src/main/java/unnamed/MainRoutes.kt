package unnamed

/** What a main screen is, as the start-up waits see it. */
interface ScreenModel

/** A screen shown only while the real one is not known yet (the loading screen). */
interface PlaceholderModel

/**
 * Where the main screen is (PlaylistState.screen): the loading screen while the first catalogue load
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

    /** The profiles (SettingsPanes.ProfilesPane): the settings screen shows it in SettingsContent's place. */
    PROFILES,
}

/**
 * A profile change (CallbackAdapter's Command): the [player] list to apply (its active id the
 * profile to use), the parental lock it is checked against ([entry], null before a check; its
 * wrong-PIN count and lockout move on with each try) and whether the last PIN given was wrong
 * ([flag]).
 */
data class ProfileChange(
    @JvmField val player: ProfileList,
    @JvmField val entry: ParentalState? = null,
    @JvmField val flag: Boolean = false,
) {
    /** The form CallbackAdapter builds, with the defaults mask of the Kotlin copy it was. */
    constructor(player: ProfileList, entry: ParentalState?, flag: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(player, entry, flag)

    /** The lock, under the name SelectionSyncTask reads. */
    val clock: ParentalState? get() = entry
}

/** The profile change waiting for the PIN, under the name CallbackAdapter and SelectionSyncTask give it. */
typealias Command = ProfileChange

/** The main screen's model under the name the screen actions give it. */
typealias MainViewModel = PlaylistViewModel

/** The view model that SelectionSyncTask saves the lock through and applies the profile change on. */
typealias SyncController = PlaylistViewModel

/** The profiles under the name the profile screens give them (app.fenrivan.domain.library.ProfilesState). */
typealias ProfilesState = ProfileList
