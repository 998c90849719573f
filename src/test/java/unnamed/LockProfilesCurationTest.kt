package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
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
 * Behind the licence, with the provider stand-in's playlist (groups News, Sport and Kids): the
 * parental lock asked before a locked channel plays, profiles added, renamed, switched to and
 * deleted behind the PIN, and the channel curation of the settings' "Channel groups" section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockProfilesCurationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private lateinit var activity: MainActivity

    /** The windows shown, the activity's first: the PIN dialogs are windows of their own. */
    private fun windows(): List<android.view.View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").also { it.isAccessible = true }.get(global) as List<*>
        return listOf(activity.window.decorView) + views.filterIsInstance<android.view.View>().filter { it !== activity.window.decorView && it.isShown }
    }

    /** What the windows show once they show [text], waiting up to 60 s (the last look if they never do). */
    private fun shownWith(text: String): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            val dump = StringBuilder()
            for (root in windows()) {
                root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
                Launcher.dumpView(root, dump, 0)
            }
            shown = dump.toString()
        }
        return shown
    }

    private fun focused(): String? =
        Regex("Focused=true[^\\n]*\\n\\s+- Text=\\[([^\\]]*)]").findAll(shownWith("Focused=true")).lastOrNull()?.groupValues?.get(1)

    /** Remote keys (and "text:..." typed) to the window on top; "BACKTAB" is shift+TAB. */
    private fun press(vararg keys: String) {
        for (key in keys) {
            val top = windows().last()
            if (top === activity.window.decorView && key != "BACKTAB") {
                Launcher.perform(activity, key)
                continue
            }
            val events = when {
                key.startsWith("text:") -> android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(key.substring(5).toCharArray()).toList()
                key == "BACKTAB" -> listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)
                    .map { android.view.KeyEvent(0, 0, it, android.view.KeyEvent.KEYCODE_TAB, 0, android.view.KeyEvent.META_SHIFT_ON) }
                else -> android.view.KeyEvent.keyCodeFromString("KEYCODE_$key").let { code ->
                    listOf(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code), android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code))
                }
            }
            for (event in events) top.dispatchKeyEvent(event)
            Launcher.settle(100)
        }
    }

    /** Presses [key] until the focused control says [label]. */
    private fun focus(label: String, key: String) {
        var tries = 0
        val seen = ArrayList<String?>()
        while (focused().also { seen.add(it) } != label && tries++ < 30) press(key)
        assertEquals(seen.toString(), label, focused())
    }

    /** Types [text] into the focused field and presses the button after it. */
    private fun enter(text: String) = press("text:$text", "TAB", "DPAD_CENTER")

    /** The home screen over the stand-in's playlist; the main screen's model. */
    private fun home(): PlaylistViewModel {
        activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith("Scan to continue")
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home")
        shownWith("Films picked for you")
        return main
    }

    /** The settings over the home screen ("Change playlist", ScreenActionFunction kind 5), on section [index]. */
    private fun settings(main: PlaylistViewModel, index: Int, shows: String): String {
        ScreenActionFunction(main, 5.toByte()).get()
        shownWith("Support code")
        press(*Array(index) { "DPAD_DOWN" }, "DPAD_CENTER")
        return shownWith(shows)
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) Launcher.settle(200)
        assertTrue(what, check())
    }

    @Test
    fun aLockedChannelAsksForThePinBeforeItPlays() {
        val main = home()
        val graph = activity.getGraph()
        // Parental lock: turned on with a PIN given twice, then the News group locked.
        settings(main, 7, "Turn on")
        focus("Turn on", "DPAD_RIGHT")
        press("DPAD_CENTER")
        shownWith("Cancel")
        enter("2468")
        Launcher.settle(500)
        enter("2468")
        assertTrue(shownWith("The parental lock is on.").contains("The parental lock is on."))
        assertTrue(runBlocking { graph.preferences().loadParental() }.enabled)
        focus("Change what is locked", "TAB")
        press("DPAD_CENTER")
        enter("2468")
        shownWith("What the PIN protects")
        focus("Lock", "TAB")
        press("DPAD_CENTER")
        waitFor("News locked") { runBlocking { graph.preferences().loadParental() }.lockedGroups == listOf("News") }
        press("BACK")
        // The guide (Live TV): OK on Morning Desk 24 (News) asks for the PIN; a wrong one is refused,
        // the right one lets it play (the player then asks the licence, refused here).
        shownWith("Films picked for you")
        press("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")
        shownWith("OK watches")
        press("DPAD_DOWN", "DPAD_CENTER")
        val gate = shownWith("Enter the parental PIN")
        assertTrue(gate, gate.contains("Locked") && gate.contains("Morning Desk 24") && gate.contains("Enter the parental PIN to watch this channel."))
        enter("1111")
        waitFor("a wrong PIN counted") { runBlocking { graph.preferences().loadParental() }.failedAttempts == 1 }
        assertTrue(shownWith("Wrong PIN").contains("Morning Desk 24"))
        enter("2468")
        val player = shownWith("Playback needs a valid licence")
        assertTrue(player, player.contains("Morning Desk 24") && !player.contains("Enter the parental PIN"))
    }

    /** A channel locked one by one is unlocked from its row (SuspendTask3 kind 2, launched in the settings' scope); the other stays locked. */
    @Test
    fun aChannelLockedOneByOneIsUnlockedFromItsRow() {
        val main = home()
        val graph = activity.getGraph()
        val keys = runBlocking { listOf("Harbour News", "Fjord Sport").map { channelKey(graph.searchController.searchChannels(it, 1).first()) } }
        val salt = "00112233445566778899aabbccddeeff"
        runBlocking { graph.preferences().saveParental(ParentalState(true, salt, PinHasher.hash("$salt:2468"), lockedIds = keys)) }
        settings(main, 7, "Change what is locked")
        focus("Change what is locked", "TAB")
        press("DPAD_CENTER")
        enter("2468")
        val list = shownWith("Locked channel by channel")
        assertTrue(list, list.contains("Harbour News") && list.contains("Fjord Sport"))
        // The rows list Fjord Sport first: its Unlock is the first one reached.
        focus("Unlock", "TAB")
        press("DPAD_CENTER")
        waitFor("Fjord Sport unlocked") { runBlocking { graph.preferences().loadParental() }.lockedChannels == keys.take(1) }
        assertTrue(shownWith("1 channel and 0 groups locked").contains("Harbour News"))
    }

    /** A lock written to the settings while the live list is open reaches its lock marks at once (ReportUploader kind 1). */
    @Test
    fun aLockWrittenWhileTheLiveListIsOpenReachesItAtOnce() {
        val main = home()
        val graph = activity.getGraph()
        main.openLive()
        shownWith("Fjord Sport")
        val live = ViewModelProvider(activity)[LiveViewModel::class.java]
        waitFor("the live list's locks read") { !live.stateHolder.value.library.enabled }
        val salt = "00112233445566778899aabbccddeeff"
        runBlocking { graph.preferences().saveParental(ParentalState(true, salt, PinHasher.hash("$salt:2468"), lockedGroups = listOf("News"))) }
        waitFor("News locked in the live list") { live.stateHolder.value.library.lockedGroups == listOf("News") }
    }

    /** The guide's preview and Catch up hold a locked channel back (GuideViewModel.syncPlayback, catchUp, over the locks it reads as it shows). */
    @Test
    fun theGuidesPreviewAndCatchUpHoldALockedChannelBack() {
        val main = home()
        val graph = activity.getGraph()
        val salt = "00112233445566778899aabbccddeeff"
        runBlocking { graph.preferences().saveParental(ParentalState(true, salt, PinHasher.hash("$salt:2468"), lockedGroups = listOf("News"))) }
        showGuide(graph, activity, main)
        shownWith("OK watches")
        val guide = ViewModelProvider(activity)[activity.viewModelStore.keys().first { it.startsWith("GuideViewModel:") }, GuideViewModel::class.java]
        waitFor("the guide's locks read") { guide.latestState.value.restrictions.lockedGroups == setOf("News") }
        // Where the gate let Fjord Sport through (the call it makes once a licence passes), Harbour News (News) focused stops it.
        val (news, sport) = runBlocking { listOf("Harbour News", "Fjord Sport").map { graph.searchController.searchChannels(it, 1).first() } }
        graph.playerController.play(playbackRequest(sport), "", PlaylistAccess(null, null))
        runBlocking { guide.syncPlayback(news) }
        assertEquals(null, graph.playerController.nowPlaying.value)
        // Nor does its archive: Catch up on its past programme is refused before the licence is asked.
        val refused = Launcher.hosts.api.refused.size
        val now = System.currentTimeMillis()
        guide.catchUp(news, Programme(news.id, now - 3_600_000L, now - 600_000L, "Evening Report", "", emptyList(), ""))
        waitFor("the refusal shown") { guide.latestState.value.descriptionOverride != null }
        assertEquals(refused, Launcher.hosts.api.refused.size)
    }

    /** The lock turned off (ControlsAction kind 1) after its PIN (a wrong one refused first) clears every lock. */
    @Test
    fun theParentalLockTurnedOffClearsEveryLock() {
        val main = home()
        val graph = activity.getGraph()
        settings(main, 7, "Turn on")
        focus("Turn on", "DPAD_RIGHT")
        press("DPAD_CENTER")
        shownWith("Cancel")
        enter("2468")
        Launcher.settle(500)
        enter("2468")
        shownWith("The parental lock is on.")
        focus("Turn off and clear all locks", "TAB")
        press("DPAD_CENTER")
        shownWith("Cancel")
        enter("1111")
        waitFor("a wrong PIN counted") { runBlocking { graph.preferences().loadParental() }.failedAttempts == 1 }
        enter("2468")
        shownWith("Turn the parental lock off?")
        focus("Turn it off", "DPAD_RIGHT")
        press("DPAD_CENTER")
        assertTrue(shownWith("All locks cleared.").contains("Parental lock turned off. All locks cleared."))
        val parental = runBlocking { graph.preferences().loadParental() }
        assertTrue(parental.toString(), !parental.enabled && parental.lockedGroups.isEmpty())
    }

    @Test
    fun aSecondProfileIsAddedRenamedSwitchedToBehindThePinAndDeletedWithItsOwnFavourites() {
        val main = home()
        val graph = activity.getGraph()
        runBlocking { graph.preferences().saveFavorites(Favorites(listOf("live:101"))) }
        // The parental lock is on (as its settings store it): profile changes ask for its PIN.
        val salt = "00112233445566778899aabbccddeeff"
        runBlocking { graph.preferences().saveParental(ParentalState(true, salt, PinHasher.hash("$salt:2468"))) }
        val names = { main.state.value.playerState!!.profiles.map { it.name } }
        settings(main, 13, "Add a profile")
        press("DPAD_RIGHT")
        // The first profile cannot go.
        focus("Delete", "BACKTAB")
        press("DPAD_CENTER")
        assertTrue(shownWith("The first profile cannot be deleted.").contains("Everyone"))
        // Add "Kids": the PIN is asked; a wrong one is refused, the right one adds it.
        focus("Profile name", "TAB")
        enter("Kids")
        assertTrue(shownWith("Enter the parental PIN").contains("The profile in use is behind the parental lock."))
        enter("1111")
        shownWith("Wrong PIN.")
        assertEquals(listOf("Everyone"), names())
        enter("2468")
        waitFor("Kids added") { names() == listOf("Everyone", "Kids") }
        // Renamed "Kids room".
        focus("Profile name", "TAB")
        focus("Rename", "BACKTAB")
        press("DPAD_CENTER")
        focus("New name for Kids", "TAB")
        enter("Kids room")
        enter("2468")
        waitFor("Kids renamed") { names() == listOf("Everyone", "Kids room") }
        // Switched to behind the PIN: its settings, favourites among them, are its own.
        val kids = main.state.value.playerState!!.profiles[1].id
        focus("Profile name", "TAB")
        focus("Use", "BACKTAB")
        press("DPAD_CENTER")
        enter("2468")
        waitFor("Kids room in use") { main.state.value.playerState!!.activeId == kids }
        // Its playlists are its own too: it has none yet, so the setup screen shows.
        shownWith("Restore from my phone")
        assertEquals(SetupScreen, main.state.value.screen)
        settings(main, 13, "Add a profile")
        press("DPAD_RIGHT")
        assertEquals(emptyList<String>(), runBlocking { graph.preferences().loadFavorites().order })
        runBlocking { graph.preferences().saveFavorites(Favorites(listOf("live:301"))) }
        // Back to Everyone and its favourites; then Kids room is deleted.
        focus("Profile name", "TAB")
        focus("Use", "BACKTAB")
        press("DPAD_CENTER")
        enter("2468")
        waitFor("Everyone in use") { main.state.value.playerState!!.activeId == "default" }
        waitFor("Everyone's playlist") { PlaylistUtils.findSource(main.state.value.playlist) != null && main.state.value.screen != SetupScreen }
        settings(main, 13, "Add a profile")
        press("DPAD_RIGHT")
        assertEquals(listOf("live:101"), runBlocking { graph.preferences().loadFavorites().order })
        focus("Profile name", "TAB")
        focus("Delete", "BACKTAB")
        press("DPAD_CENTER")
        enter("2468")
        waitFor("Kids room deleted") { names() == listOf("Everyone") }
        assertFalse(shownWith("Add a profile").contains("Kids room"))
    }

    @Test
    fun aHiddenGroupIsGoneFromTheHomeScreenTheGuideAndTheLiveListAndKeepModeKeepsOnlyTheChosen() {
        val main = home()
        val graph = activity.getGraph()
        // The home screen's model, in the activity's store (PlaylistScreensKt.PlaylistScreen).
        val browse = ViewModelProvider(activity)[BrowseViewModel::class.java]
        val live = { runBlocking { graph.navigator.fetchSegments(graph.sources().catalog.state.value).categories.map { it.first } } }
        waitFor("the home screen's channel groups") { browse.presentableChannels.map { it.id }.containsAll(listOf("live:News", "live:Sport", "live:Kids")) }
        // Channel groups: Hide on Sport.
        settings(main, 6, "3 of 3 groups")
        press("DPAD_RIGHT", "DPAD_DOWN")
        // The group filter field (GroupFilterContent) comes first; TAB leaves it
        // (a remote's arrows do too, which these key events, from no D-pad device, cannot show).
        assertEquals("Filter groups", focused())
        press("TAB", "DPAD_DOWN")
        assertEquals("Hide", focused())
        press("DPAD_CENTER")
        assertTrue(shownWith("Hidden").contains("Sport"))
        waitFor("Sport gone from the home screen") { browse.presentableChannels.none { it.id == "live:Sport" } }
        assertTrue(browse.presentableChannels.any { it.id == "live:News" })
        assertEquals(listOf("News", "Kids"), live())
        // Tonight's rail (the channels with a programme on at a time) leaves it out too.
        val tonight = { runBlocking { MediaRepository(graph).buildChannelPairs(graph.sources().catalog.state.value, System.currentTimeMillis() + 3_600_000) }.map { it.first.name } }
        waitFor("tonight's channels without Sport") { tonight() == listOf("Harbour News", "Morning Desk 24", "Little Lanterns") }
        // Kids pinned to the top comes first in the channel groups.
        press("DPAD_DOWN", "DPAD_RIGHT")
        assertEquals("Pin to top", focused())
        press("DPAD_CENTER")
        waitFor("Kids first") { live() == listOf("Kids", "News") }
        assertEquals(listOf("Kids", "News"), live())
        press("BACK")
        shownWith("Films picked for you")
        press("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER")
        val guide = shownWith("Little Lanterns")
        assertTrue(guide, guide.contains("Harbour News") && !guide.contains("Fjord Sport") && !guide.contains("Arena Live"))
        // Its numbers count the channels shown, as the player's typed numbers do: Little Lanterns is 3.
        assertTrue(guide, guide.contains(Regex("Text=\\[3]\\n\\s*- Text=\\[Little Lanterns]")))
        // "Keep only what I choose", then Keep on the first group, Kids (pinned): only Kids is left.
        settings(main, 6, "3 of 3 groups")
        press("DPAD_RIGHT")
        focus("Keep only what I choose", "BACKTAB")
        press("DPAD_CENTER")
        shownWith("Nothing picked yet, so everything still shows.")
        assertEquals(listOf("Kids", "News", "Sport"), live())
        focus("Keep", "TAB")
        press("DPAD_CENTER")
        shownWith("Kept")
        assertEquals(listOf("Kids"), live())
        waitFor("only Kids on the home screen") { browse.presentableChannels.filter { it.id.startsWith("live:") }.map { it.id } == listOf("live:Kids") }
        // The guide the settings return to (the one opened above) follows the change: Kids' one
        // channel, numbered 1.
        press("BACK")
        val rows = Regex("TestTag=at-guide-row\\n\\s*- Text=\\[(\\d+)]\\n\\s*- Text=\\[([^\\]]*)]")
        waitFor("the guide's rows kept to Kids") { rows.findAll(shownWith("at-guide-row")).map { it.groupValues[1] + " " + it.groupValues[2] }.toList() == listOf("1 Little Lanterns") }
        settings(main, 6, "3 of 3 groups")
        press("DPAD_RIGHT")
        // The summary of what is kept names it beside its Remove, which takes it out again: everything shows.
        val kept = shownWith("Kept groups").substringAfter("Kept groups")
        assertTrue(kept, kept.indexOf("Text=[Kids]") in 0 until kept.indexOf("Text=[Remove]"))
        focus("Remove", "TAB")
        press("DPAD_CENTER")
        waitFor("every group back") { live() == listOf("Kids", "News", "Sport") }
    }
}
