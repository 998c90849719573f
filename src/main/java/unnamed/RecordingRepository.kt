package unnamed

import app.fenrivan.tv.LumenApp
import app.fenrivan.tv.recording.RecordingService
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's recording manager: the active profile's schedule (CoroutineScopeHost), its alarms
 * (ReminderScheduler over LumenDelegate) and the sessions that write each recording from the
 * provider's stream into the chosen volume's folder (RecordingCacheCoordinator, volumes from
 * StorageLister). RecordingReceiver and RecordingService reach it through RecordingManager.of.
 */
class RecordingRepository private constructor(private val container: AppContainer) : RecordingManager, DependencyOwner, SourceHost {
    private val app: LumenApp = container.app

    /** The profile the schedule is kept for (FileLoader kind 0 loads it). */
    @JvmField val account = RecordingAccount(container)

    @JvmField val host = CoroutineScopeHost(container.getSettings(), account.profile, container.preferences())

    /** The channel being watched: recordings on it cost no extra connection. */
    @JvmField val watching = ConfigHolder()

    /** The playlist's connection limit as last read (ReminderScheduler.playlist). */
    @Volatile
    var connections: ConnectionSource? = null

    private val volumes = StorageLister(app, StaticProvider(15))

    @JvmField val coordinator = RecordingCacheCoordinator(
        host,
        FileStore { volumes() },
        container.getSettings(),
        ProviderStreams(container),
        UploadService { connectionSource().also { connections = it } },
        watching,
        CoroutineScopeHolder(SupervisorJob() + Dispatchers.IO),
    )

    @JvmField val scheduler = ReminderScheduler(
        app, host, coordinator, FileLoader(container, 0), FileStore { volumes() },
        watching, watching, this,
    )

    /**
     * SourceCollector's parts: variant 0 loads the account the schedule is kept for (the
     * scheduler's FileLoader kind 0), variant 1 reads that account's schedule again.
     */
    override val settings: Pair<SourceHost.Loader, SourceHost.Refresher> =
        Pair(SourceHost.Loader { scheduler.syncRunner.load() }, SourceHost.Refresher { account.refresh() })

    override val repository: DependencyOwner
        get() = this

    override val dependencies = Dependencies(container.getSettings())

    /** The volumes recordings can be written to, as StorageLister finds them. */
    @Suppress("UNCHECKED_CAST")
    fun volumes(): List<Volume> = volumes.listVolumes() as List<Volume>

    /** The volume chosen in Settings → Recordings (SuspendTask kind 8 stores it), or null for the first. */
    suspend fun chosenVolume(): String? = host.loadLabel()

    /**
     * Sets the alarms for the schedule. The alarm (or a recording due within the next 12 minutes
     * while the app may start it itself) starts the recording service.
     */
    override suspend fun sync(fromAlarm: Boolean) {
        refreshConnections()
        scheduler.syncOnStart()
        if (fromAlarm || (RecordingService.canStartInForeground(app) && dueSoon())) {
            RecordingService.start(app)
        }
    }

    private suspend fun dueSoon(): Boolean {
        val now = System.currentTimeMillis()
        return host.loadRecordings().any {
            it.status == "recording" || (it.status == "scheduled" && (it.start.parse() ?: Long.MAX_VALUE) - 12 * 60 * 1000 <= now)
        }
    }

    override suspend fun hasPendingWork(): Boolean = coordinator.hasPendingWork()

    /**
     * Cancels the recording [id]: a waiting one leaves the schedule, a running one stops (what it
     * wrote is kept); the alarms are set again.
     */
    override suspend fun delete(id: String) {
        coordinator.cleanup(id)
        host.updateRecordings(host.session.current.id) { list -> list.removeAll { it.id == id && it.status == "scheduled" } }
        scheduler.scheduleOrCancel()
    }

