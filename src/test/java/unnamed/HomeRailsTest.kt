package unnamed

import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import coil3.SingletonImageLoader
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
 * The home screen behind the licence: an Xtream account's rails ("Added this week",
 * "Top rated in your catalogue") drawn as the cards with the provider's posters
 * through Coil; OK held on a card stars it into My list, held again takes it out. A chosen card's
 * details are the header card (HeroPanelsKt.ContentCard over ThemeTokens' cards).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeRailsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    /** What the activity shows once [done] holds for it, waiting up to 60 s (the last look if it never does). */
    private fun shownWhen(activity: MainActivity, done: (String) -> Boolean): String {
        var shown = ""
        val end = System.currentTimeMillis() + 60_000
        while (!done(shown) && System.currentTimeMillis() < end) {
            Launcher.settle(200)
            val root = activity.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = StringBuilder().also { Launcher.dumpView(root, it, 0) }.toString()
        }
        return shown
    }

    private fun focusedCard(dump: String) = Regex("Focused=true TestTag=at-card\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    private fun focused(dump: String) = Regex("Focused=true\\n\\s+- Text=\\[([^\\]]*)]").find(dump)?.groupValues?.get(1)

    @Test
    fun anAccountsHomeScreenShowsItsRailsWithPostersAndHeldCardsGoToMyList() {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWhen(activity) { it.contains("Scan to continue") }
        val pairing = Launcher.hosts.api.latestPairing()
        Launcher.hosts.api.phoneSubmits(pairing.code, """{"playlist":{"url":"http://provider.example/get.php?username=alice&password=tulip42&type=m3u_plus","name":"Alice"}}""")
        val home = shownWhen(activity) { it.contains("Top rated in your catalogue") && it.contains("Added this week") }
        assertTrue(home, home.contains("Top rated in your catalogue") && home.contains("Added this week") && home.contains("North of Nowhere"))
        // The cards' artwork is the provider's PNG, loaded by Coil.
        val images = SingletonImageLoader.get(activity).memoryCache!!
        val end = System.currentTimeMillis() + 30_000
        while (images.keys.none { it.key.endsWith("/img/film-5001.png") } && System.currentTimeMillis() < end) Launcher.settle(200)
        assertTrue(images.keys.toString(), images.keys.any { it.key.endsWith("/img/film-5001.png") })
        // The first card of "Added this week" has the focus, with no key pressed. OK held on it and
        // on the next stars both; My list shows them.
        assertEquals("The Quiet Harbour", focusedCard(shownWhen(activity) { focusedCard(it) != null }))
        Launcher.perform(activity, "hold:DPAD_CENTER")
        shownWhen(activity) { it.contains("Favourites") }
        Launcher.perform(activity, "DPAD_RIGHT")
        Launcher.perform(activity, "hold:DPAD_CENTER")
        val starred = shownWhen(activity) { it.split("Text=[★]").size > 4 }
        assertTrue(starred, starred.contains("Favourites"))
        // Up to the header, left along it to "Home", then right to "My list", OK.
        Launcher.perform(activity, "DPAD_UP")
        var tries = 0
        while (focused(shownWhen(activity) { it.isNotEmpty() }) != "Home" && ++tries < 6) Launcher.perform(activity, "DPAD_LEFT")
        for (k in listOf("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT")) Launcher.perform(activity, k)
        assertEquals("My list", focused(shownWhen(activity) { it.isNotEmpty() }))
        Launcher.perform(activity, "DPAD_CENTER")
        val list = shownWhen(activity) { it.contains("Favourites") && !it.contains("Added this week") }
        assertTrue(list, list.contains("Favourites") && list.contains("The Quiet Harbour") && list.contains("Cold Ledger"))
        assertFalse(list, list.contains("North of Nowhere"))
        // OK on a starred card opens its detail screen, where it is in My list; BACK gives it the focus again.
        Launcher.perform(activity, "DPAD_DOWN")
        Launcher.perform(activity, "DPAD_CENTER")
        val detail = shownWhen(activity) { it.contains("Remove from My List") }
        assertTrue(detail, detail.contains("Remove from My List"))
        Launcher.perform(activity, "BACK")
        shownWhen(activity) { it.contains("Favourites") && focusedCard(it) != null }
        // Held again, a starred card leaves My list.
        Launcher.perform(activity, "hold:DPAD_CENTER")
        val stars = list.split("Text=[★]").size
        val left = shownWhen(activity) { it.contains("Favourites") && it.split("Text=[★]").size < stars }
        assertTrue(left, left.split("Text=[★]").size < stars)
    }

    @Test
    fun aChosenFilmsDetailsAreItsHeaderCardWhoseMyListChipStarsIt() {
        // The first film's details (its card has the focus): its year, rating and genres, Watch (focused), My list and its trailer.
        val activity = accountHome()
        Launcher.perform(activity, "DPAD_CENTER")
        // The card opens at once; its details (genres, trailer) follow from the provider's film info.
        val card = shownWhen(activity) { it.contains("Close") && it.contains("Drama \u00b7 Mystery") && it.contains("\u25b6  Trailer") }
        assertTrue(card, card.contains("The Quiet Harbour") && card.contains("2019") && card.contains("\u2605 7.4") && card.contains("Drama \u00b7 Mystery"))
        assertTrue(card, card.contains("\u25b6  Trailer") && card.contains("\uff0b  My List"))
        assertEquals("\u25b6  Watch", focused(card))
        // My list stars the film, and takes it out again.
        Launcher.perform(activity, "DPAD_RIGHT")
        Launcher.perform(activity, "DPAD_CENTER")
        shownWhen(activity) { it.contains("\u2605  In My List") }
        Launcher.perform(activity, "DPAD_CENTER")
        val out = shownWhen(activity) { it.contains("\uff0b  My List") }
        assertFalse(out, out.contains("In My List"))
        // UP stays in the details; BACK gives the chosen card the focus again. A film whose trailer
        // is blank offers no trailer: down to "Top rated" and along to it.
        Launcher.perform(activity, "DPAD_UP")
        Launcher.perform(activity, "BACK")
        assertEquals("The Quiet Harbour", focusedCard(shownWhen(activity) { !it.contains("Close") && focusedCard(it) != null }))
        Launcher.perform(activity, "DPAD_DOWN")
        var moves = 0
        while (focusedCard(shownWhen(activity) { it.isNotEmpty() }) != "North of Nowhere" && moves++ < 4) Launcher.perform(activity, "DPAD_RIGHT")
        Launcher.perform(activity, "DPAD_CENTER")
        val other = shownWhen(activity) { it.contains("Close") && it.contains("2016") }
        assertTrue(other, other.contains("North of Nowhere") && !other.contains("Trailer"))
        // Watch opens its detail screen; BACK brings the home screen back on the catalogue shown,
        // fetched minutes ago: not cleared and loaded again, with the focus on the chosen card.
        val catalogue = activity.getGraph().sources().catalog.stateFlow
        val version = catalogue.value.version
        Launcher.perform(activity, "DPAD_CENTER")
        shownWhen(activity) { it.contains("Add to My List") }
        Launcher.perform(activity, "BACK")
        assertEquals("North of Nowhere", focusedCard(shownWhen(activity) { focusedCard(it) != null }))
        Launcher.settle(1000)
        assertEquals(version, catalogue.value.version)
    }

    @Test
    fun aChosenFilmsTrailerThatPlaysOffersItsSoundChip() {
        val activity = accountHome()
        Launcher.perform(activity, "DPAD_CENTER")
        // After its delay the card's trailer loads in a WebView; the page's events reach the app's
        // bridge: loaded, ready (the app asks it to play), then playing.
        fun webViews(view: android.view.View): List<android.webkit.WebView> = when (view) {
            is android.webkit.WebView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        val end = System.currentTimeMillis() + 60_000
        while (webViews(activity.window.decorView).isEmpty() && System.currentTimeMillis() < end) Launcher.settle(200)
        val page = org.robolectric.Shadows.shadowOf(webViews(activity.window.decorView).first())
        val bridge = page.getJavascriptInterface("LumenTrailer") as JsBridge
        bridge.loaded()
        Launcher.settle(1000)
        bridge.message("""{"event":"onReady"}""")
        Launcher.settle(1000)
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("playVideo"))
        bridge.message("""{"event":"onStateChange","info":1}""")
        // While it plays the card shows the sound chip, reached by the remote; OK mutes the page.
        shownWhen(activity) { it.contains("\u266a  On") }
        var moves = 0
        while (!shownWhen(activity) { it.isNotEmpty() }.contains("Focused=true ContentDescription=[Mute the trailer]") && moves++ < 4) Launcher.perform(activity, "DPAD_RIGHT")
        Launcher.perform(activity, "DPAD_CENTER")
        assertTrue(shownWhen(activity) { it.contains("\u266a  Off") }.contains("Turn on trailer sound"))
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("\\\"func\\\":\\\"mute\\\""))
    }

    @Test
    fun anAccountsFilmsAndSeriesTabsShowARailPerCategory() {
        val activity = accountHome()
        // A rail's cards' titles, as the dump lists them under its title.
        fun rail(dump: String, title: String) = Regex("at-card\\n  - Text=\\[([^\\]]*)]")
            .findAll(dump.substringAfter("- Text=[$title]\n", "").substringBefore("\n- Text=[")).map { it.groupValues[1] }.toList()
        for ((tab, rails) in listOf(
            "Movies" to listOf("Drama" to listOf("The Quiet Harbour", "North of Nowhere"), "Comedy" to listOf("Paper Moons")),
            "Series" to listOf("Crime" to listOf("Cold Ledger"), "Documentary" to listOf("Deep Blue Atlas")),
        )) {
            // Up to the header, along it to the tab and OK, then down its rails (below "Added this week"
            // and "Top rated in your catalogue") to its last category's card.
            var moves = 0
            while (focusedCard(shownWhen(activity) { it.isNotEmpty() }) != null && moves++ < 6) Launcher.perform(activity, "DPAD_UP")
            while (focused(shownWhen(activity) { it.isNotEmpty() }) != "Home" && moves++ < 12) Launcher.perform(activity, "DPAD_LEFT")
            while (focused(shownWhen(activity) { it.isNotEmpty() }) != tab && moves++ < 18) Launcher.perform(activity, "DPAD_RIGHT")
            Launcher.perform(activity, "DPAD_CENTER")
            Launcher.settle(2000)
            val last = rails.last().second.last()
            while (focusedCard(shownWhen(activity) { it.isNotEmpty() }) != last && moves++ < 26) Launcher.perform(activity, "DPAD_DOWN")
            val shown = shownWhen(activity) { focusedCard(it) == last }
            for ((title, cards) in rails) assertEquals(shown, cards, rail(shown, title))
        }
    }

    /** The home screen over the provider's Xtream account, a card focused. */
    private fun accountHome(): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWhen(activity) { it.contains("Scan to continue") }
        ViewModelProvider(activity)[PlaylistViewModel::class.java].addFirstPlaylist(Message2("http://provider.example", "alice", "tulip42"), "Alice")
        shownWhen(activity) { it.contains("The Quiet Harbour") && focusedCard(it) != null }
        return activity
    }

    /** The home screen over the provider's plain playlist, a card focused. */
    private fun playlistHome(): MainActivity {
        val activity = Launcher.run(listOf()) as MainActivity
        activity.setContent { ActivatedRoot(activity) }
        shownWhen(activity) { it.contains("Scan to continue") }
        ViewModelProvider(activity)[PlaylistViewModel::class.java].addFirstPlaylist(M3uPlaylist("http://provider.example/playlist.m3u", null, null), "Home")
        shownWhen(activity) { focusedCard(it) != null }
        return activity
    }

    /**
     * A playlist's Series tab: its first group is the tab's own rail, and no group row repeats it.
     * BACK in its rails, then on the header, goes back to Home, the app still open.
     */
    @Test
    fun aTabsFirstGroupShowsOnceAndBackLeadsHome() {
        val activity = playlistHome()
        // Up from the cards to the tabs (a rail that came in above the focused one takes one more).
        var ups = 0
        while (focusedCard(shownWhen(activity) { it.isNotEmpty() }) != null && ups++ < 4) Launcher.perform(activity, "DPAD_UP")
        for (k in listOf("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")) Launcher.perform(activity, k)
        val series = shownWhen(activity) { it.contains("Documentary") }
        assertEquals(series, 1, Regex("Text=\\[Crime]").findAll(series).count())
        for (k in listOf("DPAD_DOWN", "BACK", "DPAD_UP", "BACK")) Launcher.perform(activity, k)
        val home = shownWhen(activity) { it.contains("Films picked for you") }
        assertTrue(home, home.contains("Films picked for you") && !activity.isFinishing)
    }

    /** Tonight's rail ("Tonight at 21:00") lists the channels with a programme on at a time, found by their guide ids. */
    @Test
    fun theChannelsOnAtATimeAreFoundByTheirGuideIds() {
        val activity = playlistHome()
        val graph = activity.getGraph()
        val end = System.currentTimeMillis() + 30_000
        var on = emptyList<String>()
        while (on.isEmpty() && System.currentTimeMillis() < end) {
            Launcher.settle(300)
            on = kotlinx.coroutines.runBlocking { MediaRepository(graph).buildChannelPairs(graph.sources().catalog.state.value, System.currentTimeMillis() + 3_600_000) }.map { it.first.name }
        }
        assertEquals(listOf("Harbour News", "Morning Desk 24", "Fjord Sport", "Arena Live", "Little Lanterns"), on)
        // A card of that rail shows the programme on at the rail's time, also one that begins then.
        val nine = System.currentTimeMillis() + 3_600_000
        val guide = SectionIndex(mapOf("harbour.news" to listOf(Programme("harbour.news", nine - 3_600_000, nine, "Before", "", listOf(), ""),
            Programme("harbour.news", nine, nine + 3_600_000, "At nine", "", listOf(), ""))))
        val channel = EntryItem(ChannelInfo("101", "Harbour News", "http://provider.example/stream/101.ts", null, "News", "harbour.news"))
        val no = SuspendFunction { false }
        val cards = PlaylistScreensKt.buildListItems(ContentRow("tonight", RowKind.CATALOGUE, "Tonight at 21:00", listOf(channel), null, nine), nine - 1_800_000, no, no, RailGuideLines(guide))
        assertEquals("At nine", (cards[0] as CardItem).detail.subtitle)
    }
}
