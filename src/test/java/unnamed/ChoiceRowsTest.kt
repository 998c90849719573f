package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Rows of choices drawn behind the licence: a series' season chips
 * (a chosen season lists only its episodes, the "All" chip, ChannelSelectionFunction kind 1, all of
 * them again), the live player's controls (PlayerWidgets' primary and secondary rows) and the
 * settings' source section (SettingsRows.savedPlayerSection, restarted by DelegatingStepInvoker).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChoiceRowsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    /**
     * Each test launches its own MainActivity; ending it here keeps the next test from starting
     * beside it.
     */
    @After
    fun end() = Launcher.close()

    /** What the activity shows once [check] holds, waiting up to 60 s (the last look if it never does). */
    private fun shownWhen(activity: MainActivity, check: (String) -> Boolean): String {
        // Declared outside the loop so that the last look can be returned when the wait runs out.
        var shown: String
        val end = System.currentTimeMillis() + 60_000
        do {
            // Each round first lets the looper, frames and background loads run for 200 ms.
            Launcher.settle(200)
            val root = activity.window.decorView
            // The window is drawn into a throwaway bitmap before each dump; a window not laid out
            // yet has width or height 0, so 0 becomes 1, which createBitmap accepts.
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            // The same text Launcher records after a step; a Text property holds a list, so a
            // label shows as Text=[label].
            shown = StringBuilder().also { Launcher.dumpView(activity.window.decorView, it, 0) }.toString()
        } while (!check(shown) && System.currentTimeMillis() < end)
        // A dump is returned even when check never held, so a caller's assertion message shows
        // what was on screen.
        return shown
    }

    /** Presses the clickable element that holds the text [label]. */
    private fun click(activity: MainActivity, label: String) {
        // Collects every Compose root in the window's view tree, depth first; a root's own child
        // views are not searched.
        fun roots(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
            is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a node and all its descendants in pre-order, parents before children.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // True when the node or any descendant carries a Text entry exactly equal to label, so a
        // button whose label sits in a child text still counts.
        fun holds(node: SemanticsNode): Boolean = nodes(node).any {
            SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { text -> text.text == label }
        }
        // Of all clickable nodes holding the label, the last in pre-order wins: a clickable chip
        // inside a clickable card is taken before the card. No match throws
        // NoSuchElementException.
        val node = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { SemanticsActions.OnClick in it.config && holds(it) }
        // The action is called directly, with no focus or key event; its action may be null, and
        // !! then fails the test.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Launcher.settle(200)
    }

    /** Cold Ledger as a home card hands it to the detail screen. */
    private val series = Interval("xtream-series:7001", "", "", ItemKind.SERIES, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0)

    @Test
    fun aChosenSeasonListsItsEpisodesAndAllListsEveryEpisodeAgain() {
        // No steps: the run stops once a control of the first screen holds the focus; the cast
        // gives access to getGraph.
        val activity = Launcher.run(listOf()) as MainActivity
        // The wait below confirms ActivatedRoot is composed before the account is added.
        activity.setContent { ActivatedRoot(activity) }
        shownWhen(activity) { it.contains("Scan to continue") }
        ViewModelProvider(activity)[PlaylistViewModel::class.java].addFirstPlaylist(Message2("http://provider.example", "alice", "tulip42"), "Alice")
        shownWhen(activity) { it.contains("The Quiet Harbour") }
        // The detail screen shows Play 1×01 only when the series' episodes are known.
        activity.setContent { DetailRoot(activity.getGraph(), series) { } }
        shownWhen(activity) { it.contains("Play 1\u00d701") }
        // The season chips sit below the buttons: the focus moves down to them.
        var moves = 0
        // The press runs only while Season 2 is not shown; moves goes 0 to 5 before the test
        // fails, so at most six DPAD_DOWN presses. shownWhen { true } returns after one round.
        while (!shownWhen(activity) { true }.contains("Season 2") && moves++ < 6) Launcher.perform(activity, "DPAD_DOWN")
        val all = shownWhen(activity) { it.contains("Season 2") && it.contains("The First Entry") }
        // With All chosen, the dump must show an All chip and a text of exactly 5.
        assertTrue(all, all.contains("Text=[All]") && all.contains("Text=[5]"))
        click(activity, "Season 2")
        // Waits for a second-season episode and for the first one to go; assertFalse reports a
        // wait that ran out.
        val second = shownWhen(activity) { it.contains("New Fiscal Year") && !it.contains("The First Entry") }
        assertFalse(second, second.contains("The First Entry"))
        // Choosing All again must bring back the first-season episode.
        click(activity, "All")
        val again = shownWhen(activity) { it.contains("The First Entry") }
        assertTrue(again, again.contains("The First Entry"))
    }

    /** A series chosen while the catalogue is still loading shows its details once it has loaded. */
    @Test
    fun aSeriesChosenBeforeTheCatalogueHasLoadedShowsItsDetailsOnceItHas() {
        // Here DetailRoot is shown before the account is added, so the series is chosen while
        // nothing has loaded.
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWhen(activity) { it.contains("Scan to continue") }
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        activity.setContent { DetailRoot(activity.getGraph(), series) { } }
        main.addFirstPlaylist(Message2("http://provider.example", "alice", "tulip42"), "Alice")
        val shown = shownWhen(activity) { it.contains("Play 1\u00d701") }
        assertTrue(shown, shown.contains("Play 1\u00d701"))
    }

    @Test
    fun theLiveControlsShowTheirButtonsAndTheAudioButtonOpensTheTrackChoices() {
        val activity = Launcher.run(listOf()) as MainActivity
        val channel = kj3.of(ChannelInfo("101", "Harbour News", "http://provider.example/stream/101.ts", null, "News", "harbour.news"))
        val model = PlaybackViewModel.live(activity.getGraph().playerApp.value, channel, false, null)
        // The state is set to hold the channel so that the controls are drawn for it.
        model.mutableState.value = model.mutableState.value.copy(channel = channel)
        val tracks = mutableListOf(bm3("a1", "en", "English"))
        // Compose state: the new value given below recomposes the controls; toList copies the
        // list, so each value keeps its own tracks.
        val player = androidx.compose.runtime.mutableStateOf(fm3(k = tracks.toList(), l = "a1"))
        activity.setContent {
            val state by model.g.collectAsState()
            // playerControls reads the model's state through collectAsState, so changes to it
            // recompose too.
            playerControls(model, state, player.value) { }
        }
        // One audio track: the primary row offers no Audio button.
        val one = shownWhen(activity) { it.contains("Close") }
        // With a single audio track the primary row has no Audio button; the minus sign in − 30 s
        // is U+2212, not a hyphen.
        assertTrue(one, one.contains("\u2212 30 s") && one.contains("Pause") && !one.contains("Text=[Audio]"))
        tracks.add(bm3("a2", "fr", "Fran\u00e7ais"))
        player.value = fm3(k = tracks.toList(), l = "a1")
        // Once a second track is added, the Audio button appears.
        shownWhen(activity) { it.contains("Text=[Audio]") }
        click(activity, "Audio")
        val choices = shownWhen(activity) { it.contains("Fran\u00e7ais") }
        assertTrue(choices, choices.contains("English") && choices.contains("Fran\u00e7ais") && choices.contains("Close"))
    }

    @Test
    fun theSettingsSourceSectionCountsTheSavedPlaylists() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWhen(activity) { it.contains("Scan to continue") }
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(Message2("http://provider.example", "alice", "tulip42"), "Alice")
        shownWhen(activity) { it.contains("The Quiet Harbour") }
        // The settings screen is ready once Support code is shown.
        main.openSettings()
        shownWhen(activity) { it.contains("Support code") }
        // The third section (SettingsPane.SOURCE).
        for (k in listOf("DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")) Launcher.perform(activity, k)
        // One account was added, so the source section must count 1 saved playlist and show it as
        // loaded.
        val source = shownWhen(activity) { it.contains("Saved playlists") }
        assertTrue(source, source.contains("Saved playlists") && source.contains("Text=[1]") && source.contains("Loaded"))
    }
}
