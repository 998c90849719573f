package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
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
 * The TV guide behind the licence, from the start: its preview of the focused channel (up to the
 * licence gate, then past it), narrowing by group kept by the main screen's model, and its Settings
 * opening the settings over it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private fun look(activity: MainActivity): String {
        val root = activity.window.decorView
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        return StringBuilder().also { Launcher.dumpView(root, it, 0) }.toString()
    }

    /** What the activity shows once [ok] holds for it, waiting up to 60 s (the last look if it never does). */
    private fun shownWhen(activity: MainActivity, ok: (String) -> Boolean): String {
        var shown = look(activity)
        val end = System.currentTimeMillis() + 60_000
        while (!ok(shown) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            shown = look(activity)
        }
        return shown
    }

    private fun shownWith(activity: MainActivity, text: String) = shownWhen(activity) { it.contains(text) }

    private fun focused(dump: String) = Regex("Focused=true[^\\n]*\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    /** Presses the element tagged [tag] through its semantics' click action. */
    private fun click(activity: MainActivity, tag: String) {
        fun roots(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
            is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val node = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { androidx.compose.ui.semantics.SemanticsProperties.TestTag in it.config && it.config[androidx.compose.ui.semantics.SemanticsProperties.TestTag] == tag }
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        Launcher.settle(200)
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) Launcher.settle(200)
    }

    @Test
    fun theGuidePreviewsTheFocusedChannelKeepsItsGroupAndOpensTheSettingsOverIt() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        val pairing = Launcher.hosts.api.latestPairing()
        Launcher.hosts.api.phoneSubmits(pairing.code, """{"playlist":{"url":"http://provider.example/get.php?username=alice&password=tulip42&type=m3u_plus&output=ts","name":"Home"}}""")
        shownWith(activity, "The Quiet Harbour")
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        val api = Launcher.hosts.api
        val refused = api.refused.size
        // The Live TV tab's guide; the focus settles on the first channel, whose preview asks the
        // licence (refused: nothing plays, the preview offers OK).
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")) Launcher.perform(activity, k)
        shownWith(activity, "Harbour News at the Hour")
        waitFor { api.refused.size > refused }
        assertEquals(refused + 1, api.refused.size)
        // The channel below: its preview asks again; the main model keeps the row the guide is at.
        Launcher.perform(activity, "DPAD_DOWN")
        waitFor { api.refused.size > refused + 1 }
        assertEquals(refused + 2, api.refused.size)
        assertEquals(1, main.state.value.guideRow)
        assertTrue(look(activity).contains("OK watches this channel"))
        // Past the gate (the call it makes once a licence passes): the preview plays the focused channel.
        val graph = activity.getGraph()
        val key = activity.viewModelStore.keys().first { it.startsWith("GuideViewModel:") }
        val cell = ViewModelProvider(activity)[key, GuideViewModel::class.java].latestState.value.focused!!
        assertEquals("Morning Desk 24", cell.channel.title)
        graph.playerController.play(playbackRequest(cell.channel), "", PlaylistAccess(null, null))
        assertTrue(shownWhen(activity) { !it.contains("OK watches this channel") }.contains("Morning Desk 24"))
        assertEquals(channelKey(cell.channel), graph.playerController.nowPlaying.value?.key)
        graph.playerController.stop()
        // DOWN from the bar above the grid lands on a programme again (the grid is a focus group).
        for (i in 0 until 3) if (focused(look(activity)) != "\u203a") Launcher.perform(activity, "DPAD_UP")
        Launcher.perform(activity, "DPAD_DOWN")
        assertTrue(look(activity).lines().first { it.contains("Focused=true") }.contains("TestTag=at-block"))
        // › moves the window; from the bar, ◀ then moves the focus to ‹ and not the window (the grid's
        // first block, last focused, keeps Left and Right at the row's ends for the window).
        for (i in 0 until 3) if (focused(look(activity)) != "\u203a") Launcher.perform(activity, "DPAD_UP")
        val window = { dump: String -> Regex("Text=\\[([^\\]]* \u00b7 \\d\\d:\\d\\d \u2013 \\d\\d:\\d\\d)]").find(dump)?.groupValues?.get(1) }
        val now = window(look(activity))
        for (k in listOf("DPAD_CENTER", "DPAD_DOWN")) Launcher.perform(activity, k)
        for (i in 0 until 3) if (focused(look(activity)) != "\u203a") Launcher.perform(activity, "DPAD_UP")
        val moved = window(look(activity))
        assertTrue("$now $moved", moved != null && moved != now)
        Launcher.perform(activity, "DPAD_LEFT")
        assertEquals("\u2039", focused(look(activity)))
        assertEquals(moved, window(look(activity)))
        // The group button opens the picker; News narrows the guide, and the main model keeps it.
        for (i in 0 until 3) if (focused(look(activity)) != "All channels") Launcher.perform(activity, "DPAD_LEFT")
        assertEquals("All channels", focused(look(activity)))
        Launcher.perform(activity, "DPAD_CENTER")
        shownWhen(activity) { focused(it)?.contains("\u00b7") == true }
        for (i in 0 until 6) if (focused(look(activity))?.startsWith("News") != true) Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        waitFor { main.state.value.guideGroup != null }
        assertEquals("g:News", main.state.value.guideGroup)
        val narrowed = shownWhen(activity) { !it.contains("Fjord Sport") && it.contains("Morning Desk 24") }
        assertTrue(narrowed, !narrowed.contains("Little Lanterns"))
        // The group button names the group by its label.
        assertTrue(narrowed, narrowed.contains("- Text=[News]") && !narrowed.contains("g:News"))
        // Its Settings button (below the home screen's header, reached by the remote) opens the
        // settings over the guide; BACK brings the guide back, still narrowed to News.
        for (i in 0 until 6) if (focused(look(activity)) != "\u2190 Browse") Launcher.perform(activity, "DPAD_UP")
        Launcher.perform(activity, "DPAD_RIGHT")
        assertEquals("Settings", focused(look(activity)))
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "Support code").contains("Check again"))
        assertEquals(SettingsOverlay, main.state.value.screen)
        Launcher.perform(activity, "BACK")
        val back = shownWhen(activity) { it.contains("Harbour News at the Hour") && it.contains("Morning Desk 24") }
        assertTrue(back, !back.contains("Fjord Sport"))
        assertEquals(HomeScreen, main.state.value.screen)
        assertEquals("g:News", main.state.value.guideGroup)
        // The picker's filter reads the labels: "chann" leaves "All channels" alone.
        shownWhen(activity) { focused(it) != null }
        for (i in 0 until 3) if (focused(look(activity)) != "\u203a") Launcher.perform(activity, "DPAD_UP")
        for (i in 0 until 3) if (focused(look(activity)) != "News") Launcher.perform(activity, "DPAD_LEFT")
        assertEquals("News", focused(look(activity)))
        Launcher.perform(activity, "DPAD_CENTER")
        shownWhen(activity) { focused(it)?.contains("\u00b7") == true }
        for (i in 0 until 4) Launcher.perform(activity, "DPAD_UP")
        Launcher.perform(activity, "text:chann")
        assertEquals(listOf("- Text=[All channels  \u00b7  5]"), look(activity).lines().filter { it.contains("  \u00b7  ") }.map { it.trim() })
        // "← Browse" leaves the guide for the Home section.
        click(activity, "at-guide-back")
        val home = shownWhen(activity) { !it.contains("at-guide-back") && it.contains("Added this week") }
        assertTrue(home, !home.contains("at-guide-back") && focused(home) == "Home")
    }

    @Test
    fun aGuideThatFailedIsLoadedAgainFromTheRemote() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        Launcher.hosts.api.phoneSubmits(Launcher.hosts.api.latestPairing().code, """{"playlist":{"url":"http://provider.example/playlist.m3u","epg_url":"http://provider.example/guide-missing.xml","name":"Home"}}""")
        shownWith(activity, "Tonight at")
        for (k in listOf("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")) Launcher.perform(activity, k)
        assertTrue(shownWith(activity, "Try again").contains("http_404"))
        // Into the grid, up to the day tabs and left to the bar's ›: DOWN reaches the fault's Try
        // again above the grid, and OK asks the provider for the guide again.
        for (i in 0 until 10) {
            val at = focused(look(activity))
            if (at == "\u203a") break
            Launcher.perform(activity, if (at == "No information") "DPAD_UP" else if (at == null) "DPAD_LEFT" else "DPAD_DOWN")
        }
        assertEquals("\u203a", focused(look(activity)))
        Launcher.perform(activity, "DPAD_DOWN")
        assertEquals("Try again", focused(look(activity)))
        val asked = { Launcher.hosts.provider.requests.count { it.contains("/guide-missing.xml") } }
        val before = asked()
        Launcher.perform(activity, "DPAD_CENTER")
        waitFor { asked() > before }
        assertEquals(before + 1, asked())
        assertTrue(shownWith(activity, "Try again").contains("The guide could not be loaded."))
    }
}
