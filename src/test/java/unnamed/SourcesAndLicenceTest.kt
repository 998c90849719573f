package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The sources and the licence from the running app: the playlists section of the settings (add
 * with a guide address of its own, switch, reload, remove), an Xtream account and a Stalker portal
 * with their faults, a failed catalogue's "Try again", the licence screen's activation polling and
 * the account section's seats, each licence call refused by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SourcesAndLicenceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private var looks = 0

    /** The screen's dump once it shows [text] (waiting up to 60 s); each look is kept under target/looks. */
    private fun look(activity: MainActivity, text: String): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        do {
            Launcher.settle(200)
            val root = activity.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = StringBuilder().also { Launcher.dumpView(root, it, 0) }.toString()
        } while (!shown.contains(text) && System.currentTimeMillis() < end)
        File("target/looks").apply { mkdirs() }.resolve("%02d.txt".format(looks++)).writeText(shown)
        return shown
    }

    private fun focused(dump: String) = Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    private fun keys(activity: MainActivity, vararg steps: String) = steps.forEach { Launcher.perform(activity, it) }

    /** Moves with [key] until [label] holds the focus (at most [limit] steps). */
    private fun moveTo(activity: MainActivity, label: String, key: String = "DPAD_DOWN", limit: Int = 12) {
        for (i in 0 until limit) {
            if (focused(look(activity, label)) == label) return
            Launcher.perform(activity, key)
        }
        assertEquals(label, focused(look(activity, label)))
    }

    /** Behind the licence, with [first] as the first playlist, on the home screen. */
    private fun behindTheLicence(first: Source2): Pair<MainActivity, PlaylistViewModel> {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        look(activity, "Scan to continue")
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(first, "Home")
        return activity to main
    }

    /** The settings over the home screen, on the playlists section, its first button focused. */
    private fun playlistsSection(activity: MainActivity, main: PlaylistViewModel) {
        main.openSettings()
        look(activity, "Support code")
        keys(activity, *Array(8) { "DPAD_DOWN" }, "DPAD_CENTER", "DPAD_RIGHT")
        look(activity, "Add a playlist")
    }

    private fun provided(path: String) = Launcher.hosts.provider.requests.count { it == "GET $path" }

    /** From the playlists section a second playlist is added, the first used again, reloaded, the second removed. */
    @Test
    fun aSecondPlaylistIsAddedSwitchedToReloadedAndRemovedInTheSettings() {
        val home = M3uPlaylist("http://provider.example/playlist.m3u", null, null)
        val (activity, main) = behindTheLicence(home)
        look(activity, "Films picked for you")
        playlistsSection(activity, main)
        // The form checks the address: one without http:// is refused and nothing is added.
        moveTo(activity, "Add a playlist")
        keys(activity, "DPAD_CENTER", "DPAD_DOWN", "text:provider.example/playlist.m3u8", "TAB", "TAB", "DPAD_CENTER")
        look(activity, "must start with")
        assertEquals(1, main.state.value.playlist.list.size)
        // Typed right, with a guide address of its own, it becomes the active playlist.
        val guide = "http://provider.example/xmltv.php?username=alice&password=tulip42"
        keys(activity, "BACK", "DPAD_RIGHT")
        moveTo(activity, "Add a playlist")
        keys(activity, "DPAD_CENTER", "DPAD_DOWN", "text:http://provider.example/playlist.m3u8", "TAB", "text:$guide", "TAB", "DPAD_CENTER")
        look(activity, "Films picked for you")
        val second = M3uPlaylist("http://provider.example/playlist.m3u8", guide, null)
        assertEquals(second, PlaylistUtils.findSource(main.state.value.playlist))
        // Used from the section, the first playlist is the active one again.
        playlistsSection(activity, main)
        val shown = look(activity, "provider.example  5 channels")
        moveTo(activity, "Use", "DPAD_UP")
        keys(activity, "DPAD_CENTER")
        look(activity, "Films picked for you")
        assertEquals(home, PlaylistUtils.findSource(main.state.value.playlist))
        // Its details offer a reload, which asks the provider again though its catalogue is fresh.
        playlistsSection(activity, main)
        val asked = provided("/playlist.m3u")
        look(activity, "provider.example  5 channels")
        moveTo(activity, "In use", "DPAD_UP")
        keys(activity, "DPAD_RIGHT", "DPAD_CENTER")
        moveTo(activity, "Reload now", "DPAD_RIGHT")
        keys(activity, "DPAD_CENTER")
        val end = System.currentTimeMillis() + 30_000
        while (provided("/playlist.m3u") <= asked && System.currentTimeMillis() < end) Launcher.settle(200)
        // One read gives the load its channels, films and series.
        Launcher.settle(3_000)
        assertEquals(Launcher.hosts.provider.requests.toString(), asked + 1, provided("/playlist.m3u"))
        // The second playlist's details remove it.
        keys(activity, "DPAD_LEFT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        moveTo(activity, "Remove", "DPAD_RIGHT")
        keys(activity, "DPAD_CENTER")
        val after = look(activity, "Add a playlist")
        assertEquals(listOf(home), main.state.value.playlist.list.map { it.source })
        assertTrue(shown + after, !after.contains("playlist.m3u8"))
    }

    /** A playlist's details set its connection limit, which the recordings' schedule reads. */
    @Test
    fun aPlaylistsConnectionLimitIsSetInItsDetails() {
        val home = M3uPlaylist("http://provider.example/playlist.m3u", null, null)
        val (activity, main) = behindTheLicence(home)
        look(activity, "Films picked for you")
        playlistsSection(activity, main)
        moveTo(activity, "In use", "DPAD_UP")
        keys(activity, "DPAD_RIGHT", "DPAD_CENTER", "DPAD_LEFT")
        moveTo(activity, "More connections")
        // No limit counts as one: More twice gives 3, Fewer once 2.
        keys(activity, "DPAD_CENTER")
        look(activity, "Text=[2]")
        keys(activity, "DPAD_CENTER")
        look(activity, "Text=[3]")
        keys(activity, "DPAD_RIGHT", "DPAD_CENTER")
        val shown = look(activity, "Connections")
        assertEquals(2, (PlaylistUtils.findSource(main.state.value.playlist) as M3uPlaylist).connections)
        assertTrue(shown, shown.contains("Text=[2]"))
        // At one, Fewer is offered no more.
        keys(activity, "DPAD_CENTER")
        val least = look(activity, "Text=[1]")
        assertEquals(1, (PlaylistUtils.findSource(main.state.value.playlist) as M3uPlaylist).connections)
        assertTrue(least, Regex("Disabled=[^\\n]*\\n\\s+- Text=\\[Fewer connections]").containsMatchIn(least))
        assertEquals(1, main.state.value.playlist.list.size)
    }

    /** The guide is the playlist's typed guide address, else the one its list names (url-tvg). */
    @Test
    fun theGuideIsThePlaylistsTypedAddressElseTheOneItsListNames() {
        val (activity, main) = behindTheLicence(M3uPlaylist("http://provider.example/playlist.m3u", null, null))
        val guide = activity.getGraph().sources().epg
        val end = System.currentTimeMillis() + 60_000
        fun address(wanted: (String?) -> Boolean): String? {
            while (!wanted(guide.status.value.address) && System.currentTimeMillis() < end) Launcher.settle(200)
            return guide.status.value.address
        }
        // The stand-in's playlist names its guide (url-tvg) on its own address.
        val named = address { it?.endsWith("/epg.xml") == true }
        assertTrue(named, named!!.endsWith("/epg.xml"))
        // A blank typed address is none: the list's own guide stays.
        main.addPlaylist(M3uPlaylist("http://provider.example/playlist.m3u8", "  ", null), "Blank")
        Launcher.settle(2000)
        assertEquals(named, address { it == named })
        val typed = "http://provider.example/xmltv.php?username=alice&password=tulip42"
        main.addPlaylist(M3uPlaylist("http://provider.example/playlist.m3u8", typed, null), "Typed")
        assertEquals(typed, address { it == typed })
        // The guide screen's reload (ScreenActionFunction kind 9) loads that playlist's guide again.
        assertEquals("m3u:http://provider.example/playlist.m3u8", activity.getGraph().services().guide.requestState.value.playlistId)
        while ((guide.status.value.loading || guide.status.value.count == null) && System.currentTimeMillis() < end) Launcher.settle(200)
        assertTrue(guide.status.value.toString(), (guide.status.value.count ?: 0) > 0)
    }

    /**
     * The fault of the first failed catalogue, read once a load has ended with it: the home screen
     * loads a failed catalogue once more (RepositoryEffect), which clears the fault while it runs.
     */
    private fun fault(activity: MainActivity): String? {
        val catalogue = activity.getGraph().sources().catalog
        val end = System.currentTimeMillis() + 30_000
        var settled = catalogue.state.value
        while ((settled.loading || settled.error == null) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            settled = catalogue.state.value
        }
        return settled.error
    }

    /** The home screen's dump once the catalogue of [source] failed, with [message] shown. */
    private fun failed(activity: MainActivity, main: PlaylistViewModel, source: Source2, message: String): String {
        val catalogue = activity.getGraph().sources().catalog
        val before = catalogue.state.value.version
        main.addPlaylist(source, null)
        // The message may be the one already shown: the load of [source] has to end first.
        val end = System.currentTimeMillis() + 30_000
        while ((catalogue.state.value.version == before || catalogue.state.value.loading) && System.currentTimeMillis() < end) Launcher.settle(200)
        return look(activity, message)
    }

    /** An Xtream account loads its channels; an expired one and a wrong password show why not. */
    @Test
    fun anXtreamAccountLoadsAndItsFaultsShowTheirMessages() {
        val (activity, main) = behindTheLicence(Message2("http://provider.example", "alice", "wrong"))
        val refused = "The provider refused these credentials. Check the username and password, and that the subscription has not run out."
        val wrong = look(activity, refused)
        val catalogue = activity.getGraph().sources().catalog
        assertEquals("xtream_http_401", fault(activity))
        assertTrue(wrong, wrong.contains(refused))
        val expired = failed(activity, main, Message2("http://provider.example", "bob", "expired1"), refused)
        assertTrue(expired, expired.contains(refused))
        assertEquals("xtream_expired_http_403", catalogue.state.value.error)
        main.addPlaylist(Message2("http://provider.example", "alice", "tulip42"), null)
        assertTrue(look(activity, "The Quiet Harbour").contains("The Quiet Harbour"))
        assertEquals(5, catalogue.state.value.channels!!.count)
        assertEquals(2, catalogue.state.value.series!!.count)
    }

    /** A Stalker portal loads its channels; a malformed MAC shows the code's message. */
    @Test
    fun aStalkerPortalLoadsAndAMalformedMacShowsItsMessage() {
        val (activity, main) = behindTheLicence(EmptySource("http://provider.example/stalker_portal/c/", "00:1A:79:12:34:56"))
        val catalogue = activity.getGraph().sources().catalog
        // A portal has only channels: the home screen's Live TV tab lists them.
        look(activity, "Nothing watched")
        keys(activity, "DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(look(activity, "Harbour News").contains("Harbour News"))
        assertEquals(5, catalogue.state.value.channels!!.count)
        val mac = "This portal did not accept the television’s MAC address."
        val shown = failed(activity, main, EmptySource("http://provider.example/stalker_portal/c/", "00:1A:79:12"), mac)
        assertTrue(shown, shown.contains(mac))
        assertEquals("stalker_invalid_mac", catalogue.state.value.error)
        // The settings' Source section says it the same way, not by its code.
        main.openSettings()
        look(activity, "Licence")
        keys(activity, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")
        val source = look(activity, "Saved playlists")
        assertTrue(source, source.contains(mac) && !source.contains("stalker_invalid_mac"))
    }

    /** "Try again" on a catalogue that failed asks the provider again. */
    @Test
    fun tryAgainReloadsAFailedCatalogue() {
        val (activity, _) = behindTheLicence(M3uPlaylist("http://provider.example/gone.m3u", null, null))
        look(activity, "Your playlist could not be loaded.")
        // Once the load has given up (its retries done), the provider was asked so many times.
        assertEquals("http_404", fault(activity))
        val asked = provided("/gone.m3u")
        moveTo(activity, "Try again", limit = 4)
        keys(activity, "DPAD_CENTER")
        val end = System.currentTimeMillis() + 30_000
        while (provided("/gone.m3u") <= asked && System.currentTimeMillis() < end) Launcher.settle(200)
        assertTrue(Launcher.hosts.provider.requests.toString(), provided("/gone.m3u") > asked)
        assertTrue(look(activity, "Try again").contains("Your playlist could not be loaded."))
    }

    /** From the start, the licence screen asks for an activation code, which the stand-in refuses. */
    @Test
    fun theLicenceScreenAsksForAnActivationCode() {
        val activity = Launcher.run(listOf("wait:2000")) as MainActivity
        assertTrue(Launcher.hosts.api.refused.contains("POST /v1/link/start"))
        val shown = look(activity, "licensing_refused")
        assertTrue(shown, shown.contains("Already paid? Refresh license"))
    }

    /** The account section asks for the seats and releases this television's, each refused. */
    @Test
    fun theAccountSectionAsksForTheSeatsAndReleasesThisTelevisionsSeat() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        look(activity, "Scan to continue")
        keys(activity, "DPAD_CENTER")
        look(activity, "Support code")
        keys(activity, "DPAD_DOWN", "DPAD_CENTER", "DPAD_RIGHT")
        val account = look(activity, "licensing_refused")
        assertTrue(account, account.contains("Give up this television's seat"))
        assertTrue(Launcher.hosts.api.refused.contains("POST /v1/account/summary"))
        moveTo(activity, "Give up this television's seat")
        keys(activity, "DPAD_CENTER")
        val released = look(activity, "Could not reach the licence server. Nothing has changed on this television.")
        assertTrue(released, released.contains("Could not reach the licence server."))
        assertTrue(Launcher.hosts.api.refused.contains("POST /v1/account/release"))
    }

    /** The enrolment offers the device's kept seed as its secret, never the device id; the stand-in refuses it. */
    @Test
    fun theEnrolmentOffersTheKeptSeedAsItsSecret() {
        val activity = Launcher.run(listOf()) as MainActivity
        val graph = activity.getGraph()
        val ids = graph.deviceIdProvider.value
        val seed = kotlinx.coroutines.runBlocking { ids.loadOrCreateSeed() }
        assertTrue(seed.matches(SecretValidator.SECRET_FORMAT))
        assertTrue(seed != ids.getDeviceId().value)
        assertEquals(seed, kotlinx.coroutines.runBlocking { ids.loadOrCreateSeed() })
        val device = DeviceIdentity(ids.getDeviceId().value, "sig", "TV", "14", "34")
        assertEquals("licensing_refused", kotlinx.coroutines.runBlocking { graph.getLicenseManager().enrollDevice(device) })
        assertTrue(Launcher.hosts.api.refused.contains("POST /v1/device/enrol"))
    }
}
