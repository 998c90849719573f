/*
 * Pairs a television session with a phone end to end against stub hosts: a pairing session runs on
 * its own IO scope, the test waits until it shows a code, has the stub API submit a playlist for
 * that code, then waits for the done state and checks its target and name.
 */
package unnamed

import android.app.Application
import app.fenrivan.tv.stubs.StubHosts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The television shows a pairing code from the maker's API; the phone sends a playlist
 * address for that code, and the pairing ends with the playlist as the television's source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhonePairingTest {
    @Test
    fun thePhoneSendsAPlaylistForTheCode() {
        StubHosts.start().install().use { hosts ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val session = PairingSession(ApiClient(HostOverrides.client(), SessionStore(), SecretStore { null }), "tv-1", scope)
            session.start()
            val done = runBlocking {
                // first suspends until the state flow emits a code state, and withTimeout fails
                // the test after 10 s if none comes.
                val shown = withTimeout(10_000) { session.state.first { it is PairingCodeState } } as PairingCodeState
                // The submission must use the code just shown, so it comes only after that state
                // is seen.
                hosts.api.phoneSubmits(shown.session.code, """{"playlist":{"url":"http://provider.example/playlist.m3u","name":"Home"}}""")
                withTimeout(20_000) { session.state.first { it is PairingDone } } as PairingDone
            }
            // Cancelling before the assertions stops the session's coroutines even when an
            // assertion then fails.
            scope.cancel()
            assertEquals("http://provider.example/playlist.m3u", (done.target as M3uPlaylist).url)
            assertEquals("Home", done.name)
        }
    }
}
