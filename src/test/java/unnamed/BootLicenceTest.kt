package unnamed

import android.app.Application
import app.fenrivan.tv.stubs.AndroidKeyStoreStub
import app.fenrivan.tv.stubs.StubHosts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The boot's licence and enrolment run. The maker's licence server (the stand-in) refuses
 * every licence call, so the television is not activated and the refusal is reported; without the
 * server it is not activated either. The check stays in force both ways.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootLicenceTest {
    private fun activation(): ActivationManager {
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val api = ApiClient(HostOverrides.client(), SessionStore(), SecretStore { null })
        val ids = DeviceIdProvider(app)
        val settings = SettingsRepository(PreferenceStore(SharedPreferencesSource(app, "tv.lumen.app.settings")), ModuleHelper(12.toByte()))
        val licences = LicenseManager(api, settings, ModuleHelper(17.toByte())) { ids.getDeviceId().value }
        return ActivationManager(api, licences, ids, ThrottledReporter(api, scope))
    }

    @Test
    fun aRefusedLicenceLeavesTheTelevisionNotActivated() {
        StubHosts.start().install().use { hosts ->
            val manager = activation()
            manager.begin()
            runBlocking { manager.runActivation() }
            assertEquals(NotActivated("licensing_refused"), manager.outcome.value)
            assertTrue(hosts.api.refused.isNotEmpty())
        }
        val offline = activation()
        offline.begin()
        runBlocking { offline.runActivation() }
        assertEquals(NotActivated("unreachable"), offline.outcome.value)
    }
}
