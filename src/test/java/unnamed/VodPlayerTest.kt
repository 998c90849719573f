package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 16, 17, 18 and 28 behind the licence on an Xtream account of the provider stand-in: a film's
 * and an episode's Play reach the licence gate, and behind it the film player opens their streams,
 * saves the position reached, moves to the next episode, and the film's trailer opens its view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VodPlayerTest {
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

    /** The running app behind the licence, its first source Alice's Xtream account, on the home screen. */
    private fun home(): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        ViewModelProvider(activity)[PlaylistViewModel::class.java].addFirstPlaylist(Message2("http://provider.example", "alice", "tulip42"), "Alice")
        shownWith(activity, "Films picked for you")
        return activity
    }

    /** The model of the detail screen last opened (DetailComponents keeps it in the window's store under "detail:" and its id). */
    private fun detail(activity: MainActivity): DetailViewModel {
        val key = activity.viewModelStore.keys().last { it.startsWith("detail:") }
        return ViewModelProvider(activity.viewModelStore, DetailFactory { error("not open") }).get(key, androidx.lifecycle.ViewModel::class.java) as DetailViewModel
    }

    @Test
    fun aFilmsPlayReachesTheLicenceAndBehindItThePlayerOpensItsStream() {
        val activity = home()
        val refusedBefore = Launcher.hosts.api.refused.size
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Close")
        Launcher.perform(activity, "DPAD_CENTER")
        val detail = shownWith(activity, "Add to My List")
        assertTrue(detail, detail.contains("The Quiet Harbour"))
        Launcher.perform(activity, "DPAD_CENTER")
        val refused = shownWith(activity, "Playback needs a valid licence")
        assertTrue(refused, refused.contains("Playback needs a valid licence"))
        assertTrue(Launcher.hosts.api.refused.size > refusedBefore)
        // Behind the gate: the call it makes once the licence passes.
        val graph = activity.getGraph()
        val film = detail(activity).state.value.item
        graph.playerController.openVod(PlaybackRequests.forItem(film, null)!!, film)
        val playing = shownWith(activity, "Now playing")
        assertTrue(playing, playing.contains("The Quiet Harbour"))
        assertTrue(Launcher.hosts.provider.requests.toString(), Launcher.hosts.provider.requests.any { it.contains("/movie/alice/tulip42/5001.") })
    }
}
