package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer

/**
 * The settings screen's state: the [section] shown, the playback [bufferProfile], the channel
 * preferences, whether a playlist is being [adding], the appearance ([display]), the parental
 * lock, the recent searches and why the last playlist could not be added. Java callers copy it with copy$default
 * (a set mask bit i keeps field i).
 */
data class SettingsScreenState(
    @JvmField val section: SettingsPane = SettingsPane.LICENCE,
    @JvmField val bufferProfile: BufferProfile = BufferProfile.DEFAULT,
    @JvmField val channelPrefs: ChannelPrefs? = null,
    @JvmField val adding: Boolean = false,
    @JvmField val display: MotionSettings? = null,
    @JvmField val parental: ParentalState = ParentalState(),
    @JvmField val recent: List<String> = emptyList(),
    @JvmField val failure: DeviceFailure? = null,
) {
    /** The buffer profile under the name the playback section compares its choices with. */
    @JvmField val buffer: BufferProfile = bufferProfile

    companion object {
        @JvmStatic
        fun `copy$default`(
            source: SettingsScreenState,
            section: SettingsPane?,
            bufferProfile: BufferProfile?,
            channelPrefs: ChannelPrefs?,
            adding: Boolean,
            display: MotionSettings?,
            parental: ParentalState?,
            recent: List<String>?,
            failure: DeviceFailure?,
            mask: Int,
        ): SettingsScreenState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SettingsScreenState(
                if (keep(0)) source.section else section!!,
                if (keep(1)) source.bufferProfile else bufferProfile!!,
                if (keep(2)) source.channelPrefs else channelPrefs,
                if (keep(3)) source.adding else adding,
                if (keep(4)) source.display else display,
                if (keep(5)) source.parental else parental!!,
                if (keep(6)) source.recent else recent!!,
                if (keep(7)) source.failure else failure,
            )
        }
    }
}

/** The stores the settings screen reads and writes. */
class SettingsScreenRepository(@JvmField val stores: AppContainer) {
    /** Writes the appearance settings as the "hero_trailers" and "ui_motion" values ("on"/"off"). */
    suspend fun update(display: DisplaySettings) {
        val settings = stores.getSettings()
        settings.write("hero_trailers", String.serializer(), if (display.trailersEnabled) "on" else "off", settings.json)
        settings.write("ui_motion", String.serializer(), if (display.motionEnabled) "on" else "off", settings.json)
    }
}

/**
 * The settings screen's model (Java callers name it Navigator2, Kotlin ones SettingsViewModel):
 * its [state], the [scope] its saves run in and the [repository] they write through.
 */
class Navigator2(@JvmField val repository: SettingsScreenRepository, @JvmField val scope: CoroutineScope) {
    @JvmField val state = MutableStateFlow(SettingsScreenState())

    constructor(container: AppContainer) : this(SettingsScreenRepository(container), container.scope)

    /** Reads the stored settings into the state (ViewModelTask kind 10). */
    fun reload() {
        scope.launch(block = ViewModelTask(this, null, 10))
    }

    fun showSection(section: SettingsPane) {
        state.update { it.copy(section = section) }
    }

    /** Opens the form for a new playlist, clearing the last failure. */
    fun startAdding() {
        state.update { it.copy(adding = true, failure = null) }
    }

    fun stopAdding() {
        state.update { it.copy(adding = false) }
    }

    /** Closes the form being typed in and forgets its failure. */
    fun stopTyping() {
        state.update { it.copy(adding = false, failure = null) }
    }

    fun leaveTyping() = stopTyping()

    /** Uses [profile] from the next channel on and stores it under "buffer_profile" (SuspendTask 16). */
    fun chooseBuffer(profile: BufferProfile) {
        state.update { it.copy(bufferProfile = profile) }
        scope.launch { SuspendTask(this@Navigator2, profile, null, 16).invoke(this) }
    }

    /** Shows and stores the appearance settings (SuspendTask 14). */
    fun changeDisplay(display: MotionSettings) {
        state.update { it.copy(display = display) }
        repository.stores.motion.value = display
        scope.launch { SuspendTask(this@Navigator2, display, null, 14).invoke(this) }
    }

    /** Shows and stores the channel preferences under "channel_prefs" (SuspendTask 13). */
    fun changeChannelPrefs(prefs: ChannelPrefs) {
        state.update { it.copy(channelPrefs = prefs) }
        scope.launch { SuspendTask(this@Navigator2, prefs, null, 13).invoke(this) }
    }

    /** Switches the interface to [code] and stores it as the chosen language. */
    fun chooseLanguage(code: String) {
        val languages = repository.stores.getLanguageManager()
        scope.launch {
            languages.saveLanguage(code)
            languages.applyLanguage(code)
        }
    }

    /** Records why adding a playlist failed; the form stays open. */
    fun failAdding(failure: DeviceFailure) {
        state.update { it.copy(failure = failure) }
    }
}

/** The settings screen's background work; kind 10 loads the stored settings into its state. */
class ViewModelTask(
    private val viewModel: Navigator2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = viewModel.repository.stores
        val preferences = container.preferences()
        val parental = preferences.loadParental()
        val channelPrefs = preferences.loadChannelPrefs()
        val recent = preferences.loadRecentSearches()
        val display = container.loadMotionSettings()
        val playback = container.playbackSettings()
        val buffer = BufferProfile.fromKey(playback.readValue("buffer_profile", String.serializer(), playback.profileId))
        viewModel.state.update {
            it.copy(bufferProfile = buffer, channelPrefs = channelPrefs, display = display, parental = parental, recent = recent)
        }
    }
}
