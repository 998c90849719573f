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

    /** Job 12: from the playlists section a second playlist is added, the first used again, reloaded, the second removed. */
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
        keys(activity, "DPAD_CENTER", "wait:2000")
        assertTrue(provided("/playlist.m3u") > asked)
        // The second playlist's details remove it.
        keys(activity, "DPAD_LEFT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        moveTo(activity, "Remove", "DPAD_RIGHT")
        keys(activity, "DPAD_CENTER")
        val after = look(activity, "Add a playlist")
        assertEquals(listOf(home), main.state.value.playlist.list.map { it.source })
        assertTrue(shown + after, !after.contains("playlist.m3u8"))
    }

    @Test
    fun explore() {
        val (activity, main) = behindTheLicence(M3uPlaylist("http://provider.example/playlist.m3u", null, null))
        look(activity, "Films picked for you")
        main.openSettings()
        look(activity, "Support code")
        keys(activity, *Array(8) { "DPAD_DOWN" }, "DPAD_CENTER")
        look(activity, "Add a playlist")
        keys(activity, "DPAD_RIGHT")
        moveTo(activity, "Add a playlist")
        keys(activity, "DPAD_CENTER")
        look(activity, "Add this playlist")
        keys(activity, "DPAD_DOWN", "text:http://provider.example/playlist.m3u8")
        look(activity, "Add this playlist")
        keys(activity, "DPAD_DOWN")
        look(activity, "Add this playlist")
        keys(activity, "TAB")
        look(activity, "Add this playlist")
        keys(activity, "text:provider.example/epg.xml")
        look(activity, "Add this playlist")
        keys(activity, "TAB")
        look(activity, "Add this playlist")
        keys(activity, "DPAD_CENTER")
        look(activity, "Add this playlist")
    }
}
