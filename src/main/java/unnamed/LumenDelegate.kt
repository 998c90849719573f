package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.fenrivan.tv.recording.RecordingReceiver

/**
 * The recording alarms on AlarmManager. Both alarms wake the app through RecordingReceiver with
 * ACTION_RECORDING_ALARM; setting one again replaces its earlier time.
 */
class LumenDelegate(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private val alarmManager: AlarmManager? =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    /** The main wake-up, exact where the app may set exact alarms. */
    fun scheduleRecording(atMillis: Long) {
        val alarms = alarmManager ?: return
        val operation = pendingIntent(REQUEST_RECORDING)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarms.canScheduleExactAlarms()) {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation)
        } else {
            alarms.setExact(AlarmManager.RTC_WAKEUP, atMillis, operation)
        }
    }

    /**
     * A second, inexact wake-up at the start itself, in case the main one was lost; it leaves
     * the main alarm in place.
     */
    fun scheduleFallbackAlarm(atMillis: Long) {
        val alarms = alarmManager ?: return
        val operation = pendingIntent(REQUEST_FALLBACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation)
        } else {
            alarms.set(AlarmManager.RTC_WAKEUP, atMillis, operation)
        }
    }

    /** Cancels both the main and the fallback alarm. */
    fun cancelRecordingAlarm() {
        val alarms = alarmManager ?: return
        for (requestCode in intArrayOf(REQUEST_RECORDING, REQUEST_FALLBACK)) {
            val operation = pendingIntent(requestCode)
            alarms.cancel(operation)
            operation.cancel()
        }
    }

    private fun pendingIntent(requestCode: Int): PendingIntent {
        val intent = Intent(context, RecordingReceiver::class.java)
            .setAction(RecordingReceiver.ACTION_RECORDING_ALARM)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val REQUEST_RECORDING = 41
        const val REQUEST_FALLBACK = 42
    }
}
