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
 * Behind the licence, on an Xtream account of the provider stand-in: a
 * film's and an episode's Play reach the licence gate, and behind it the film player opens their
 * streams, seeks, saves the position reached, moves to the next episode, and the film's trailer
 * opens its view.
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

    private fun focused(dump: String) = Regex("Focused=true[^\\n]*\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    /** Whether the provider stand-in was asked for [path], waiting up to 30 s for the player to ask. */
    private fun requested(path: String): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (Launcher.hosts.provider.requests.none { it.contains(path) } && System.currentTimeMillis() < end) Launcher.settle(200)
        return Launcher.hosts.provider.requests.any { it.contains(path) }
    }

    /** The running app behind the licence, its first source Alice's Xtream account, on the home screen. */
    private fun home(): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWith(activity, "Scan to continue")
        ViewModelProvider(activity)[PlaylistViewModel::class.java].addFirstPlaylist(Message2("http://provider.example", "alice", "tulip42"), "Alice")
        shownWith(activity, "The Quiet Harbour")
        return activity
    }

    /** The first film card's details, then its Play: the film's detail screen (The Quiet Harbour). */
    private fun filmDetail(activity: MainActivity): String {
        // The first focus may still sit on the header's Home (the start's focus race): its ▼ enters the first card.
        if (focused(shownWith(activity, "Focused=true")) == "Home") Launcher.perform(activity, "DPAD_DOWN")
        shownWith(activity, "Focused=true TestTag=at-card")
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Close")
        Launcher.perform(activity, "DPAD_CENTER")
        return shownWith(activity, "Add to My List")
    }

    /** The model of the detail screen last opened (DetailComponents keeps it in the window's store under "detail:" and its id). */
    private fun detail(activity: MainActivity): DetailViewModel {
        val key = activity.viewModelStore.keys().last { it.startsWith("detail:") }
        return ViewModelProvider(activity.viewModelStore, DetailFactory { error("not open") }).get(key, androidx.lifecycle.ViewModel::class.java) as DetailViewModel
    }

    @Test
    fun aFilmsPlayReachesTheLicenceAndBehindItThePlayerOpensItsStreamSeeksAndBackKeepsWhereItStands() {
        val activity = home()
        val refusedBefore = Launcher.hosts.api.refused.size
        val detail = filmDetail(activity)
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
        assertTrue(requested("/movie/alice/tulip42/5001."))
        // Once the film's length is known its transport seeks: ▶ from Pause, OK on Forward 30 seconds.
        shownWith(activity, "ContentDescription=[Forward 30 seconds] clickable")
        val before = graph.playerController.player!!.currentPosition
        Launcher.perform(activity, "DPAD_RIGHT")
        Launcher.perform(activity, "DPAD_CENTER")
        val after = graph.playerController.player!!.currentPosition
        assertTrue("$before → $after", after - before >= 29_000L)
        // Its star files it in My List under the details screen's key, and turns bright.
        assertTrue(shownWith(activity, "Text=[\u2606]").contains("Text=[\u2606]"))
        graph.playerController.toggleFavourite()
        assertTrue(shownWith(activity, "Text=[\u2605]").contains("Text=[\u2605]"))
        val end = System.currentTimeMillis() + 10_000
        while (!kotlinx.coroutines.runBlocking { graph.preferences().loadFavorites() }.orderSet.contains("title:the quiet harbour") && System.currentTimeMillis() < end) Launcher.settle(200)
        assertTrue(kotlinx.coroutines.runBlocking { graph.preferences().loadFavorites() }.orderSet.contains("title:the quiet harbour"))
        // BACK while it plays keeps where it stands: the detail screen that comes back offers to resume.
        Launcher.perform(activity, "BACK")
        assertTrue(shownWith(activity, "Start over").contains("Resume"))
    }

    @Test
    fun aPositionReachedShowsAsResumeAndInContinueWatchingAfterARestart() {
        val activity = home()
        filmDetail(activity)
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Playback needs a valid licence")
        // Behind the gate the film plays for a while; BACK leaves it where it stands.
        val ready = System.currentTimeMillis() + 60_000
        while (PlaybackRequests.forItem(detail(activity).state.value.item, null) == null && System.currentTimeMillis() < ready) Launcher.settle(200)
        val film = detail(activity).state.value.item
        val controller = activity.getGraph().playerController
        controller.openVod(PlaybackRequests.forItem(film, null)!!, film)
        val end = System.currentTimeMillis() + 120_000
        while ((controller.player?.currentPosition ?: 0L) < 40_000L && System.currentTimeMillis() < end) Launcher.settle(500)
        assertTrue("${controller.player?.currentPosition}", (controller.player?.currentPosition ?: 0L) >= 40_000L)
        // A pause saves where the film stands (PlayerStateCollector on the session's player state).
        controller.togglePlayPause()
        val preferences = activity.getGraph().preferences()
        var saved = 0.0
        val paused = System.currentTimeMillis() + 30_000
        while (saved < 40.0 && System.currentTimeMillis() < paused) {
            Launcher.settle(300)
            saved = kotlinx.coroutines.runBlocking { preferences.loadResume() }.items.maxOfOrNull { it.position } ?: 0.0
        }
        assertTrue("$saved", saved >= 40.0)
        Launcher.perform(activity, "BACK")
        assertTrue(shownWith(activity, "Add to My List").contains("The Quiet Harbour"))
        Launcher.settle(500)
        Launcher.controller.pause().stop().destroy()
        val restarted = Launcher.run(listOf()) as MainActivity
        restarted.setContent { ActivatedRoot(restarted) }
        val rails = shownWith(restarted, "Continue watching")
        assertTrue(rails, rails.contains("Continue watching"))
        // The card's Watch opens the film's detail screen, which offers to resume it.
        Launcher.perform(restarted, "DPAD_DOWN")
        shownWith(restarted, "Resume · The Quiet Harbour")
        Launcher.perform(restarted, "DPAD_CENTER")
        shownWith(restarted, "Close")
        Launcher.perform(restarted, "DPAD_CENTER")
        val again = shownWith(restarted, "Add to My List")
        assertTrue(again, again.contains("The Quiet Harbour") && again.contains("Resume"))
        // The search, before anything is typed, offers it under Continue watching too.
        Launcher.perform(restarted, "BACK")
        shownWith(restarted, "Continue watching")
        ViewModelProvider(restarted)[PlaylistViewModel::class.java].openOverlay(SearchViewAction())
        shownWith(restarted, "Channels, films and series")
        shownWith(restarted, "Continue watching")
        Launcher.perform(restarted, "DPAD_DOWN")
        Launcher.perform(restarted, "DPAD_CENTER")
        assertTrue(shownWith(restarted, "Add to My List").contains("Resume"))
    }

    /** A film or series of the catalogue as a screen hands it to its detail screen (DetailRoot). */
    private fun item(id: String, kind: ItemKind) = Interval(id, "", "", kind, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0)

    @Test
    fun anEpisodesPlayReachesTheLicenceBehindItNextEpisodePlaysTheNextOneAndAFailedListOffersItsRetry() {
        val activity = home()
        val graph = activity.getGraph()
        // The Series tab's first card, its details, and their Play: the series' detail screen.
        Launcher.perform(activity, "DPAD_UP")
        var moves = 0
        while (focused(shownWith(activity, "Home")) != "Home" && moves++ < 6) Launcher.perform(activity, "DPAD_LEFT")
        repeat(3) { Launcher.perform(activity, "DPAD_RIGHT") }
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Cold Ledger")
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        val card = shownWith(activity, "Close")
        assertTrue(card, card.contains("Cold Ledger"))
        Launcher.perform(activity, "DPAD_CENTER")
        val detail = shownWith(activity, "The First Entry")
        assertTrue(detail, detail.contains("Cold Ledger"))
        // The first focus goes to Play once the episodes give it, with no key pressed.
        val end = System.currentTimeMillis() + 30_000
        while (focused(shownWith(activity, "Cold Ledger"))?.startsWith("Play") != true && System.currentTimeMillis() < end) Launcher.settle(200)
        assertEquals("Play 1×01", focused(shownWith(activity, "Cold Ledger")))
        Launcher.perform(activity, "DPAD_CENTER")
        val gate = shownWith(activity, "Playback needs a valid licence")
        assertTrue(gate, gate.contains("Playback needs a valid licence"))
        // Behind the gate: the first episode, as the detail screen's play action asks for it.
        val state = detail(activity).state
        var request: PlaybackRequest? = null
        val first = PlayAction(PlayKind.PLAY, "", null, state.value.episodes.first(), null, false)
        DetailComponents.startPlayback(first, true, pj1 { request = it as PlaybackRequest }, pj1 { }, androidx.compose.runtime.mutableStateOf<Any?>(state.value), true)
        graph.playerController.openVod(request!!, state.value.item)
        val playing = shownWith(activity, "Up next")
        assertTrue(playing, playing.contains("Next episode") && playing.contains("Carried Over"))
        assertTrue(requested("/series/alice/tulip42/9001."))
        // "Next episode" (the transport's last button, PlayerController.playNextNow) plays the next one.
        graph.playerController.playNextNow()
        assertTrue(graph.playerController.overlay.value!!.channel.url!!.endsWith("/9002.mp4"))
        assertTrue(requested("/series/alice/tulip42/9002."))
        // The up-next card follows: it offers the episode after that one.
        val following = shownWith(activity, "Write-Off")
        assertTrue(following, following.contains("Write-Off"))
        // Played a while, BACK saves where it stands: the series screen marks that episode, known by its own id.
        val watched = System.currentTimeMillis() + 60_000
        while ((graph.playerController.player?.currentPosition ?: 0L) < 40_000L && System.currentTimeMillis() < watched) Launcher.settle(500)
        Launcher.perform(activity, "BACK")
        assertTrue(shownWith(activity, "Resume 1×02").contains("47min · Playing"))
        // With the provider out of reach, another series' episodes fail to load and offer their retry.
        val reachable = System.getProperty(app.fenrivan.tv.stubs.StubHosts.PROPERTY)
        val dead = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(app.fenrivan.tv.stubs.StubHosts.PROPERTY, reachable.replace(Launcher.hosts.provider.baseUrl(), "http://127.0.0.1:$dead"))
        activity.setContent { DetailRoot(graph, item("xtream-series:7002", ItemKind.SERIES)) { } }
        val failed = shownWith(activity, "Try again")
        assertTrue(failed, failed.contains("The episodes could not be loaded."))
        Launcher.hosts.install()
        moves = 0
        while (focused(shownWith(activity, "Try again")) != "Try again" && moves++ < 6) Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "The Trench").contains("Deep Blue Atlas"))
    }

    @Test
    fun aFilmsTrailerOpensItsTrailerViewWithTheFilmsOwnIdAndClosesAtItsEnd() {
        val activity = home()
        filmDetail(activity)
        // Play, then Trailer.
        Launcher.perform(activity, "DPAD_RIGHT")
        Launcher.perform(activity, "DPAD_CENTER")
        val end = System.currentTimeMillis() + 30_000
        while (WebViewHolder.shared?.webView == null && System.currentTimeMillis() < end) Launcher.settle(200)
        val web = WebViewHolder.shared!!.webView!!
        val page = org.robolectric.Shadows.shadowOf(web)
        assertTrue(page.lastLoadDataWithBaseURL.data, page.lastLoadDataWithBaseURL.data.contains("youtube-nocookie.com/embed/dQw4w9WgXcQ?"))
        // The page's bridge: a message that is no JSON changes nothing, the player's first event asks it to play.
        val bridge = page.getJavascriptInterface("LumenTrailer") as JsBridge
        bridge.loaded()
        bridge.message("not json")
        bridge.message("""{"event":"onReady","info":null}""")
        Launcher.settle(600)
        assertTrue("${page.lastEvaluatedJavascript}", page.lastEvaluatedJavascript.contains("playVideo"))
        bridge.message("""{"event":"onStateChange","info":1}""")
        Launcher.settle(600)
        // The trailer's end closes its view: the detail screen is back.
        bridge.message("""{"event":"onStateChange","info":0}""")
        Launcher.settle(1000)
        assertTrue(WebViewHolder.shared == null)
        assertTrue(shownWith(activity, "Add to My List").contains("The Quiet Harbour"))
    }

    @Test
    fun aFilmThatCannotBeReachedIsRetriedOnThePlayersThreadThenFails() {
        val activity = home()
        filmDetail(activity)
        val graph = activity.getGraph()
        val film = detail(activity).state.value.item
        // The provider out of reach: each load is refused, the session retries (1, 2, 4, 8, 10 s) on the
        // player's thread and then gives up with the connection's fault.
        val reachable = System.getProperty(app.fenrivan.tv.stubs.StubHosts.PROPERTY)
        val dead = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(app.fenrivan.tv.stubs.StubHosts.PROPERTY, reachable.replace(Launcher.hosts.provider.baseUrl(), "http://127.0.0.1:$dead"))
        graph.playerController.openVod(PlaybackRequests.forItem(film, null)!!, film)
        val session = graph.playerSession.value.controller
        val end = System.currentTimeMillis() + 90_000
        while ((session.state.value as PlayerState2).failure == null && System.currentTimeMillis() < end) Launcher.settle(500)
        assertEquals(2001, (session.state.value as PlayerState2).failure?.code)
        System.setProperty(app.fenrivan.tv.stubs.StubHosts.PROPERTY, reachable)
    }
}
