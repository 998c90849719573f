/*
 * Checks that SettingsRepository, over one SharedPreferences file, keeps the licence token only as
 * a "sealed:"-prefixed entry and the motion setting as plain text. Each call to settings() builds
 * a fresh repository over the same file, so every read shows what a restarted app would see. The
 * test ends by altering the stored ciphertext and expecting the next read to give null.
 */
package unnamed

import android.app.Application
import android.content.Context
import app.fenrivan.tv.stubs.AndroidKeyStoreStub
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings: a sealed setting is stored as AES-GCM ciphertext under "sealed:", reads back
 * through a new repository as after a restart, and a tampered value reads as nothing; a plain
 * setting stays plain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SealedSettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun settings() = SettingsRepository(
        PreferenceStore(SharedPreferencesSource(context, "tv.lumen.app.settings")),
        ModuleHelper(12.toByte()),
    )

    @Test
    fun sealedValuesAreCiphertextAndSurviveARestart() = runBlocking {
        AndroidKeyStoreStub.install()
        settings().writeValue("license_token", String.serializer(), "token-123", null)
        settings().writeValue("ui_motion", String.serializer(), "off", null)
        val stored = context.getSharedPreferences("tv.lumen.app.settings", Context.MODE_PRIVATE)
        // The stored key joins "sealed:" with the "tv.lumen.app." prefix; the !! fails the test if
        // no sealed entry was written.
        val sealed = stored.getString("sealed:tv.lumen.app.license_token", null)!!
        assertFalse(sealed.contains("token-123"))
        assertNull(stored.getString("tv.lumen.app.license_token", null))
        // A plain value is stored as its JSON encoding, so the string keeps its quotes.
        assertEquals("\"off\"", stored.getString("tv.lumen.app.ui_motion", null))
        assertEquals("token-123", settings().readValue("license_token", String.serializer(), null))
        // Replacing the last four characters alters the stored value, so the next read must yield
        // null and not throw.
        stored.edit().putString("sealed:tv.lumen.app.license_token", sealed.dropLast(4) + "AAAA").commit()
        assertNull(settings().readValue("license_token", String.serializer(), null))
    }
}
