package unnamed

import android.content.Context
import app.fenrivan.tv.LumenApp

/**
 * What the recording service and the boot/alarm receiver hand their work to: the app's
 * recording schedule and the sessions that write the recordings.
 */
interface RecordingManager {
    /**
     * Brings alarms and sessions in line with the schedule. fromAlarm is true when the recording
     * alarm woke the app, so that due recordings start now.
     */
    suspend fun sync(fromAlarm: Boolean)

    /** Runs one pass over the schedule; true while a recording is scheduled or still running. */
    suspend fun hasPendingWork(): Boolean

    /** Removes the recording with this id from the schedule, stopping it if it is running. */
    suspend fun delete(id: String)

    /** The stores the recording settings are written to. */
    val repository: DependencyOwner

    companion object {
        /** The manager of the running app (LumenApp's), or null before the app has its container. */
        @JvmStatic
        fun of(context: Context): RecordingManager? =
            (context.applicationContext as? LumenApp)?.graph?.let { RecordingRepository.of(it) }
    }
}
