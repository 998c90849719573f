package app.fenrivan.tv.recording

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PlatformCompat
import unnamed.RecordingManager
import unnamed.SuspendTask

/**
 * The foreground service that keeps the app alive while recordings are written. Each start runs
 * passes of the recording manager (which starts, watches and ends the sessions that write
 * "<when> — <channel> — <title>.ts" into the chosen volume) until nothing is scheduled or
 * recording any more, then stops itself.
 */
class RecordingService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var work: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startInForeground()
        if (work?.isActive == true) {
            return START_NOT_STICKY
        }
        val manager = RecordingManager.of(this)
        if (manager == null) {
            stop()
            return START_NOT_STICKY
        }
        startRun()
        work = scope.launch {
            try {
                // SuspendTask kind 7 runs handleRecordings on this service.
                SuspendTask(this@RecordingService, manager, null, 7).invoke(this)
            } finally {
                stop()
            }
        }
        return START_NOT_STICKY
    }

    /** Passes run every PASS_INTERVAL_MS while the manager reports pending work. */
    suspend fun handleRecordings(manager: RecordingManager) {
        while (manager.hasPendingWork()) {
            delay(PASS_INTERVAL_MS)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        finishRun()
        super.onDestroy()
    }

    private fun stop() {
        finishRun()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()
    }

    private fun startInForeground() {
        val notifications = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notifications.getNotificationChannel(CHANNEL_ID) == null) {
            notifications.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Recordings", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(app.fenrivan.tv.R.drawable.icon)
            .setContentTitle("Recording")
            .setContentText("Scheduled recordings are being written.")
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PlatformCompat.startForegroundWithMask(this, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformCompat.startForegroundWithType(this, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        // PlatformCompat starts it in the foreground under the same id.
        const val NOTIFICATION_ID = 41
        const val CHANNEL_ID = "recordings"
        const val PASS_INTERVAL_MS = 15_000L

        @Volatile
        private var running = false

        @Volatile
        private var done = CompletableDeferred(Unit)

        /**
         * Completes when the current run of the service has ended; while no run is going it is
         * already complete.
         */
        @JvmStatic
        val signal: Deferred<Unit>
            get() = done

        @JvmStatic
        fun isRunning(): Boolean = running

        private fun startRun() {
            if (!running) {
                done = CompletableDeferred()
                running = true
            }
        }

        private fun finishRun() {
            if (running) {
                running = false
                done.complete(Unit)
            }
        }

        /**
         * Whether the service may be started in the foreground now: always before Android 12; from
         * Android 12 only while the app itself is in the foreground (a started exact alarm is the
         * other way in, through RecordingReceiver).
         */
        @JvmStatic
        fun canStartInForeground(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                return true
            }
            val state = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(state)
            return state.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
        }

        @JvmStatic
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, RecordingService::class.java))
        }
    }
}
