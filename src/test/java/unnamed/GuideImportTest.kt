package unnamed

import android.app.Application
import app.fenrivan.tv.stubs.StubHosts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The guide address of a source is imported from the provider's XMLTV into
 * catalog.db, and the programmes around now are read back by channel; a missing guide leaves the
 * error and no data, and a playlist at the guide's address is a guide without programmes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideImportTest {
    private fun guideFor(address: String): Pair<EpgRepository, GuideSnapshot> {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val api = ApiClient(HostOverrides.client(), SessionStore(), SecretStore { null })
        val guide = CatalogDatabaseFactory(RuntimeEnvironment.getApplication(), api, scope, JobTracker(scope)).walkRepository
        guide.setChannelSource(address, "m3u", false)
        val done = runBlocking { withTimeout(30_000) { guide.status.flow.first { !it.loading } } }
        return guide to done
    }

    @Test
    fun theGuideImportsAndReadsByChannel() {
        StubHosts.start().install().use {
            val (guide, status) = guideFor("http://provider.example/epg.xml")
            val now = System.currentTimeMillis()
            val programmes = runBlocking {
                guide.programmesInRange(status.generation!!, listOf("harbour.news", "fjord.sport"), now - 3_600_000, now + 7_200_000)
            }
            assertEquals(setOf("harbour.news", "fjord.sport"), programmes.keys)
            assertTrue(programmes.getValue("harbour.news").any { it.title == "Harbour News at the Hour" })
            assertTrue(programmes.values.flatten().all { it.stop > now - 3_600_000 && it.start < now + 7_200_000 })
            val (_, missing) = guideFor("http://provider.example/no-such-guide.xml")
            assertNotNull(missing.error)
            // A guide address that points at the playlist ends loaded, with no programmes and no error.
            val (_, playlist) = guideFor("http://provider.example/playlist.m3u")
            assertEquals(0, playlist.count)
            assertEquals(null, playlist.error)
        }
    }
}
