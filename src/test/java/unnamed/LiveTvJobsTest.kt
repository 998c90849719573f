package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Live TV behind the licence (jobs 15, 19, 21): zapping on the live screen with the channel and
 * page keys and typed numbers, an ended programme played from the provider's archive, and
 * multi-view's two tiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    private fun shown(activity: MainActivity): String {
        Launcher.settle(200)
        val root = activity.window.decorView
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        return StringBuilder().also { Launcher.dumpView(activity.window.decorView, it, 0) }.toString()
    }

    /** What the activity shows once [done] holds for it, waiting up to 60 s (the last look if it never does). */
    private fun shownWhen(activity: MainActivity, done: (String) -> Boolean): String {
        var dump = ""
        val end = System.currentTimeMillis() + 60_000
        while (!done(dump) && System.currentTimeMillis() < end) dump = shown(activity)
        return dump
    }

    /** Behind the licence with the provider's plain playlist as the first source, on the home screen. */
    private fun home(): Pair<MainActivity, PlaylistViewModel> {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        Launcher.settle(500)
        val main = ViewModelProvider(activity)[PlaylistViewModel::class.java]
        main.addFirstPlaylist(M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home")
        shownWhen(activity) { it.contains("Library") }
        return activity to main
    }

    /** The number on the focused channel row. */
    private fun focusedRow(dump: String) = Regex("Focused=true clickable TestTag=at-live-row\\n\\s+- Text=\\[(\\d+)]").find(dump)?.groupValues?.get(1)

    @Test
    fun theLiveScreenZapsWithTheChannelKeysAndTypedNumbers() {
        val (activity, main) = home()
        main.openLive()
        // The first channel takes the focus once the list is there (not the group filter).
        assertEquals("1", focusedRow(shownWhen(activity) { focusedRow(it) != null }))
        // Channel up is the next channel, down the one before, wrapping at both ends; page keys the same.
        val steps = listOf("CHANNEL_UP" to "2", "CHANNEL_UP" to "3", "CHANNEL_DOWN" to "2", "PAGE_DOWN" to "1", "CHANNEL_DOWN" to "5", "PAGE_UP" to "1")
        for ((key, row) in steps) {
            Launcher.perform(activity, key)
            assertEquals(key, row, focusedRow(shownWhen(activity) { focusedRow(it) == row }))
        }
        // A typed number shows while it is typed and goes to its channel 1.5 s after the last digit.
        Launcher.perform(activity, "4")
        assertTrue(shown(activity).contains("TestTag=at-live-number"))
        assertEquals("4", focusedRow(shownWhen(activity) { focusedRow(it) == "4" }))
        // A number no channel has changes nothing.
        Launcher.perform(activity, "9")
        Launcher.perform(activity, "wait:2000")
        assertEquals("4", focusedRow(shown(activity)))
        assertEquals(LiveScreen, main.state.value.screen)
    }

    @Test
    fun anEndedProgrammePlaysFromTheArchive() {
        val (activity, _) = home()
        val graph = activity.getGraph()
        val catalog = graph.sources().catalog
        val loaded = System.currentTimeMillis() + 60_000
        while (catalog.stateFlow.value.channels == null && System.currentTimeMillis() < loaded) Launcher.settle(200)
        val channels = catalog.stateFlow.value.channels!!
        val all = runBlocking { catalog.fetchByPositions(channels, IntArray(channels.count) { it }) }.filterNotNull()
        // The playlist's catchup attributes are kept with the channels.
        val news = all.first { it.name == "Harbour News" }
        val desk = all.first { it.name == "Morning Desk 24" }
        assertEquals(3, news.catchupDays)
        assertNull(desk.catchupDays)
        val now = System.currentTimeMillis() / 60_000L * 60_000L
        val start = now - 2 * 3_600_000L
        val stop = now - 3_600_000L
        val handle = PlayerHandle(graph)
        // The licence is asked first and refuses; a channel without an archive is not asked for at all.
        assertFalse(runBlocking { handle.catchUp(news, start, stop) })
        assertFalse(handle.startCatchUp(desk, desk.url, start, stop))
        // Where the gate lets it through: the archive address is built from the programme's start and end.
        val before = Launcher.hosts.provider.requests.size
        assertTrue(handle.startCatchUp(news, news.url, start, stop))
        val asked = "/stream/101.ts?utc=${start / 1000}&lutc="
        val end = System.currentTimeMillis() + 20_000
        while (Launcher.hosts.provider.requests.drop(before).none { it.contains(asked) } && System.currentTimeMillis() < end) Launcher.settle(200)
        assertTrue(Launcher.hosts.provider.requests.drop(before).toString(), Launcher.hosts.provider.requests.drop(before).any { it.contains(asked) })
        graph.playerController.stop()
        // An Xtream channel's archive is its account's timeshift path, the programme's minutes long.
        val xtream = ChannelInfo("201", "Fjord Sport", "http://h/live/alice/tulip42/201.ts", catchupMode = "xc", catchupDays = 2)
        val link = catchupRequest(xtream, start, stop, now)!!
        assertEquals(
            "http://h/timeshift/alice/tulip42/60/" + java.text.SimpleDateFormat("yyyy-MM-dd:HH-mm").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(start)) + "/201.ts",
            LinkParams.apply(xtream.url, LinkResolver.INSTANCE.render(link.linkTemplate!!, now / 1000)),
        )
        // A programme older than the archive keeps is not offered.
        assertNull(catchupRequest(xtream, now - 3 * 86_400_000L, now - 3 * 86_400_000L + 3_600_000L, now))
    }

    @Test
    fun multiViewShowsTwoChannelsAtOnce() {
        val (activity, main) = home()
        val graph = activity.getGraph()
        val catalog = graph.sources().catalog
        val loaded = System.currentTimeMillis() + 60_000
        while (catalog.stateFlow.value.channels == null && System.currentTimeMillis() < loaded) Launcher.settle(200)
        val channels = catalog.stateFlow.value.channels!!
        val all = runBlocking { catalog.fetchByPositions(channels, IntArray(channels.count) { it }) }.filterNotNull()
        // What the live player's multi-view action opens (LivePlayerRoot): the channel and those after it, as tiles.
        activity.setContent { MultiViewRoot(graph, all[3].id, "", {}) }
        val tiles = shownWhen(activity) { it.contains("valid licence") }
        assertTrue(tiles, tiles.contains("TestTag=at-multiview-tile") && tiles.contains(all[3].name) && tiles.contains(all[4].name) && tiles.contains(all[0].name))
        // Where the gate lets the tiles through (its answer, the channel's own address): each plays at once on
        // its own player, the first with the sound; an empty answer is a fault of its tile alone.
        activity.setContent { }
        val loader = PlaylistLoader(graph, all[0].id, "", graph.getApi().httpClient)
        val end = System.currentTimeMillis() + 20_000
        while (loader.stateFlow.value.faults.size < 4 && System.currentTimeMillis() < end) Launcher.settle(200)
        val targets = loader.stateFlow.value.tiles.filterIsInstance<SelectTarget>()
        assertEquals(listOf(all[0].name, all[1].name, all[2].name, all[3].name), targets.map { it.source.name })
        val before = Launcher.hosts.provider.requests.size
        targets.forEachIndexed { index, target ->
            val gate = TileResolver({ channel -> if (index == 2) "" else channel.url }, { it }, null, 2)
            loader.scope.launch { SelectProviderContinuation(gate, target, loader, index).invoke(this) }
        }
        val asked = { Launcher.hosts.provider.requests.drop(before).toString() }
        while (!(asked().contains(java.net.URI(all[0].url).path) && asked().contains(java.net.URI(all[1].url).path)) && System.currentTimeMillis() < end + 20_000) Launcher.settle(200)
        assertTrue(asked(), asked().contains(java.net.URI(all[0].url).path) && asked().contains(java.net.URI(all[1].url).path))
        assertEquals(1f, targets[0].owner.getOrCreatePlayer().volume)
        assertEquals(0f, targets[1].owner.getOrCreatePlayer().volume)
        assertEquals("No stream to play", loader.stateFlow.value.states[2]?.message)
        loader.cancel()
        // The parental lock's channels get no tile (they play only behind its PIN), but the one asked on.
        val salt = "00112233445566778899aabbccddeeff"
        runBlocking { graph.preferences().saveParental(ParentalState(true, salt, PinHasher.hash("$salt:2468"), lockedGroups = listOf("News"))) }
        val locked = PlaylistLoader(graph, all[0].id, "", graph.getApi().httpClient)
        while (locked.stateFlow.value.tiles.isEmpty() && System.currentTimeMillis() < end + 40_000) Launcher.settle(200)
        assertEquals(listOf(all[0].name, all[2].name, all[3].name, all[4].name), locked.stateFlow.value.tiles.map { (it as SelectTarget).source.name })
        locked.cancel()
    }

    @Test
    fun theWindowKeyAsksForPictureInPicture() {
        val (activity, main) = home()
        val graph = activity.getGraph()
        val channel = ChannelInfo("101", "Harbour News", "http://provider.example/stream/101.ts", null, "News", "harbour.news")
        activity.setContent { LivePlayerRoot(graph, Interval.of(channel), main) {} }
        shownWhen(activity) { it.contains("Harbour News") }
        // A television without picture-in-picture says so.
        Launcher.perform(activity, "WINDOW")
        val refused = shownWhen(activity) { it.contains("Picture-in-picture") }
        assertTrue(refused, refused.contains("Picture-in-picture is not available on this device."))
        assertFalse(activity.isInPictureInPictureMode)
        // One that has it puts the channel into its window.
        org.robolectric.Shadows.shadowOf(activity.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        Launcher.perform(activity, "WINDOW")
        assertTrue(activity.isInPictureInPictureMode)
    }
}
