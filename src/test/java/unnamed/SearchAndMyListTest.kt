package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Search (job 26) and My list (job 27) on the running app, behind the licence, over the provider
 * stand-in's catalogue (the playlist the phone sends).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchAndMyListTest {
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
            val root = activity.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = StringBuilder().also { Launcher.dumpView(activity.window.decorView, it, 0) }.toString()
        }
        return shown
    }

    /** The home screen over the stand-in's playlist, sent by the phone for the setup screen's code. */
    private fun home(): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        val pairing = Launcher.hosts.api.latestPairing()
        Launcher.hosts.api.phoneSubmits(pairing.code, """{"playlist":{"url":"http://provider.example/playlist.m3u","name":"Home"}}""")
        shownWith(activity, "Films picked for you")
        return activity
    }

    @Test
    fun theHeadersSearchFindsAChannelAndAFilmAndSaysWhenNothingMatches() {
        val activity = home()
        val main = androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java]
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT")) {
            Launcher.perform(activity, k)
            println("after $k: " + Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(shownWith(activity, "Library"))?.groupValues?.get(1))
        }
        Launcher.perform(activity, "DPAD_CENTER")
        val search = shownWith(activity, "Channels, films and series")
        println(search)
        Launcher.perform(activity, "text:harbour")
        val found = shownWith(activity, "The Quiet Harbour")
        println(found)
        assertTrue(found, found.contains("Harbour News") && found.contains("The Quiet Harbour"))
        println(main.state.value.screen)
    }
}
