package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the guide screen reaches of the app: the container and its core services (recordings, player). */
class AppServices(@JvmField val container: AppContainer) {
    @JvmField val core = CoreServices(container)

    /** The app container under the names ChainInvoker kinds 2 and 3 read it by. */
    val graph: AppContainer
        get() = container
    val backend: AppContainer
        get() = container

    /** The player (its controller's playing channel, as DeferredTask2 compares a switched channel with it). */
    fun player(): PlayerHandle = core.player()

    /** The app's fault reporter (the player's reports go through it). */
    @JvmField val reporter = container.reporter

    /** The catalogue stores, as the multi-view (PlaylistLoader) reads the active source. */
    fun stores(): CatalogDatabaseFactory = container.sources()

    /** What the multi-view's tiles resolve their addresses through (the playback gate, the catalogue). */
    @JvmField val resolver: Lazy<TileGate> = lazy { TileGate(container) }

    /** The settings store whose writes the live list follows (ReportUploader kind 1). */
    fun registry(): SettingsRegistry = SettingsRegistry(container)
}

/**
 * The active profile's recording schedule as the guide shows it: [items] is the schedule the
 * recording manager (RecordingRepository) keeps; [schedule] and [cancel] change it.
 */
class RecordingsView private constructor(private val container: AppContainer) {
    private val manager = RecordingRepository.of(container)

    @JvmField val items: StateFlow<List<Identifier>> = manager.host.recordingsFlow

    init {
        container.scope.launch { refresh() }
    }

    /** Loads the profile the schedule is kept for, then reads its schedule again (SourceCollector 0 and 1). */
    suspend fun refresh() {
        SourceCollector(manager, 0)()
        SourceCollector(manager, 1)()
    }

    /**
     * Puts [programme] on [channel] on the schedule, or stops or cancels it when it is there
     * already (ScheduleFunction's rules); the message for the viewer.
     */
    suspend fun schedule(channel: ChannelInfo, programme: Programme): String {
        prepare()
        return container.scheduler().schedule(channel, programme)
    }

    /** Reads the schedule and the playlist's connection limit again before a change to the schedule. */
    suspend fun prepare() {
        refresh()
        manager.refreshConnections()
    }

    /**
     * Takes the recording [id] off the schedule while it is still waiting; one already running
     * or over is left to the recording manager.
     */
    suspend fun cancel(id: String) {
        refresh()
        val host = manager.host
        host.updateRecordings(host.session.current.id) { list: MutableList<Identifier> ->
            list.removeAll { it.id == id && it.status == "scheduled" }
            list
        }
        manager.sync(false)
    }

    companion object {
        private val views = WeakHashMap<AppContainer, RecordingsView>()

        @JvmStatic
        @Synchronized
        fun of(container: AppContainer): RecordingsView = views.getOrPut(container) { RecordingsView(container) }
    }
}
