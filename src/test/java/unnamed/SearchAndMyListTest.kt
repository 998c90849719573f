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

    /** What the activity shows after [ms] of settling (a draw lets Compose lay out what changed). */
    private fun look(activity: MainActivity, ms: Long = 2_000): String {
        Launcher.settle(ms)
        val root = activity.window.decorView
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        return StringBuilder().also { Launcher.dumpView(root, it, 0) }.toString()
    }

    /** What the activity shows once it shows [text], waiting up to 60 s (the last look if it never does). */
    private fun shownWith(activity: MainActivity, text: String): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        while (!shown.contains(text) && System.currentTimeMillis() < end) shown = look(activity, 200)
        return shown
    }

    /**
     * The home screen, showing [rail], over the stand-in's playlist, sent by the phone for the
     * setup screen's code, or over [first] when given.
     */
    private fun home(first: Source2? = null, rail: String = "Films picked for you"): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        if (first != null) {
            androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java].addFirstPlaylist(first, "Alice")
        } else {
            val pairing = Launcher.hosts.api.latestPairing()
            Launcher.hosts.api.phoneSubmits(pairing.code, """{"playlist":{"url":"http://provider.example/playlist.m3u","name":"Home"}}""")
        }
        shownWith(activity, rail)
        return activity
    }

    private fun focused(dump: String) = Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    /** The header's Search (right of the tabs), pressed: the search overlay with its field focused. */
    private fun openSearch(activity: MainActivity): String {
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")) Launcher.perform(activity, k)
        return shownWith(activity, "Channels, films and series")
    }

    @Test
    fun theHeadersSearchFindsAChannelAndAFilmAndSaysWhenNothingMatches() {
        val activity = home()
        val main = androidx.lifecycle.ViewModelProvider(activity)[PlaylistViewModel::class.java]
        openSearch(activity)
        assertTrue(main.state.value.screen is SearchViewAction)
        Launcher.perform(activity, "text:harbour")
        val found = shownWith(activity, "The Quiet Harbour")
        // A row per kind that matched: the channel and the film, each under its kind.
        assertTrue(found, found.contains("Channels") && found.contains("Harbour News") && found.contains("Films"))
        assertEquals("harbour", (main.state.value.screen as SearchViewAction).query)
        // A query that matches nothing says so; the earlier results are gone.
        Launcher.perform(activity, "text:zq")
        val none = shownWith(activity, "Nothing matches")
        assertTrue(none, none.contains("\u201charbourzq\u201d") && !none.contains("Harbour News"))
        // BACK closes the search: home again, with the first rail's first card focused.
        Launcher.perform(activity, "BACK")
        assertTrue(shownWith(activity, "Focused=true TestTag=at-card").contains("Library"))
        // (Before 21:00 that is tonight's rail, later the films': the first card listed has the focus.)
        val back = look(activity, 500)
        assertTrue(back, back.lines().first { it.contains("TestTag=at-card") }.contains("Focused=true"))
        assertFalse(main.state.value.screen is SearchViewAction)
    }

    /**
     * A series found (an Xtream account's, with no address of its own) opens its detail screen, and
     * the search that found it is offered again among the recent ones.
     */
    @Test
    fun aSeriesFoundOpensItsDetailScreenAndItsSearchIsARecentOne() {
        val activity = home(Message2("http://provider.example", "alice", "tulip42"), "Added this week")
        openSearch(activity)
        Launcher.perform(activity, "text:cold")
        shownWith(activity, "1 match")
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        val detail = shownWith(activity, "The First Entry")
        assertTrue(detail, detail.contains("Play 1×01"))
        Launcher.perform(activity, "BACK")
        shownWith(activity, "1 match")
        Launcher.perform(activity, "BACK")
        shownWith(activity, "Added this week")
        openSearch(activity)
        val recent = shownWith(activity, "Recent searches")
        assertTrue(recent, recent.contains("Text=[cold]"))
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "1 match").contains("Cold Ledger"))
    }

    @Test
    fun favouritesSetInThePlayerAndOnADetailScreenShowInMyListAtOnce() {
        val activity = home()
        openSearch(activity)
        Launcher.perform(activity, "text:harbour")
        shownWith(activity, "The Quiet Harbour")
        // The channel's card plays it: the player asks the licence (refused here), so the player's
        // favourite is made as it would be once the gate passes: PlayerController.toggleFavourite
        // hands the playing channel's key to the container's favourites.
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "Playback needs a valid licence").contains("Harbour News"))
        val graph = activity.getGraph()
        val playing = kotlinx.coroutines.runBlocking { MediaRepository(graph).searchChannels("Harbour News", 1) }.single()
        graph.favorites.value.toggle(channelKey(playing))
        Launcher.perform(activity, "DPAD_CENTER")
        // The film's card opens its detail screen, whose Add to My List keeps it.
        shownWith(activity, "The Quiet Harbour")
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        var detail = shownWith(activity, "Add to My List")
        var tries = 0
        while (focused(detail) != "Add to My List" && tries++ < 6) {
            Launcher.perform(activity, "DPAD_RIGHT")
            detail = look(activity, 500)
        }
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "Remove from My List").contains("The Quiet Harbour"))
        Launcher.perform(activity, "BACK")
        shownWith(activity, "Channels, films and series")
        Launcher.perform(activity, "BACK")
        // Home shows its film rail, and before 21:00 the "Tonight at 21:00" rail above it.
        val atHome = { dump: String -> dump.contains("Films picked for you") || dump.contains("Tonight at 21:00") }
        var shown = look(activity, 500)
        tries = 0
        while (!atHome(shown) && tries++ < 60) shown = look(activity, 500)
        // My list, the tab left of Search, shows both at once (the home screen's model is the same).
        for (k in listOf("DPAD_UP", "DPAD_UP")) Launcher.perform(activity, k)
        tries = 0
        while (focused(shown) != "My list" && tries++ < 8) {
            Launcher.perform(activity, "DPAD_RIGHT")
            shown = look(activity, 500)
        }
        Launcher.perform(activity, "DPAD_CENTER")
        val list = shownWith(activity, "Favourites")
        // Nothing loads: the header's flag is the list at its top, which shows no "Loading…".
        assertTrue(list, list.contains("The Quiet Harbour") && list.contains("Harbour News") && !list.contains("Loading\u2026") && !atHome(list))
        // BACK on one of its cards goes back to Home.
        Launcher.perform(activity, "DPAD_DOWN")
        assertTrue(shownWith(activity, "Focused=true TestTag=at-card").contains("Favourites"))
        Launcher.perform(activity, "BACK")
        var back = look(activity, 500)
        tries = 0
        while (!atHome(back) && tries++ < 60) back = look(activity, 500)
        assertTrue(back, atHome(back))
    }
}
