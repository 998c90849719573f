package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.LumenApp
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The running app from its start (through the launcher, with LumenApp): the remote on the licence
 * screen, the crash report of the last run sent at the start, and a setting and the catalogue's rows
 * kept across a restart of MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunningAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    /** What the activity shows once it shows [text], waiting up to 60 s (the last look if it never does). */
    private fun shownWith(activity: MainActivity, text: String): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            // As a TV's frames do, a draw lets Compose lay out again what changed inside the screen.
            val root = activity.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = StringBuilder().also { Launcher.dumpView(activity.window.decorView, it, 0) }.toString()
        }
        return shown
    }

    private fun focused(dump: String) = Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    @Test
    fun theRemoteMovesFocusAndItsPressChecksTheLicenceOnTheSameModel() {
        Launcher.run(listOf())
        val refusedBefore = Launcher.hosts.api.refused.size
        Launcher.run(listOf("DPAD_UP", "DPAD_DOWN", "DPAD_CENTER", "wait:1000"))
        val dumps = Launcher.dumps
        assertEquals("Already paid? Refresh license", focused(dumps[0]))
        assertEquals("Back", focused(dumps[1]))
        assertEquals("Already paid? Refresh license", focused(dumps[2]))
        // The press asked the licence server again (refused again) and the screen recomposed with
        // the model's new state: the refused check says so with the licence's status in place of
        // the earlier error, and no loading dots stay, while the focus stays on the button.
        assertTrue(dumps[0].contains("licensing_refused"))
        assertFalse(dumps[4], dumps[4].contains("licensing_refused"))
        assertTrue(dumps[4], dumps[4].contains("could not reach its licence server") && dumps[4].contains("Text=[unknown]"))
        assertFalse(dumps[4], dumps[4].contains("Loading"))
        assertEquals("Already paid? Refresh license", focused(dumps[4]))
        assertTrue(Launcher.hosts.api.refused.size > refusedBefore + 1)
    }

    @Test
    fun theLastRunsCrashReportIsSentAtTheStart() {
        val app = RuntimeEnvironment.getApplication() as LumenApp
        val crashDir = File(app.filesDir, "crash")
        CrashReportStore(crashDir, StoreCallback(22.toByte())).record(Thread.currentThread(), IllegalStateException("boom"))
        assertTrue(File(crashDir, "last-crash.json").isFile)
        // The next start of the app: LumenApp.onCreate launches the upload (ScopeJob), then MainActivity.
        app.onCreate()
        Launcher.run(listOf("wait:1000"))
        val crash = Launcher.hosts.api.crashes.last()
        assertTrue(crash.toString(), crash.toString().contains("boom"))
        assertFalse(File(crashDir, "last-crash.json").isFile)
    }

    @Test
    fun aSettingIsKeptAcrossARestartOfMainActivity() {
        val activity = Launcher.run(listOf()) as MainActivity
        // Behind the licence, the app's own catalogue (catalog.db) takes a playlist from the provider.
        val playlist = M3uPlaylist("http://provider.example/playlist.m3u", null, null)
        val cache = activity.getGraph().sources().repository
        val state = runBlocking {
            cache.switchSource(playlist)
            withTimeout(30_000) { cache.stateFlow.first { it.source == playlist && !it.loading } }
        }
        runBlocking { activity.getGraph().preferences().saveFavorites(Favorites(listOf("live:101", "vod:7"))) }
        Launcher.controller.pause().stop().destroy()
        val restarted = Launcher.run(listOf()) as MainActivity
        assertTrue(restarted !== activity)
        assertEquals(listOf("live:101", "vod:7"), runBlocking { restarted.getGraph().preferences().loadFavorites().order })
        val channels = state.channels!!
        val names = runBlocking { restarted.getGraph().sources().repository.fetchByPositions(channels, IntArray(channels.count) { it }) }
        assertEquals("Harbour News", names.first()?.name)
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("catalog.db").isFile)
        // A new container, as after the process itself restarts, reads the same stored setting.
        val fresh = AppContainer(RuntimeEnvironment.getApplication() as LumenApp)
        assertEquals(listOf("live:101", "vod:7"), runBlocking { fresh.preferences().loadFavorites().order })
    }

    @Test
    fun behindTheLicenceThePhonesPlaylistLeadsToTheHomeDetailGuideAndPlayer() {
        val activity = Launcher.run(listOf()) as MainActivity
        // Tests begin behind the licence (the stand-in refuses every one): the activated branch in
        // the running activity, as NavigationRoot composes it after an accepted licence.
        activity.setContent { ActivatedRoot(activity) }
        val shown = shownWith(activity, "Scan to continue")
        val pairing = Launcher.hosts.api.latestPairing()
        assertTrue(shown, shown.contains("Add your first playlist") && shown.contains(pairing.code))
        Launcher.hosts.api.phoneSubmits(pairing.code, """{"playlist":{"url":"http://provider.example/playlist.m3u","name":"Home"}}""")
        val playlists = androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java]
        val end = System.currentTimeMillis() + 60_000
        while (PlaylistUtils.findSource(playlists.state.value.playlist) == null && System.currentTimeMillis() < end) Launcher.settle(200)
        assertEquals(M3uPlaylist("http://provider.example/playlist.m3u", null, null), PlaylistUtils.findSource(playlists.state.value.playlist))
        // With the source, the home screen follows (PlaylistScreen with its header).
        val home = shownWith(activity, "Library")
        assertTrue(home, home.contains("Search") && home.contains("Library"))
        // The catalogue's rails; their first card takes the focus, its details offer Play, which
        // opens the film's detail screen; BACK comes home again.
        val rails = shownWith(activity, "Films picked for you")
        assertTrue(rails, rails.contains("The Quiet Harbour"))
        shownWith(activity, "Focused=true TestTag=at-card")
        // Before 21:00 "Tonight at 21:00" comes first: down to the films.
        var downs = 0
        while (!shownWith(activity, "Focused=true TestTag=at-card").contains(Regex("Focused=true TestTag=at-card\\n\\s+- Text=\\[The Quiet Harbour]")) && downs++ < 3) Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        val overlay = shownWith(activity, "Close")
        assertTrue(overlay, overlay.contains("Watch"))
        Launcher.perform(activity, "DPAD_CENTER")
        val detail = shownWith(activity, "Add to My List")
        assertTrue(detail, detail.contains("The Quiet Harbour") && detail.contains("2019"))
        Launcher.perform(activity, "BACK")
        // The header names the playlist's source by its host.
        assertTrue(shownWith(activity, "Films picked for you").let { it.contains("Library") && it.contains("Text=[provider.example") })
        // The Live TV tab shows the TV guide; OK on a channel plays it, and the player asks the
        // licence first (refused here).
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")) Launcher.perform(activity, k)
        val guide = shownWith(activity, "OK watches")
        assertTrue(guide, guide.contains("All channels") && guide.contains("Harbour News"))
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        val player = shownWith(activity, "Playback needs a valid licence")
        assertTrue(player, player.contains("Morning Desk 24"))
    }

    @Test
    fun theTypedAddressIsCheckedBeforeItBecomesTheSource() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Type the address instead")
        // "Type the address instead", then "Type the address": the form; its add button with no
        // address keeps the form with the form's complaint, and no source is added.
        for (step in listOf("DPAD_DOWN", "DPAD_CENTER", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")) Launcher.perform(activity, step)
        val shown = shownWith(activity, "Playlist URL must start with")
        assertTrue(shown, shown.contains("Playlist URL must start with http:// or https://"))
        val playlists = androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java]
        assertEquals(null, PlaylistUtils.findSource(playlists.state.value.playlist))
    }

    @Test
    fun theSetupScreensSettingsOfferTheMakersNewerVersionBackLeavesThemAndQuitEndsTheApp() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        // The setup screen's Settings button holds the focus: the settings open on their licence pane.
        Launcher.perform(activity, "DPAD_CENTER")
        val settings = shownWith(activity, "Support code")
        assertTrue(settings, settings.contains("Licence") && settings.contains("Check again"))
        // Down the sections to About: the update check started with the app has read the maker's
        // manifest (/v1/app/apk) and offers its version.
        for (k in List(11) { "DPAD_DOWN" } + "DPAD_CENTER") Launcher.perform(activity, k)
        val about = shownWith(activity, "Version 1.1.1200 is available.")
        assertTrue(about, about.contains("Install") && about.contains("License server"))
        Launcher.perform(activity, "DPAD_RIGHT")
        assertEquals("Install", focused(shownWith(activity, "Install")))
        // Install downloads the release and checks it before any install session: the stand-in's
        // archive is no package of this app, so it is refused and no session is opened.
        org.robolectric.Shadows.shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        Launcher.perform(activity, "DPAD_CENTER")
        val installer = activity.getGraph().updateInstaller()!!
        val end = System.currentTimeMillis() + 30_000
        while (installer.stateFlow.value !is ResultWrapper && System.currentTimeMillis() < end) Launcher.settle(200)
        assertEquals(InstallFailure.MISMATCH, (installer.stateFlow.value as ResultWrapper).failure)
        assertTrue(activity.packageManager.packageInstaller.allSessions.isEmpty())
        Launcher.perform(activity, "BACK")
        val back = shownWith(activity, "Scan to continue")
        assertTrue(back, back.contains("Add your first playlist") && !back.contains("Support code"))
        // Opened again, the last section's Quit ends the app.
        for (k in listOf("DPAD_CENTER") + List(12) { "DPAD_DOWN" } + "DPAD_CENTER" + "DPAD_RIGHT") Launcher.perform(activity, k)
        assertEquals("Quit Lumen·TV", focused(shownWith(activity, "Quit Lumen·TV")))
        assertFalse(activity.isFinishing)
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPlaylistThatFailsShowsItsStatusOnTheHomeScreenWhoseChangePlaylistOpensTheSettingsOverIt() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        // The main screen's model takes a playlist that the provider does not have.
        val main = androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(M3uPlaylist("http://provider.example/gone.m3u", null, null), "Gone")
        val failed = shownWith(activity, "Change playlist")
        assertTrue(failed, failed.contains("Your playlist could not be loaded.") && failed.contains("Try again"))
        assertEquals(HomeScreen, main.state.value.screen)
        // "Change playlist" (ScreenActionFunction kind 5) opens the settings over the home screen;
        // BACK closes them and the home screen shows again.
        for (k in listOf("DPAD_DOWN", "DPAD_RIGHT")) Launcher.perform(activity, k)
        assertEquals("Change playlist", focused(shownWith(activity, "Change playlist")))
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "Support code").contains("Check again"))
        assertEquals(SettingsOverlay, main.state.value.screen)
        Launcher.perform(activity, "BACK")
        assertTrue(shownWith(activity, "Change playlist").contains("Your playlist could not be loaded."))
        assertEquals(HomeScreen, main.state.value.screen)
    }

    @Test
    fun aLanguageChosenInTheSettingsShowsAtOnceAndStaysAfterARestart() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        // Settings, down to Language, into its grid (three to a row); up and left to its first cell
        // (English), then one to the right: Deutsch.
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Support code")
        for (k in List(5) { "DPAD_DOWN" } + "DPAD_CENTER" + "DPAD_RIGHT" + List(8) { "DPAD_UP" }) Launcher.perform(activity, k)
        for (i in 0 until 8) if (focused(shownWith(activity, "Deutsch")) != "English") Launcher.perform(activity, "DPAD_LEFT")
        Launcher.perform(activity, "DPAD_RIGHT")
        assertEquals("Deutsch", focused(shownWith(activity, "Deutsch")))
        Launcher.perform(activity, "DPAD_CENTER")
        // The section names show in German at once, and then in French.
        val german = shownWith(activity, "Sprache")
        assertTrue(german, german.contains("Jugendschutz") && german.contains("Beenden"))
        Launcher.perform(activity, "DPAD_RIGHT")
        assertEquals("Français", focused(shownWith(activity, "Français")))
        Launcher.perform(activity, "DPAD_CENTER")
        val french = shownWith(activity, "Langue")
        assertTrue(french, french.contains("Contrôle parental") && french.contains("Profils") && !french.contains("Sprache"))
        // The next start of the app reads the stored choice.
        Localizer.current = "en"
        val app = RuntimeEnvironment.getApplication() as LumenApp
        app.onCreate()
        val end = System.currentTimeMillis() + 30_000
        while (Localizer.current != "fr" && System.currentTimeMillis() < end) Launcher.settle(200)
        assertEquals("Fermer", Localizer.localize("Close", null))
    }
}
