package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
 * Live TV behind the licence: the live screen's groups and channels, zapping on it, the player's
 * guide action, its banner, channel list and quick menu, its options panel, the buffer profile the
 * next channel's player takes and a failing stream's report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private fun launch(): MainActivity = Launcher.run(listOf()) as MainActivity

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

    /** Behind the licence with the provider's plain playlist as the first source, on the home screen. */
    private fun home(): Pair<MainActivity, PlaylistViewModel> {
        val activity = launch()
        activity.setContent { ActivatedRoot(activity) }
        Launcher.settle(500)
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home")
        shownWith(activity, "Library")
        return activity to main
    }

    @Test
    fun theLiveScreenListsAGroupsChannels() {
        val (activity, main) = home()
        // Live TV full screen: the groups beside the channels of the one chosen ("all" first).
        main.openLive()
        val live = shownWith(activity, "Fjord Sport")
        assertTrue(live, live.contains("OK full screen") && live.contains("5 channels") && live.contains("Harbour News") && live.contains("Little Lanterns"))
        // The groups show by their labels, not their ids ("all", "fav", "g:News"), and the filter reads the labels.
        val groups = { dump: String -> Regex("TestTag=at-live-group\\n\\s*- Text=\\[([^\\]]*)]").findAll(dump).map { it.groupValues[1] }.toList() }
        assertEquals(listOf("Favourites", "All channels", "News", "Sport", "Kids"), groups(live))
        ViewModelProvider(activity)[LiveViewModel::class.java].filter("chann")
        assertEquals(listOf("All channels"), groups(shownWith(activity, "EditableText=chann")))
        ViewModelProvider(activity)[LiveViewModel::class.java].filter("")
        assertEquals(LiveScreen, main.state.value.screen)
        // A held OK on a channel makes it a favourite: its row shows the star at once.
        shownWith(activity, "Focused=true clickable TestTag=at-live-row")
        Launcher.perform(activity, "hold:DPAD_CENTER")
        Launcher.settle(1000)
        val starred = shownWith(activity, "Focused=true")
        assertTrue(starred, starred.contains("Text=[\u2605]"))
        // From a channel, ◀ goes to the groups: the first one, Favourites, gets the focus and is chosen.
        Launcher.perform(activity, "DPAD_LEFT")
        val chosen = shownWith(activity, "1 channel")
        assertEquals("Favourites", Regex("Focused=true clickable TestTag=at-live-group\\n\\s*- Text=\\[([^\\]]*)]").find(chosen)?.groupValues?.get(1))
        // BACK there goes home, as from a channel, not out of the app.
        Launcher.perform(activity, "BACK")
        shownWith(activity, "Library")
        assertEquals(HomeScreen, main.state.value.screen)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closingAChannelChosenInTheGuideShowsTheListWithEachChannelsProgramme() {
        val (activity, _) = home()
        // The Live TV tab's guide; OK on a channel opens its player, which asks the licence.
        shownWith(activity, "Focused=true TestTag=at-card")
        for (key in listOf("DPAD_UP", "DPAD_RIGHT", "DPAD_CENTER")) {
            Launcher.perform(activity, key)
            shownWith(activity, "Library")
        }
        shownWith(activity, "On now")
        Launcher.perform(activity, "DPAD_CENTER")
        shownWith(activity, "Playback needs a valid licence")
        // Its panel takes the focus on Close, whose OK goes on to the channel list, whose rows show
        // the programme on now (the guide covers every hour).
        val panel = shownWith(activity, "Focused=true\n    - Text=[Close]")
        assertTrue(panel, panel.contains("Focused=true\n    - Text=[Close]"))
        Launcher.perform(activity, "DPAD_CENTER")
        var rows = shownWith(activity, "OK full screen")
        val end = System.currentTimeMillis() + 5_000
        while (!rows.contains("Arena Classics") && System.currentTimeMillis() < end) rows = shownWith(activity, "Little Lanterns")
        assertTrue(rows, rows.contains("Arena Classics") && rows.contains("Text=[Little Lanterns]"))
    }

    @Test
    fun thePlayersGuideActionShowsTheGuide() {
        val (activity, main) = home()
        main.openLive()
        shownWith(activity, "OK full screen")
        // The action LivePlayerRoot hands the player: the guide is the home screen's Live TV section.
        showGuide(activity.getGraph(), activity, main)
        val guide = shownWith(activity, "OK watches")
        assertTrue(guide, guide.contains("Harbour News") && guide.contains("All channels"))
        assertEquals(HomeScreen, main.state.value.screen)
    }

    @Test
    fun theLivePlayersBannerHidesItselfAndBackClosesItsPanelListAndQuickMenuFirst() {
        val (activity, _) = home()
        val graph = activity.getGraph()
        // The playlist's channel: its stream URL is its id, as the catalogue keys it.
        val url = Launcher.hosts.provider.baseUrl() + "/stream/101.ts"
        val channel = kj3.of(ChannelInfo(url, "Harbour News", url, null, "News", "harbour.news"))
        var closed = false
        // The live player screen as LivePlayerRoot composes it (its view model here in the activity's store).
        activity.setContent {
            MediaUtils.renderPlayerOverlay(graph.playerApp.value, "live:101", channel, true, nj1 { closed = true }, nj1 { closed = true },
                pj1 { }, pj1 { }, nj1 { }, pj1 { }, xk1.of(androidx.compose.runtime.currentComposer), 0)
        }
        shownWith(activity, "Playback needs a valid licence")
        val model = ViewModelProvider(activity.viewModelStore, DetailFactory { error("not open") })
            .get("live:101", androidx.lifecycle.ViewModel::class.java) as PlaybackViewModel
        // Behind the gate (resolvePlayback's answer) the channel plays; its first frame, which Robolectric does not draw, is told.
        model.resolveStream = { it.C.first() }
        model.retry()
        Launcher.settle(1500)
        model.i().onFirstFrame?.invoke()
        // The captions key opens the options panel, focus on its first row: one BACK closes it.
        Launcher.perform(activity, "CAPTIONS")
        shownWith(activity, "This stream carries no subtitles.")
        Launcher.perform(activity, "BACK")
        assertFalse(shownWith(activity, "").contains("This stream carries no subtitles."))
        assertTrue(model.mutableState.value.openPanel == null && !model.mutableState.value.isBusy && !closed)
        // On its picture tab the stream format, chosen with OK, reopens the channel in MPEG-TS and
        // closes the panel, handing the remote back: no controls stay up.
        for (k in listOf("CAPTIONS", "DPAD_UP", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")) Launcher.perform(activity, k)
        assertEquals("ts", model.mutableState.value.playbackFormat)
        Launcher.perform(activity, "wait:1000")
        model.i().onFirstFrame?.invoke()
        assertFalse(shownWith(activity, "").contains("+ 30 s"))
        // ▼ shows the banner; it hides itself after 5 s, and the screen goes on: OK shows the controls.
        Launcher.perform(activity, "DPAD_DOWN")
        val banner = shownWith(activity, "OK controls")
        assertTrue(banner, banner.contains("Harbour News") && banner.contains("Picture") && banner.contains("Up next"))
        // A typed number tunes its channel (PollTask), whose programme the banner reads from the same guide.
        Launcher.perform(activity, "3")
        Launcher.perform(activity, "wait:3000")
        model.i().onFirstFrame?.invoke()
        Launcher.perform(activity, "DPAD_DOWN")
        val typed = shownWith(activity, "Fjord Sport")
        assertTrue(typed, typed.contains("OK controls") && typed.contains("Up next"))
        Launcher.perform(activity, "wait:6000")
        assertFalse(shownWith(activity, "").contains("OK controls"))
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWith(activity, "+ 30 s").contains("+ 30 s"))
        // ◀ opens the channel list over them: BACK closes the list first, leaving the controls.
        Launcher.perform(activity, "DPAD_LEFT")
        shownWith(activity, "Morning Desk 24")
        Launcher.perform(activity, "BACK")
        val controls = shownWith(activity, "Close")
        assertTrue(controls, !controls.contains("Morning Desk 24") && controls.contains("+ 30 s"))
        // ▶ opens the quick menu; BACK closes it, leaving the banner, whose BACK hides it; BACK then leaves.
        Launcher.perform(activity, "DPAD_RIGHT")
        shownWith(activity, "OK choose")
        assertEquals(ListStyle.QUICK, model.mutableState.value.mode)
        Launcher.perform(activity, "BACK")
        assertEquals(null, model.mutableState.value.mode)
        assertFalse(closed)
        Launcher.perform(activity, "BACK")
        Launcher.perform(activity, "BACK")
        assertTrue(closed)
    }

    @Test
    fun theOptionsPanelCyclesTheStreamFormatAndChangesThePicture() {
        val activity = launch()
        val graph = activity.getGraph()
        val channel = kj3.of(ChannelInfo("101", "Harbour News", "http://provider.example/stream/101.ts", null, "News", "harbour.news"))
        val model = PlaybackViewModel.live(graph.playerApp.value, channel, false, null)
        model.mutableState.value = model.mutableState.value.copy(channel = channel)
        activity.setContent {
            val state by model.g.collectAsState()
            SettingsPanel.Panel(state, PlayerState2(262143, 0L, false), model, nj1 { model.closePanel() }, null)
        }
        Launcher.perform(activity, "wait:500")
        // The picture tab's views: the chosen one is marked and another is chosen with OK.
        model.openTab(PanelTab.VIEW)
        val picture = shownWith(activity, "Zoom")
        assertTrue(picture, picture.contains("\u2713  Fit") && picture.contains("Stream format: As the playlist gives it"))
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        assertEquals(VideoScale.FILL, model.mutableState.value.viewOption)
        // The format row steps through MPEG-TS, HLS and back to the playlist's own.
        for (k in listOf("DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")) Launcher.perform(activity, k)
        model.openTab(PanelTab.VIEW)
        assertTrue(shownWith(activity, "Stream format: MPEG-TS").contains("Stream format: MPEG-TS"))
        assertEquals("ts", model.mutableState.value.playbackFormat)
        model.applyOption(StreamFormats.next(model.mutableState.value.playbackFormat))
        assertEquals("m3u8", model.mutableState.value.playbackFormat)
        assertEquals("http://h/live/u/p/101.m3u8?x=1", StreamFormats.apply("http://h/live/u/p/101.ts?x=1", "m3u8"))
        // An address without a stream ending stays as it is.
        assertEquals("http://h/get.php?id=1", StreamFormats.apply("http://h/get.php?id=1", "ts"))
        assertEquals(null, StreamFormats.next("m3u8"))
    }

    @Test
    fun aChangedBufferProfileIsTheNextChannelsPlayers() {
        val activity = launch()
        val graph = activity.getGraph()
        val settings = Navigator2(graph)
        val handle = PlayerHandle(graph)
        val driver = graph.playerSession.value.controller
        val news = ChannelInfo("101", "Harbour News", "http://provider.example/stream/101.ts", null, "News", "harbour.news")
        val sport = ChannelInfo("201", "Fjord Sport", "http://provider.example/stream/201.ts", null, "Sport", "fjord.sport")
        // Where the gate lets a channel through (PlayerHandle.start): the saved profile builds its player.
        for ((profile, channel) in listOf(BufferProfile.HIGH to news, BufferProfile.LOW to sport)) {
            settings.chooseBuffer(profile)
            val end = System.currentTimeMillis() + 10_000
            while (runBlocking { MediaRepository(graph).loadBufferProfile() } != profile && System.currentTimeMillis() < end) Launcher.settle(100)
            runBlocking { handle.start(Interval.of(channel), channel, channel.url, null) }
            Launcher.settle(300)
            assertEquals(profile, driver.profile)
            assertEquals(profile, driver.playerKey.first)
        }
        // The live player full screen takes the saved profile too: its channel plays that far behind the live edge.
        val live = PlaybackViewModel.live(graph.playerApp.value, kj3.of(sport), false, null)
        live.resolveStream = { sport.url }
        live.tune(kj3.of(sport))
        Launcher.settle(300)
        assertEquals(BufferProfile.LOW.liveMinSeconds * 1000L, live.player()!!.currentMediaItem!!.liveConfiguration.targetOffsetMs)
        live.release(false)
        // A stored key no profile has plays with the standard one.
        assertEquals(BufferProfile.DEFAULT, BufferProfile.fromKey("huge"))
        driver.stop()
    }

    @Test
    fun theListsPreviewHoldsWhileAChannelPlaysFullScreen() {
        val (activity, main) = home()
        val graph = activity.getGraph()
        val news = ChannelInfo("101", "Harbour News", Launcher.hosts.provider.baseUrl() + "/stream/101.ts", null, "News", "harbour.news")
        // Where the gate lets the live list's channel through (PlayerHandle.start): the session's player plays it.
        runBlocking { PlayerHandle(graph).start(Interval.of(news), news, news.url, null) }
        Launcher.settle(500)
        val preview = graph.playerController.player!!
        assertTrue(preview.playWhenReady)
        // The channel full screen in the live player: one of the two is heard, and its close lets the preview go on.
        val open = androidx.compose.runtime.mutableStateOf(true)
        activity.setContent { if (open.value) LivePlayerRoot(graph, Interval.of(news), main) { open.value = false } }
        shownWith(activity, "Playback needs a valid licence")
        // Its picture is its own player's, beneath the player's overlay.
        fun pictures(v: android.view.View): List<androidx.media3.common.Player?> = if (v is androidx.media3.ui.PlayerView) listOf(v.player)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pictures(g.getChildAt(it)) } }.orEmpty()
        val picture = pictures(activity.window.decorView).single()
        assertTrue(picture != null && picture !== preview)
        assertFalse(preview.playWhenReady)
        open.value = false
        Launcher.settle(300)
        assertTrue(preview.playWhenReady)
        graph.playerController.stop()
    }

    @Test
    fun aStreamThatFailsIsReportedOnce() {
        val activity = launch()
        val graph = activity.getGraph()
        val app = graph.playerApp.value
        val before = Launcher.hosts.api.diagnostics.size
        // The provider by the name the code gives it: the player fetches through the app's client (lumen.hosts).
        val missing = "http://provider.example/stream/999.ts"
        val channel = kj3.of(ChannelInfo("999", "Gone Channel", missing, null, "News", null))
        val faults = ArrayList<ProviderError>()
        val model = PlaybackViewModel.live(app, channel, false) { fault ->
            faults.add(fault)
            reportPlaybackFault(graph, app, fault)
        }
        // Where the gate lets the channel through (resolvePlayback's answer): the stream is asked for.
        model.resolveStream = { missing }
        model.tune(channel)
        var end = System.currentTimeMillis() + 20_000
        while (faults.isEmpty() && System.currentTimeMillis() < end) Launcher.settle(200)
        assertEquals(404, faults.first().httpStatus)
        // The same fault again (a retry) is not sent a second time.
        model.retry()
        end = System.currentTimeMillis() + 20_000
        while (faults.size < 2 && System.currentTimeMillis() < end) Launcher.settle(200)
        Launcher.settle(1000)
        val sent = Launcher.hosts.api.diagnostics.drop(before).filter { it.toString().contains("playback") }
        assertEquals(sent.toString(), 1, sent.size)
        assertTrue(sent.toString(), sent.first().toString().contains("404"))
        model.release(false)
    }
}
