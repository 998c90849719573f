package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the guide screen reaches of the app: the container and its core services (recordings, player). */
class AppServices(@JvmField val container: AppContainer) {
    @JvmField val core = CoreServices(container)
}

/**
 * The active profile's recording schedule as the guide shows it: [items] is the stored schedule,
 * read at the start and after every change made here; [schedule] and [cancel] change it.
 */
class RecordingsView private constructor(private val container: AppContainer) {
    private val flow = MutableStateFlow<List<Identifier>>(emptyList())

    @JvmField val items: StateFlow<List<Identifier>> = flow

    init {
        container.scope.launch { refresh() }
    }

    private suspend fun host(): Pair<CoroutineScopeHost, String> {
        val preferences = container.preferences()
        val profiles = preferences.loadProfiles()
        val profile = profiles.profiles.firstOrNull { it.id == profiles.activeId } ?: Profile(profiles.activeId, "")
        return CoroutineScopeHost(container.getSettings(), MutableStateFlow(profile), preferences) to profile.id
    }

    /** Reads the stored schedule again. */
    suspend fun refresh() {
        val (host, profileId) = host()
        flow.value = host.loadRecordings(profileId)
    }

    /** Puts [programme] on [channel] on the schedule (RecordingScheduler). */
    suspend fun schedule(channel: ChannelInfo, programme: Programme) {
        flow.value = container.scheduler().schedule(channel, programme)
    }

    /**
     * Takes the recording [id] off the schedule while it is still waiting; one already running
     * or over is left to the recording manager.
     */
    suspend fun cancel(id: String) {
        val (host, profileId) = host()
        @Suppress("UNCHECKED_CAST")
        flow.value = host.updateRecordings(profileId) { list: MutableList<Identifier> ->
            list.removeAll { it.id == id && it.status == "scheduled" }
            list
        }
        RecordingManager.of(container.app)?.sync(false)
    }

    companion object {
        private val views = WeakHashMap<AppContainer, RecordingsView>()

        @JvmStatic
        @Synchronized
        fun of(container: AppContainer): RecordingsView = views.getOrPut(container) { RecordingsView(container) }
    }
}