    /**
     * Plays a written recording once the licence lets it through (AppContainer.resolvePlayback, as
     * every playback asks it); false when it refuses.
     */
    suspend fun play(recording: Identifier): Boolean {
        try {
            container.resolvePlayback(recording.id)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        open(recording)
        return true
    }

    /** What the licence lets through: the file plays on the app's player (the preview's PlayerController). */
    fun open(recording: Identifier) {
        val path = recording.filePath ?: return
        container.playerController.play(
            PlaybackRequest(url = File(path).toURI().toString(), name = recording.title, subtitle = recording.channel, autoPlay = true,
                channelKey = recording.id),
            "", PlaylistAccess(null, null),
        )
    }

    /**
     * Takes the recording [id] off the list with its file (kept while another entry records into
     * it); false when the file could not be deleted.
     */
    suspend fun deleteFromDrive(id: String): Boolean = scheduler.hasPendingRecording(id)

    /** The entries the recordings list shows, by id; removing one takes it off the schedule. */
    @JvmField val entries = ListedEntries(this)

    /** Reads the active playlist's connection limit again (ReminderScheduler.playlist gives it). */
    suspend fun refreshConnections() {
        connections = connectionSource()
    }

    /** The connection limit of the active playlist: its own (set in Playlists), else an Xtream account's login answer. */
    private suspend fun connectionSource(): ConnectionSource? {
        val source = container.sources().catalog.stateFlow.value.source ?: return null
        val limit = when (source) {
            is M3uPlaylist -> source.connections
            is Message2 -> source.connections ?: container.sources().catalog.connectionLimit(source)
            else -> null
        }
        return ConnectionSource { limit }
    }

    companion object {
        private val managers = WeakHashMap<AppContainer, RecordingRepository>()

        @JvmStatic
        @Synchronized
        fun of(container: AppContainer): RecordingRepository = managers.getOrPut(container) { RecordingRepository(container) }
    }
}

/** The recordings list's entries (DeleteRecordingCoroutine drops an already deleted one through remove). */
class ListedEntries(private val repository: RecordingRepository) {
    suspend fun remove(id: String) {
        val host = repository.host
        host.updateRecordings(host.session.current.id) { list -> list.removeAll { it.id == id } }
    }
}

/**
 * The account the recordings run under, as FileLoader's kind 0 loads it: the active profile,
 * whose id is its token. [profile] is the session the schedule reads.
 */
class RecordingAccount(private val container: AppContainer) {
    /** A loaded account: [token] is the profile id, null while none was read. */
    class Token(@JvmField val token: String?, @JvmField val profile: Profile?)

    @JvmField val profile = MutableStateFlow(Profile("default", ""))
    private val loaded = MutableStateFlow(Token(null, null))
    private var fetched: Profile? = null

    /** The stored account (FileLoader reads data.settings.state.value.token). */
    val data: RecordingAccount get() = this
    val settings: RecordingAccount get() = this
    val state: StateFlow<Token> get() = loaded

    /** Where a fetched token is stored (config.token). */
    val config: RecordingAccount get() = this

    var token: String?
        get() = loaded.value.token
        set(value) {
            val chosen = fetched?.takeIf { it.id == value } ?: Profile(value ?: "default", "")
            profile.value = chosen
            loaded.value = Token(value, chosen)
        }

    /** Reads the active profile from the preferences. */
    suspend fun fetchToken(): Token {
        val profiles = container.preferences().loadProfiles()
        val active = profiles.profiles.firstOrNull { it.id == profiles.activeId } ?: Profile(profiles.activeId, "")
        fetched = active
        return Token(active.id, active)
    }

    /** Reads the schedule of the loaded profile. */
    suspend fun refresh() {
        RecordingRepository.of(container).host.loadRecordings()
    }
}

/** The recordings' account store and its loader, as FileLoader reaches them on the container. */
fun AppContainer.accountStore(): RecordingAccount = RecordingRepository.of(this).account

fun AppContainer.client(): RecordingAccount = RecordingRepository.of(this).account

val AppContainer.refresher: RecordingAccount
    get() = RecordingRepository.of(this).account

/** A state file FileLoader's other kinds read. */
class FileSource(@JvmField val file: File)

/** What FileLoader gives for a state file that is not there. */
class NoFile(@JvmField val missing: Boolean)

object FileErrors {
    /** A state file that exists but cannot be opened, named with its folder. */
    @JvmStatic
    fun wrap(parent: String?, e: FileNotFoundException): Exception =
        FileNotFoundException("${e.message} (in $parent)").apply { initCause(e) }
}

/**
 * The provider side of a recording: a channel's stream by its key, once the licence lets it
 * through, and the writing of that stream (AppComponents.writeStream over the app's HTTP client).
 */
class ProviderStreams(private val container: AppContainer) : RemoteClient {
    private val streams = AppComponents(HostOverrides.client(), Producer { System.currentTimeMillis() }, UrlRouter())

    override suspend fun fetchStream(channelId: String): StreamInfo? {
        // Recording plays the stream too: the licence is asked first (AppContainer.resolvePlayback,
        // which also has a portal give the channel's link); a refused licence records nothing.
        val link = container.resolvePlayback(channelId) ?: return null
        return StreamInfo(null, null, null, link.url, channelOf(channelId)?.userAgent)
    }

    /** The channel with this key in the active catalogue (its user agent goes with the stream). */
    suspend fun channelOf(channelId: String): ChannelInfo? {
        val state = container.sources().catalog.stateFlow.value
        val position = container.navigator.findPosition(state, channelId, null) ?: return null
        return container.navigator.loadChannels(state, intArrayOf(position)).firstOrNull()
    }

    override suspend fun writeStream(
        url: String,
        userAgent: String?,
        stream: FileOutputStream,
        deadline: Long,
        progress: ProgressCounter
    ): StreamResult = streams.writeStream(url, userAgent, stream, deadline, progress)
}

/** The app's recording scheduler: the alarms and the scheduling of programmes (ReminderScheduler). */
fun AppContainer.scheduler(): ReminderScheduler = RecordingRepository.of(this).scheduler

fun LumenApp.scheduler(): ReminderScheduler = getGraph().scheduler()

/** Sets a state's value, in the form the recordings list's coroutines write it (DeleteRecordingCoroutine). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
