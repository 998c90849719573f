package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The recording schedule of each profile, kept in the settings under "recordings.<profile id>".
 * Updates run one at a time: each reads the list, hands it to the update and stores what comes
 * back when it differs. [context] holds the per-profile preferences, whose settings namespace is
 * the active profile's id (BackupManager reads it as context.storage.namespace).
 */
class CoroutineScopeHost(
    private val settings: SettingsStore,
    val state: StateFlow<Profile>,
    val context: PreferencesRepository,
) {
    private val lock = Mutex()
    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(Identifier.serializer())
    private val recordings = MutableStateFlow<List<Identifier>>(emptyList())

    /** The active profile's schedule as last read or stored here. */
    val recordingsFlow: StateFlowView<List<Identifier>> = StateFlowView(recordings)

    suspend fun loadRecordings(profileId: String = state.current.id): List<Identifier> {
        val list = settings.read(key(profileId), serializer, json) ?: emptyList()
        if (profileId == state.current.id) recordings.value = list
        return list
    }

    /** Stores [update] in the schedule of [profileId] (updateRecordings). */
    suspend fun schedule(profileId: String, update: ValueMapper): List<Identifier> = updateRecordings(profileId, update)

    /** The update gets the stored list and returns the new one, which is also returned here. */
    suspend fun updateRecordings(profileId: String, update: ValueMapper): List<Identifier> = lock.withLock {
        val before = loadRecordings(profileId)
        @Suppress("UNCHECKED_CAST")
        val after = update.apply(before) as List<Identifier>
        if (after != before) {
            settings.write(key(profileId), serializer, after, json)
        }
        if (profileId == state.current.id) recordings.value = after
        after
    }

    /** The update as ScheduleFunction's kinds give it (the stored list in, the new one out). */
    suspend fun updateRecordings(profileId: String, update: SuspendFunction): List<Identifier> =
        updateRecordings(profileId, ValueMapper { update.invoke(it) })

    /**
     * The update gets a copy of the stored list to change in place; when it returns a list, that
     * list is stored instead (BackupManager hands the restored list this way).
     */
    suspend fun updateRecordings(profileId: String, update: (MutableList<Identifier>) -> Any?): List<Identifier> =
        updateRecordings(profileId, ValueMapper { before ->
            @Suppress("UNCHECKED_CAST")
            val list = ArrayList(before as List<Identifier>)
            val result = update(list)
            @Suppress("UNCHECKED_CAST")
            if (result is List<*>) result as List<Identifier> else list
        })

    /** The active profile, as the reminder scheduling reads it (session.current). */
    val session: StateFlow<Profile>
        get() = state

    /**
     * Whether more than one entry of the profile's schedule records into [filePath], so that
     * deleting one of them must keep the file.
     */
    suspend fun hasPending(filePath: String, profileId: String): Boolean =
        loadRecordings(profileId).count { it.filePath == filePath } > 1

    /** The id of the volume chosen in Settings → Recordings, or null when none was chosen. */
    suspend fun loadLabel(): String? = settings.read("recording_volume", String.serializer(), json)

    private fun key(profileId: String) = "recordings.$profileId"
}

/** The value a state holds now. */
val <T> StateFlow<T>.current: T
    get() = value
