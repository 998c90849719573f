package app.fenrivan.tv.recording

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.RecordingManager
import unnamed.SuspendTask
import unnamed.SuspendTask4
import app.fenrivan.tv.LumenApp

/**
 * Wakes the recording schedule after a reboot, after an app update and when a recording alarm
 * fires. The work runs past onReceive through goAsync, and the pending result is always
 * finished, also on failure.
 */
class RecordingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action != Intent.ACTION_BOOT_COMPLETED &&
            action != Intent.ACTION_MY_PACKAGE_REPLACED &&
            action != ACTION_RECORDING_ALARM
        ) {
            return
        }
        val manager = RecordingManager.of(context) ?: return
        val pendingResult = goAsync()
        scope.launch {
            if (action == ACTION_RECORDING_ALARM) {
                // The alarm starts the recording service (SuspendTask kind 5: sync(true), then the
                // pending result is finished).
                SuspendTask(manager, pendingResult, null, 5).invoke(this)
                return@launch
            }
            // Boot and update set the alarms again; the pending result is finished there.
            SuspendTask4().handleBroadcast(action, context.applicationContext as LumenApp, pendingResult)
        }
    }

    companion object {
        const val ACTION_RECORDING_ALARM = "app.fenrivan.tv.recording.ALARM"

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
