package unnamed

import android.app.Application
import app.fenrivan.tv.stubs.StubHosts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A playlist and an Xtream account, switched to through SourceCache as the app
 * does, load from the provider stand-in into catalog.db; a wrong password leaves the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogLoadTest {
    companion object {
        private lateinit var hosts: StubHosts

        @BeforeClass
        @JvmStatic
        fun startProvider() {
            hosts = StubHosts.start().install()
        }

        @AfterClass
        @JvmStatic
        fun stopProvider() = hosts.close()
    }

    private fun catalogue(): SourceCache {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val api = ApiClient(HostOverrides.client(), SessionStore(), SecretStore { null })
        return CatalogDatabaseFactory(RuntimeEnvironment.getApplication(), api, scope, JobTracker(scope)).repository
    }

    private fun loaded(cache: SourceCache, source: Source2): PlayerState = runBlocking {
        cache.switchSource(source)
        withTimeout(30_000) { cache.stateFlow.first { it.source == source && !it.loading } }
    }

    private fun channelNames(cache: SourceCache, state: PlayerState): List<String?> = runBlocking {
        val channels = state.channels!!
        cache.fetchByPositions(channels, IntArray(channels.count) { it }).map { it?.name }
    }

    @Test
    fun playlistAndAccountFillTheCatalogue() {
        val cache = catalogue()
        val playlist = loaded(cache, M3uPlaylist("http://provider.example/playlist.m3u", null, null))
        assertNull(playlist.error)
        assertEquals(listOf("Harbour News", "Morning Desk 24", "Fjord Sport", "Arena Live", "Little Lanterns"), channelNames(cache, playlist))
        assertEquals(3, playlist.movies!!.count)
        val account = loaded(cache, Message2("http://provider.example", "alice", "tulip42"))
        assertNull(account.error)
        assertEquals(5, account.channels!!.count)
        assertEquals(2, account.series!!.count)
    }

    @Test
    fun aWrongPasswordLeavesTheError() {
        val state = loaded(catalogue(), Message2("http://provider.example", "alice", "wrong"))
        assertEquals("xtream_http_401", state.error)
        assertNull(state.channels)
    }

    /**
     * The load (ChannelLoader through StreamSourceResolver) shows the catalogue stored in catalog.db
     * again while it is younger than six hours, and asks the provider again on a forced refresh.
     */
    @Test
    fun aStoredCatalogueIsShownAgainUntilARefreshIsForced() {
        val cache = catalogue()
        val playlist = M3uPlaylist("http://provider.example/playlist.m3u", null, null)
        val fetched = loaded(cache, playlist)
        assertTrue(fetched.cacheMissing)
        val again = loaded(cache, playlist)
        assertEquals(fetched.channels!!.generation, again.channels!!.generation)
        assertEquals(fetched.channels!!.count + fetched.movies!!.count + fetched.series!!.count, again.cacheInfo!!.itemCount)
        runBlocking { cache.fetchCoroutineForSource(playlist, cache.generation.get(), true) }
        assertNotEquals(fetched.channels!!.generation, cache.stateFlow.value.channels!!.generation)
        assertEquals(5, cache.stateFlow.value.channels!!.count)
    }

    /**
     * A playlist entry in a series group is an episode though its title has no season or episode
     * number, and a genre of a separator alone leaves the item without one.
     */
    @Test
    fun aSeriesGroupMakesAnEpisodeAndALoneSeparatorIsNoGenre() {
        val playlist = "#EXTM3U\n#EXTINF:-1 group-title=\"Series: Crime\",Cold Ledger\nhttp://provider.example/stream/episode-9001\n"
        val catalog = M3uParser.catalog(M3uParser.parse(playlist))
        assertEquals(listOf("Cold Ledger"), catalog.series.map { it.title })
        assertTrue(catalog.films.isEmpty())
        assertEquals("", VodItem(ItemKind.MOVIE, "5001", "Paper Moons", rating = null, groupTitle = null, genre = ",").subtitle)
    }

    /** An address the provider does not have leaves its error, nothing shown and the load done. */
    @Test
    fun anAddressTheProviderLacksLeavesItsError() {
        val cache = catalogue()
        val state = loaded(cache, M3uPlaylist("http://provider.example/missing.m3u", null, null))
        assertNotNull(state.error)
        assertNull(state.channels)
        assertEquals(0, runBlocking { withTimeout(30_000) { cache.extraState.first { it.status == LoadStatus.DONE } } }.count)
    }
}
