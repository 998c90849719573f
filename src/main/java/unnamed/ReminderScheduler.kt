/*
 * Keeps the device's recording alarms in step with the current profile's recording list. Each
 * entry point loads that list from repository, often after syncRunner.load(), and then either
 * cancels the recording alarm or picks a wake time. The usual wake time is two minutes before the
 * earliest relevant start, but never earlier than a given floor. If the recording service can
 * start in the foreground, scheduleOrCancel instead sets a fallback alarm at the start of the next
 * recording more than 12 minutes away. Every session read casts current to Profile, so a profile
 * must be active.
 */
package unnamed

import app.fenrivan.tv.LumenApp
import app.fenrivan.tv.recording.RecordingService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderScheduler(
    val app: LumenApp,
    val repository: CoroutineScopeHost,
    val localStore: RecordingCacheCoordinator,
    val syncRunner: FileLoader,
    val prefs: FileStore,
    val tracker: ConfigHolder,
    @JvmField
    val notifier: ConfigHolder,
    val recordingStore: RecordingManager,
) {

    @JvmField
    val clock: () -> Long = { System.currentTimeMillis() }

    /** The playlist whose connections recordings use, as the recording manager last read it. */
    @JvmField
    val playlist: () -> ConnectionSource? = { (recordingStore as? RecordingRepository)?.connections }
    val alarms = LumenDelegate(app)
    val recordingsFlow: StateFlowView<List<Identifier>> = repository.recordingsFlow


    suspend fun syncOnStart() {
        syncRunner.load()
        scheduleOrCancel()
    }


    /**
     * Looks for the earliest future start among scheduled entries and skips any start that fails
     * to parse. For example, with now = 1,000,000 and start = 1,060,000, the wake time of 940,000
     * is raised to 1,015,000.
     */
    suspend fun rescheduleUpcoming() {
        val now = clock()
        val recordings = repository.loadRecordings((repository.session.current as Profile).id)

        val upcoming = recordings
            .mapNotNull {
                val start = it.start.parse() ?: return@mapNotNull null
                if (it.status == "scheduled" && start > now) start else null
            }
            .minOrNull()

        // If no scheduled start lies in the future, the existing alarm is left as it is and is not
        // cancelled.
        upcoming ?: return

        val wakeTime = (upcoming - 2 * 60 * 1000).coerceAtLeast(now + 15_000)
        alarms.scheduleRecording(wakeTime)
    }


    suspend fun scheduleOrCancel() {
        val filesToSync = repository.loadRecordings((repository.session.current as Profile).id)

        val hasPendingRecording = filesToSync.any {
            it.status == "recording" || it.status == "scheduled"
        }

        // Only entries with the status recording or scheduled keep an alarm alive.
        if (!hasPendingRecording) {
            alarms.cancelRecordingAlarm()
            return
        }

        // Alarm at the start itself of the next recording that is more than 12 minutes away
        if (RecordingService.canStartInForeground(app)) {
            val now = clock()
            val nextWakeTime = filesToSync
                .mapNotNull {
                    it.start.parse()?.takeIf { start ->
                        it.status == "scheduled" && start - 12 * 60 * 1000 > now
                    }
                }
                .minOrNull()

            // If every scheduled start is within 12 minutes or fails to parse, no alarm is set,
            // and the method still returns without reaching scheduleNextWake. For example, with
            // now = 0, a start at 780,000 qualifies, but a start at 720,000 does not, because 0 >
            // 0 is false.
            nextWakeTime?.let { alarms.scheduleFallbackAlarm(it) }
            return
        }

        scheduleNextWake(clock(), filesToSync)
    }


    /**
     * Keeps scheduled or recording entries whose end is after now; an end that fails to parse
     * counts as Long.MIN_VALUE, so the entry is dropped. Each start is raised to now, and a start
     * that fails to parse counts as now. The earliest of these minus two minutes is then raised to
     * minTime. For example, a recording already running gives now minus 120,000, so the wake time
     * becomes minTime.
     */
    fun scheduleNextWake(minTime: Long, recordings: List<Identifier>) {
        val now = clock()

        val validRecordings = recordings
            .filter { (it.status == "scheduled" || it.status == "recording") && (it.end.parse()
                ?: Long.MIN_VALUE) > now }

        val wakeTime = validRecordings
            .minOfOrNull { it.start.parse()?.coerceAtLeast(now) ?: now }
            ?.let {
                (it - 2 * 60 * 1000)
                    .coerceAtLeast(minTime)
            }

        // When nothing qualifies, no alarm is set, and an existing alarm is not cancelled.
        wakeTime?.let { alarms.scheduleRecording(it) }
    }


    /**
     * delayMs only chooses the branch and is never added to a time. Values below 35 go through
     * scheduleOrCancel; otherwise the floor is one minute from now.
     */
    suspend fun scheduleDelayed(delayMs: Int) {
        syncRunner.load()
        if (delayMs < 35) {
            scheduleOrCancel()
            return
        }
        val recordings = repository.loadRecordings((repository.session.current as Profile).id)
        val minTime = clock() + 60 * 1000
        scheduleNextWake(minTime, recordings)
    }

    suspend fun scheduleFromRecordings() {
        syncRunner.load()
        // Wake scheduling is skipped while the recording service reports that it is running.
        if (!RecordingService.isRunning()) {
            val filesToSync = repository.loadRecordings((repository.session.current as Profile).id)
            scheduleNextWake(clock(), filesToSync)
        }
    }

    suspend fun refreshChannel(channelId: String) {
        var updated: Identifier? = null
        // Removes only the first entry whose id matches. The removal happens inside
        // updateRecordings, so the repository stores the changed list.
        repository.updateRecordings((repository.session.current as Profile).id) { recordings ->
            val index = recordings.indexOfFirst { it.id == channelId }
            if (index >= 0) updated = recordings.removeAt(index)
        }
        // deleteStale runs after the update block, and only if an entry was actually removed.
        updated?.let { localStore.deleteStale(it.id) }
        scheduleOrCancel()
    }

    suspend fun cancelIfIdle() {
        val recordings = repository.loadRecordings((repository.session.current as Profile).id)
        // Cancels when nothing is pending, but never schedules a new alarm.
        if (recordings.none { it.status == "scheduled" || it.status == "recording" }) {
            alarms.cancelRecordingAlarm()
        }
    }

    suspend fun scheduleNext(immediateIfActive: Boolean) {
        syncRunner.load()
        val recordings = repository.loadRecordings((repository.session.current as Profile).id)
        // Unlike scheduleOrCancel, this branch ignores canStartInForeground and never cancels an
        // alarm. For example, a start 15 minutes away gives an alarm 13 minutes from now.
        if (immediateIfActive) {
            val now = clock()
            // Only recordings that start more than 12 minutes from now
            val activeWake = recordings
                .filter { it.status == "scheduled" }
                .mapNotNull {
                    it.start.parse()?.takeIf { start -> start - 12 * 60 * 1000 > now }
                }
                .minOrNull()
            activeWake?.let { alarms.scheduleRecording(it - 2 * 60 * 1000) }
        } else {
            scheduleNextWake(clock(), recordings)
        }
    }

    suspend fun loadRecordings() {
        // The loaded list is discarded.
        repository.loadRecordings((repository.session.current as Profile).id)
    }

    suspend fun schedule(channel: ChannelInfo, programme: Programme): String {
        var result: EntryHolder? = null
        // The rules run inside updateRecordings, so the list they change is the one that gets
        // stored. Their result leaves the lambda through result.
        repository.updateRecordings((repository.session.current as Profile).id) { recordings ->
            result = channel.schedule(programme, recordings, clock())
        }
        result?.kept?.let { localStore.deleteStale(it.id) }
        scheduleOrCancel()
        // A recording due within 12 minutes gets no alarm while the app may start the recording
        // service itself: the recording manager starts it now.
        recordingStore.sync(false)
        // Returns an empty string when the rules produced no message.
        return result?.message.orEmpty()
    }

    /**
     * ScheduleFunction's scheduling rules (kind 4) over [recordings], which take the new schedule;
     * what it did, with the viewer's message and the entry kept after a stop.
     */
    private fun ChannelInfo.schedule(programme: Programme, recordings: MutableList<Identifier>, now: Long): EntryHolder {
        // ScheduleFunction fills outcome. If it leaves the value null or of another type, the cast
        // on the last line throws.
        val outcome = ResultRef()
        @Suppress("UNCHECKED_CAST")
        val entries = ScheduleFunction(this, programme, this@ReminderScheduler, outcome, 4.toByte()).invoke(recordings) as List<Identifier>
        // Copying the returned entries before clear keeps them intact even if they read through
        // recordings; the new contents then replace the list in place.
        if (entries !== recordings) {
            val updated = ArrayList(entries)
            recordings.clear()
            recordings.addAll(updated)
        }
        return outcome.value as EntryHolder
    }

    /**
     * Finds a finished entry with this id. If it has a local file that no other entry still uses,
     * the file is deleted first. The entry is removed from the list and recordingStore.delete is
     * called only after that step succeeds.
     */
    suspend fun hasPendingRecording(channelId: String): Boolean {
        val recordings = repository.loadRecordings((repository.session.current as Profile).id)
        val channel = recordings
            .firstOrNull { it.id == channelId && it.isFinished }

        val fileName = channel?.filePath
        if (isLocalFile(fileName)) {
            // The file is only deleted when no other recording still uses it
            if (!repository.hasPending(fileName!!, (repository.session.current as Profile).id)) {
                // File.delete also returns false for a missing file, so a missing file makes this
                // method return false and leaves the entry in place.
                val deleted = withContext(Dispatchers.IO) { File(fileName).delete() }
                if (!deleted) return false
            }
        }
        requestSync(channelId)
        recordingStore.delete(channelId)
        return true
    }

    /**
     * Removes every entry with this id. Unlike refreshChannel, it neither calls deleteStale nor
     * reschedules.
     */
    suspend fun requestSync(channelId: String) {
        repository.updateRecordings((repository.session.current as Profile).id) { recordings ->
            recordings.removeAll { it.id == channelId }
        }
    }


}
