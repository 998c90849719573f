/*
 * Coordinates recording downloads for an account by launching a coroutine job for each entry it
 * processes, keeping each running session in a map keyed by entry id, and reporting every outcome
 * through scope.updateRecordings. hasPendingWork reconciles running sessions with the stored
 * recordings and asks SyncPlanner for a plan. It then cancels jobs and records failures from that
 * plan, and starts each pending entry through processEntry. It finally reports whether anything is
 * still scheduled, recording or running.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RecordingCacheCoordinator(
    val scope: CoroutineScopeHost,
    val fileStore: FileStore,
    val settings: SettingsStore,
    val remoteClient: RemoteClient,
    val uploader: UploadService,
    val config: ConfigHolder,
    dispatcher: CoroutineScopeHolder
) {
    val dispatcher: CoroutineScope = dispatcher
    @JvmField val clock: Clock = SystemClock2.CURRENT_TIME_MILLIS
    @JvmField val sessions = ConcurrentHashMap<String, PendingTask>()

    /** The provider side that the recording downloads write from (downloader.client). */
    val client: RemoteClient
        get() = remoteClient

    suspend fun enqueueUpload(key: String, path: String, size: Long) {
        scope.updateRecordings(key, DrawCommand(path, size, 6))
    }

    suspend fun processEntry(entry: Identifier, volume: Volume, key: String) {
        // An entry that already has a session is never relaunched. It only gets a status update,
        // and only when the session is active for this key.
        val existing = sessions[entry.id]
        if (existing != null) {
            if (existing.isActiveFor(key)) {
                scope.updateRecordings(key, SessionCallback(entry, this, existing))
            }
            return
        }

        // Entries whose start time does not parse are dropped without any status update.
        val startMillis = LongParser.parseOrNull(entry.startTime) ?: return
        val directory = volume.path()

        val streamInfo: StreamInfo?
        try {
            streamInfo = remoteClient.fetchStream(entry.sourceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: StreamLookupException) {
            scope.updateRecordings(key, ExportFileTask(entry, this, e))
            return
        } catch (e: Exception) {
            scope.updateRecordings(key, ExportFileTask(entry, this, 1))
            return
        }

        // A missing stream and a volume without a path take the same update.
        if (streamInfo == null || directory == null) {
            scope.updateRecordings(key, StreamUnavailableUpdate(entry, this, streamInfo, 6))
            return
        }

        // The stream address has to be a valid HTTP URL
        if (streamInfo.url().toHttpUrlOrNull() == null) {
            scope.updateRecordings(key, ExportFileTask(entry, this, 2))
            return
        }

        // Reuse the existing output file if there is one, otherwise create a new one in the volume
        val file = entry.filePath?.let { File(it) }?.takeIf { it.exists() }
            ?: File(directory, RecordingFiles.buildFileName(entry))
        scope.updateRecordings(key, ScheduleFunction(entry, this, file, volume, 5))

        val session = PendingTask(entry, file, volume.handle(), key)
        // The job starts lazily, so the session can hold the job, sit in the map and have its
        // completion handler before any work runs. Otherwise a job that ends at once could finish
        // before it is registered.
        val job = dispatcher.launch(
            start = CoroutineStart.LAZY,
            block = RecordingJob(this, streamInfo, file, startMillis, session, entry, null)
        )
        session.attach(job)
        sessions[entry.id] = session
        job.invokeOnCompletion(SessionCallback(this, entry, session))
        job.start()
    }

    suspend fun cleanup(key: String) {
        withContext(WorkerContext.current, CleanupTask(this, key, null, 6))
    }

    suspend fun deleteStale(id: String) = cleanup(id)

    suspend fun hasPendingWork(): Boolean {
        // Read once, so the plan and every failure update share one timestamp.
        val now = clock.get()
        val accountId = scope.state.current.id
        val recordings = scope.updateRecordings(accountId, RecordingStateFilter(this, accountId))

        // Sessions of this account whose recording is no longer marked as recording
        val orphaned = sessions.values.filter { session ->
            session.belongsTo(accountId) && recordings.none {
                it.id == session.recording().id && it.status == "recording"
            }
        }
        for (session in orphaned) {
            if (session.isStaleFor(accountId)) {
                session.job().cancelAndJoin()
            }
        }

        // Sessions of other accounts go back into the list marked "recording", so the planner
        // treats them as running.
        val remaining = sessions.values.filter { !it.belongsTo(accountId) }
        val merged = recordings + remaining.map { record ->
            record.recording().copy(status = "recording")
        }
        val entries = fileStore.entries()
        val label = scope.loadLabel()
        val serviceState = uploader.fetchState()

        val plan = SyncPlanner.plan(
            merged,
            now,
            entries,
            label,
            serviceState,
            config.current.name
        )

        plan.cancelled().forEach { key ->
            sessions[key.id]?.job()?.cancel()
        }

        plan.failures().forEach { task ->
            val resolvedPath = task.recording().filePath
            // File.length gives 0 for a missing file, so size is null unless bytes were written.
            // For example, a 2048-byte file becomes "partial" with size 2048. An empty file
            // becomes "missed" when the reason is app_closed, and "failed" otherwise.
            val size = resolvedPath?.let { value -> File(value).length() }?.takeIf { it > 0L }
            val state = when {
                size != null -> "partial"
                task.reason() == "app_closed" -> "missed"
                else -> "failed"
            }
            scope.updateRecordings(accountId, FailureUpdate(task, state, now, size, 2))
        }

        for (entry in plan.pending()) {
            // The newest directory is looked up again for each entry, and an entry is skipped when
            // no directory exists.
            val newestVolume = plan.storage().newestDirectory() ?: continue
            processEntry(entry, newestVolume, accountId)
        }

        val stored = scope.loadRecordings()
        // Stored recordings that are still scheduled or recording count as pending work, and
        // otherwise any session left in the map does.
        if (stored.any { it.status == "scheduled" || it.status == "recording" }) {
            return true
        }
        return sessions.isNotEmpty()
    }
}
