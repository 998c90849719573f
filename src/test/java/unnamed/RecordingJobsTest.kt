package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import app.fenrivan.tv.Launcher
import app.fenrivan.tv.LumenApp
import app.fenrivan.tv.MainActivity
import app.fenrivan.tv.recording.RecordingReceiver
import app.fenrivan.tv.recording.RecordingService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The recordings behind the licence: programmes scheduled from the guide (the scheduler's rules and
 * messages, the alarm), recorded from the provider's stream once the playback gate lets it through,
 * then listed, played (behind that gate too) and deleted in Settings → Recordings; a restart of the
 * device sets the alarm again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private fun shownWith(activity: MainActivity, text: String): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            val root = activity.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = StringBuilder().also { Launcher.dumpView(activity.window.decorView, it, 0) }.toString()
        }
        return shown
    }

    /** From the start behind the licence: the phone's playlist, the home screen, its Live TV tab's guide. */
    private fun guide(): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        val pairing = Launcher.hosts.api.latestPairing()
        Launcher.hosts.api.phoneSubmits(pairing.code, """{"playlist":{"url":"http://provider.example/get.php?username=alice&password=tulip42&type=m3u_plus&output=ts","name":"Home"}}""")
        shownWith(activity, "The Quiet Harbour")
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")) Launcher.perform(activity, k)
        // The guide's programmes come from the playlist's XMLTV once it is imported.
        shownWith(activity, "Harbour News at the Hour")
        return activity
    }

    /** OK held past the long-press timeout on the main looper's clock, then let go. */
    private fun hold(activity: MainActivity) {
        val code = android.view.KeyEvent.KEYCODE_DPAD_CENTER
        val down = android.os.SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down, android.view.KeyEvent.ACTION_DOWN, code, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
        activity.dispatchKeyEvent(android.view.KeyEvent(down, android.os.SystemClock.uptimeMillis(), android.view.KeyEvent.ACTION_UP, code, 0))
    }

    /** Holds OK, then reads the screen in short frames until it shows [text] (the scheduler's message stays 6 s). */
    private fun holdFor(activity: MainActivity, text: String): String {
        hold(activity)
        var shown = ""
        val end = System.currentTimeMillis() + 30_000
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            val root = activity.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = StringBuilder().also { Launcher.dumpView(root, it, 0) }.toString()
        }
        return shown
    }

    private fun manager(activity: MainActivity) = RecordingRepository.of(activity.getGraph())

    private fun alarms() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun theGuideSchedulesWithTheConnectionAndSizeRulesAndSetsTheAlarm() {
        val activity = guide()
        // Two programmes ahead on the first channel: scheduled, and the alarm is set for it.
        for (k in listOf("DPAD_RIGHT", "DPAD_RIGHT")) Launcher.perform(activity, k)
        val first = holdFor(activity, "Recording scheduled.")
        assertTrue(first.lines().filter { it.contains("Text=") || it.contains("Focused=true") }.joinToString("\n"), first.contains("Recording scheduled."))
        assertNotNull(alarms().peekNextScheduledAlarm())
        // The channel below at the same time takes the account's second connection.
        Launcher.perform(activity, "DPAD_DOWN")
        assertTrue(holdFor(activity, "Your playlist allows 2 connections at a time").contains("Scheduled."))
        // A third channel then would need one connection more than the account has.
        Launcher.perform(activity, "DPAD_DOWN")
        val refused = holdFor(activity, "That would need 3 connections at once and your playlist allows 2.")
        assertTrue(refused, refused.contains("is already scheduled then."))
        assertEquals(2, runBlocking { manager(activity).host.loadRecordings() }.size)
        // With 50 entries the schedule is full (ChannelQueries: recording_schedule_full).
        val host = manager(activity).host
        runBlocking {
            host.updateRecordings(host.session.current.id) { list ->
                for (day in 1..48) list.add(ChannelQueries.createRecording(System.currentTimeMillis() + day * 86_400_000L, System.currentTimeMillis() + day * 86_400_000L + 60_000, "id:filler", "Filler", "Filler $day"))
            }
        }
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_RIGHT")) Launcher.perform(activity, k)
        val full = holdFor(activity, "The schedule is full. Cancel one first.")
        assertTrue(full, full.contains("The schedule is full."))
        assertEquals(50, runBlocking { host.loadRecordings() }.size)
    }

    @Test
    fun theAlarmStartsTheServiceWhichRecordsTheStreamThatTheListPlaysAndDeletes() {
        val activity = guide()
        val app = RuntimeEnvironment.getApplication() as LumenApp
        // The device's storage (the shadow's): its volumes are mounted.
        for (dir in app.getExternalFilesDirs(null)) org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(dir, android.os.Environment.MEDIA_MOUNTED)
        // The programme on now, due before any alarm: the app starts the recording service itself.
        shadowOf(app).clearStartedServices()
        hold(activity)
        val end = System.currentTimeMillis() + 30_000
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < end) Launcher.settle(200)
        assertEquals(RecordingService::class.java.name, shadowOf(app).peekNextStartedService()?.component?.className)
        // One later on the same channel sets the alarm.
        for (k in listOf("DPAD_RIGHT", "DPAD_RIGHT")) Launcher.perform(activity, k)
        hold(activity)
        val manager = manager(activity)
        while (runBlocking { manager.host.loadRecordings() }.size < 2 && System.currentTimeMillis() < end) Launcher.settle(200)
        val alarm = alarms().peekNextScheduledAlarm()
        assertNotNull(alarm)
        // The alarm fires (through the shadow): RecordingReceiver starts the recording service.
        shadowOf(app).clearStartedServices()
        alarm!!.operation!!.send()
        Launcher.settle(1000)
        val started = shadowOf(app).nextStartedService
        assertEquals(RecordingService::class.java.name, started?.component?.className)
        // Its passes ask the licence before the provider's stream: refused, nothing is recorded.
        val graph = activity.getGraph()
        assertThrows(LicenseException::class.java) { runBlocking { manager.coordinator.client.fetchStream("id:101") } }
        // The service's passes (RecordingService.handleRecordings) begun behind that gate: the
        // coordinator is handed the channel's stream as the gate would give it.
        val streams = ProviderStreams(graph)
        val behind = RecordingCacheCoordinator(manager.host, FileStore { manager.volumes() }, graph.getSettings(),
            object : RemoteClient by streams {
                override suspend fun fetchStream(channelId: String) = streams.channelOf(channelId)?.let { StreamInfo(null, null, null, it.url, it.userAgent) }
            }, UploadService { manager.connections }, manager.watching, CoroutineScopeHolder(SupervisorJob() + Dispatchers.IO))
        var done: Identifier? = null
        while (done == null && System.currentTimeMillis() < end + 60_000) {
            runBlocking { behind.hasPendingWork() }
            Launcher.settle(500)
            done = runBlocking { manager.host.loadRecordings() }.firstOrNull { it.status == "done" }
        }
        assertNotNull(runBlocking { manager.host.loadRecordings() }.map { it.title + " " + it.status + " " + it.reason + " " + it.startTime + " " + it.endTime }.toString(), done)
        val file = File(done!!.filePath!!)
        assertTrue(file.path, file.isFile && file.length() > 0 && file.parentFile!!.name == "Lumen Recordings")
        assertTrue(file.name, file.name.contains("Harbour News"))
        // Settings → Recordings: Play shows the recording full screen, which asks the licence first
        // (refused: it says why, nothing plays) and BACK leaves; behind that gate the file plays on the
        // app's player. Delete removes the file and the entry (DeleteRecordingCoroutine), the later one stays scheduled.
        androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java].openSettings()
        shownWith(activity, "Support code")
        // The written one's Play is above the later one's Cancel.
        for (k in List(9) { "DPAD_DOWN" } + "DPAD_CENTER" + "DPAD_RIGHT" + "DPAD_UP") Launcher.perform(activity, k)
        assertEquals("Play", Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(shownWith(activity, done.title))?.groupValues?.get(1))
        Launcher.perform(activity, "DPAD_CENTER")
        assertFalse(shownWith(activity, "Playback needs a valid licence").contains("Recordings are kept"))
        assertEquals(null, graph.playerController.nowPlaying.value)
        Launcher.perform(activity, "BACK")
        assertTrue(shownWith(activity, "Recordings are kept").contains(done.title))
        manager.open(done)
        assertEquals(done.id, graph.playerController.nowPlaying.value?.key)
        val message = StateBox()
        runBlocking { DeleteRecordingCoroutine(true, manager, done, false, message).invoke(this) }
        assertFalse(file.exists())
        assertEquals(null, message.value)
        assertEquals(listOf("scheduled"), runBlocking { manager.host.loadRecordings() }.map { it.status })
    }

    @Test
    fun aRestartOfTheDeviceSetsTheAlarmsAgain() {
        val activity = Launcher.run(listOf()) as MainActivity
        val manager = manager(activity)
        val start = System.currentTimeMillis() + 3_600_000L
        runBlocking {
            manager.scheduler.syncRunner.load()
            manager.host.updateRecordings(manager.host.session.current.id) { list ->
                list.add(ChannelQueries.createRecording(start, start + 1_800_000L, "id:101", "Harbour News", "Later"))
            }
        }
        val alarmManager = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms().scheduledAlarms.forEach { it.operation?.let { op -> alarmManager.cancel(op) } }
        assertEquals(null, alarms().peekNextScheduledAlarm())
        activity.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val end = System.currentTimeMillis() + 10_000
        while (alarms().peekNextScheduledAlarm() == null && System.currentTimeMillis() < end) Launcher.settle(200)
        assertNotNull(alarms().peekNextScheduledAlarm())
    }
}
