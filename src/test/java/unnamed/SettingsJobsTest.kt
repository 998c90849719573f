package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings that take effect, behind the licence from the start: motion off stills the home
 * screen's backdrop and its trailer (job 34); a copy sent to the phone (35) comes back on a fresh
 * install through "Restore from my phone" (36); the update's install, cancel and Play link (37); a
 * playlist that fails is stored with its fault and reported once (40).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()

        /** The copy the phone fetched in the export test, restored by the restore test. */
        var phoneCopy: String? = null
    }

    @After
    fun end() {
        // Before the close: a change of the language recomposes, and the close lets that frame run.
        Localizer.current = "en"
        Localizer.table = emptyMap()
        Launcher.close()
    }

    private fun draw(activity: MainActivity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** What the activity shows once it shows [text], waiting up to 60 s (the last look if it never does). */
    private fun shownWith(activity: MainActivity, text: String): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            draw(activity)
            shown = StringBuilder().also { Launcher.dumpView(activity.window.decorView, it, 0) }.toString()
        }
        return shown
    }

    private fun focused(dump: String) = Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    private fun keys(activity: MainActivity, vararg steps: String) = steps.forEach { Launcher.perform(activity, it) }

    private fun until(seconds: Int, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check() && System.currentTimeMillis() < end) Launcher.settle(200)
    }

    /** Behind the licence, on the setup screen, then into the settings' [section] (its place in the list). */
    private fun settings(section: Int): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Support code")
        for (k in List(section) { "DPAD_DOWN" } + "DPAD_CENTER") Launcher.perform(activity, k)
        return activity
    }

    @Test
    fun appearanceMotionOffStillsTheBackdropAndTheTrailer() {
        val activity = Launcher.run(listOf()) as MainActivity
        val graph = activity.getGraph()
        // The backdrop as the home screen draws it, following the settings: it turns while motion is on.
        activity.setContent { HomeBackdrop(graph.motion.collectAsState().value?.motionEnabled != false) }
        Launcher.settle(300)
        val before = draw(activity)
        Launcher.settle(1500)
        assertFalse(before.sameAs(draw(activity)))
        // Motion off in the appearance section: the backdrop stands still, the header card plays no trailer.
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        keys(activity, "DPAD_CENTER")
        shownWith(activity, "Support code")
        keys(activity, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue(shownWith(activity, "Motion and animations").contains("Trailers on the home screen"))
        keys(activity, "DPAD_RIGHT")
        assertEquals("Turn off", focused(shownWith(activity, "Motion and animations")))
        keys(activity, "DPAD_CENTER")
        until(10) { graph.motion.value?.motionEnabled == false }
        assertEquals(MotionSettings(trailersEnabled = true, motionEnabled = false), graph.motion.value)
        val browse = BrowseViewModel(MediaRepository(graph))
        val options = runBlocking { withTimeout(10_000) { browse.uiState.first { it.options == graph.motion.value } } }
        assertFalse(options.trailers)
        activity.setContent { HomeBackdrop(graph.motion.collectAsState().value?.motionEnabled != false) }
        Launcher.settle(300)
        val still = draw(activity)
        Launcher.settle(1500)
        assertTrue(still.sameAs(draw(activity)))
    }

    @Test
    fun exportACopySentToThePhoneHoldsTheFavouritesAndARecordingAndATooLargeOneIsRefused() {
        val activity = settings(10)
        shownWith(activity, "Send a copy to my phone")
        keys(activity, "DPAD_RIGHT")
        assertEquals("Send a copy to my phone", focused(shownWith(activity, "Send a copy to my phone")))
        val graph = activity.getGraph()
        val preferences = graph.preferences()
        val namespace = preferences.settingsRepository.namespace ?: "default"
        runBlocking {
            preferences.saveFavorites(Favorites(listOf("live:101", "vod:7")))
            graph.getLanguageManager().saveLanguage("de")
            val host = CoroutineScopeHost(graph.getSettings(), MutableStateFlow(Profile(namespace, "")), preferences)
            host.updateRecordings(namespace) { _: MutableList<Identifier> ->
                listOf(Identifier("r1", "live:101", "Harbour News", "Evening Bulletin", status = "scheduled"))
            }
            preferences.settingsRepository.writeValue(
                "playlists", Playlist.serializer(),
                PlaylistUtils.addOrUpdateSource(Playlist(), M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home"),
            )
        }
        assertEquals("Send a copy to my phone", focused(shownWith(activity, "Send a copy to my phone")))
        keys(activity, "DPAD_CENTER")
        val sent = shownWith(activity, "Receive a copy")
        val copy = Launcher.hosts.api.latestPairing()
        assertTrue(sent, sent.contains(copy.code) && sent.contains("Favourites"))
        // The phone's part fetches the copy under the code shown.
        val fetched = Launcher.hosts.httpClient().newCall(Request.Builder().url(Launcher.hosts.api.baseUrl() + "/phone/backup/" + copy.code).build())
            .execute().use { it.body!!.string() }
        assertTrue(fetched, fetched.contains("live:101") && fetched.contains("Evening Bulletin") && fetched.contains("lumen.backup"))
        phoneCopy = (kotlinx.serialization.json.Json.parseToJsonElement(fetched) as kotlinx.serialization.json.JsonObject)["backup"]!!
            .let { (it as kotlinx.serialization.json.JsonPrimitive).content }
        // A profile over the copy's size is not sent.
        runBlocking { preferences.saveFavorites(Favorites(List(3000) { "vod:" + "9".repeat(30) + it })) }
        keys(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "This copy is too large to send").contains("Nothing was sent"))
        assertEquals(copy.code, Launcher.hosts.api.latestPairing().code)
    }

    @Test
    fun restoreFromMyPhoneBringsTheCopyBackAndRefusesWhatIsNotABackup() {
        val copy = phoneCopy ?: error("the export test runs first")
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Restore from my phone")
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        for (i in 0 until 6) if (focused(shownWith(activity, "Restore from my phone")) != "Restore from my phone") keys(activity, "DPAD_DOWN")
        assertEquals("Restore from my phone", focused(shownWith(activity, "Restore from my phone")))
        keys(activity, "DPAD_CENTER")
        shownWith(activity, "choose Restore and enter the code")
        var pairing = Launcher.hosts.api.latestPairing()
        assertEquals("restore", pairing.purpose)
        Launcher.hosts.api.phoneSubmits(pairing.code, """{"backup":"{\"format\":\"notes\",\"version\":2}"}""")
        val refused = shownWith(activity, "Type it here instead")
        assertTrue(refused, refused.contains("This does not read as a Lumen backup, and nothing will be changed."))
        assertEquals(null, PlaylistUtils.findSource(main.state.value.playlist))
        // Try again, and the phone sends the copy taken on the other television.
        assertEquals("Try again", focused(shownWith(activity, "Try again")))
        keys(activity, "DPAD_CENTER")
        until(20) { Launcher.hosts.api.latestPairing().code != pairing.code }
        pairing = Launcher.hosts.api.latestPairing()
        Launcher.hosts.api.phoneSubmits(pairing.code, kotlinx.serialization.json.JsonObject(mapOf("backup" to kotlinx.serialization.json.JsonPrimitive(copy))).toString())
        until(30) { PlaylistUtils.findSource(main.state.value.playlist) != null }
        assertEquals(M3uPlaylist("http://provider.example/playlist.m3u", null, null), PlaylistUtils.findSource(main.state.value.playlist))
        val graph = activity.getGraph()
        assertEquals(listOf("live:101", "vod:7"), runBlocking { graph.preferences().loadFavorites().order })
        until(10) { Localizer.current == "de" }
        assertEquals("de", Localizer.current)
    }

    @Test
    fun updateInstallShowsItsProgressAndFailureCancelStopsItAndThePlayLinkIsSent() {
        val activity = settings(11)
        shownWith(activity, "Version 1.1.1200 is available.")
        val installer = activity.getGraph().updateInstaller()
        keys(activity, "DPAD_RIGHT")
        assertEquals("Install", focused(shownWith(activity, "Install")))
        // Without the permission to install, the notice asks for it.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
        keys(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "needs your permission").contains("Allow installing"))
        // With it, the download runs (its progress) and its check fails: the stand-in's archive is no package of this app.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        val states = java.util.concurrent.CopyOnWriteArrayList<Any?>()
        val watch = activity.getGraph().scope.launch { installer.stateFlow.collect { states.add(it) } }
        keys(activity, "DPAD_CENTER")
        val failed = shownWith(activity, "did not match the published version")
        assertTrue(states.toString(), states.any { it is InstallInProgress })
        assertTrue(failed, failed.contains("nothing was installed"))
        // Install again, and Cancel stops it: nothing is left running and no session opened.
        keys(activity, "DPAD_CENTER")
        until(10) { installer.stateFlow.value is InstallInProgress || installer.stateFlow.value is ResultWrapper }
        UpdateService(activity.getGraph()).actions.cancelInstall()
        until(10) { installer.stateFlow.value == UpdateIdle }
        assertEquals(UpdateIdle, installer.stateFlow.value)
        assertTrue(installer.installListener == null)
        assertTrue(activity.packageManager.packageInstaller.allSessions.isEmpty())
        watch.cancel()
        // The Play link: the store's page of this app.
        for (i in 0 until 4) if (focused(shownWith(activity, "Open Google Play")) != "Open Google Play") keys(activity, "DPAD_RIGHT")
        keys(activity, "DPAD_CENTER")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=app.fenrivan.tv", started?.dataString)
    }

    @Test
    fun zPlaylistThatFailsIsStoredWithItsFaultAndReportedOnce() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        // A playlist that loads: its entry keeps its channel count and load time.
        main.addFirstPlaylist(M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home")
        until(60) { main.state.value.playlist.list.firstOrNull()?.channels != null }
        val good = main.state.value.playlist.list.first()
        assertTrue(good.toString(), good.channels!! > 0 && good.loadedAt != null && good.error == null)
        // One the provider does not have: its entry keeps the fault, which is reported once.
        val reported = Launcher.hosts.api.diagnostics.size
        main.addPlaylist(M3uPlaylist("http://provider.example/gone.m3u", null, null), "Gone")
        until(60) { main.state.value.playlist.list.any { it.error != null } }
        val gone = main.state.value.playlist.list.first { it.name == "Gone" }
        assertNotNull(gone.error)
        until(20) { Launcher.hosts.api.diagnostics.size > reported }
        main.refreshPlaylist()
        Launcher.settle(3000)
        val reports = Launcher.hosts.api.diagnostics.drop(reported)
        assertEquals(reports.toString(), 1, reports.size)
        assertEquals(reports.toString(), listOf("playlist", "provider", "http_404"),
            listOf("kind", "blame", "code").map { reports.first()[it] })
    }
}
