package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import app.fenrivan.sideload.InstallStatusReceiver
import app.fenrivan.tv.Launcher
import app.fenrivan.tv.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The installer's outcome (job 37): InstallStatusReceiver posts it and the installer's collector
 * (ReferenceHolder kind 1) counts only the session it committed: another session's success changes
 * nothing, its own success shows as installed and a failure as the install's failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class UpdateStatusTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun hosts() = Launcher.startHosts()
    }

    @After
    fun end() = Launcher.close()

    @Test
    fun onlyTheCommittedSessionsOutcomeIsShown() {
        val activity = Launcher.run(listOf()) as MainActivity
        val installer = activity.getGraph().updateInstaller()
        fun outcome(session: Int, status: Int) {
            InstallStatusReceiver().onReceive(activity, Intent()
                .putExtra(PackageInstaller.EXTRA_SESSION_ID, session).putExtra(PackageInstaller.EXTRA_STATUS, status))
            Launcher.settle(500)
        }
        installer.sessionId = 5
        outcome(7, PackageInstaller.STATUS_SUCCESS)
        assertEquals(UpdateIdle, installer.stateFlow.value)
        assertEquals(5, installer.sessionId)
        outcome(5, PackageInstaller.STATUS_SUCCESS)
        assertEquals(InstallSuccess, installer.stateFlow.value)
        assertNull(installer.sessionId)
        installer.sessionId = 6
        outcome(6, PackageInstaller.STATUS_FAILURE_CONFLICT)
        assertEquals(ResultWrapper(InstallFailure.INSTALL), installer.stateFlow.value)
        assertNull(installer.sessionId)
    }
}

/**
 * The periodic update check (job 37) in a class loader where nothing ran yet: the app's start
 * builds the maker API's client (SystemClock) before the checker, whose clock (Clock.Default) must
 * still be the wall clock; a null one ended the check with a NullPointerException before it asked.
 */
class UpdateClockTest {
    @Test
    fun thePeriodicCheckAsksTheManifestWhenTheApiClientsClockCameFirst() {
        SystemClock.get()
        var asked = 0
        val none = ManifestSource { null }
        val checker = UpdateChecker(none, none, none, kotlinx.coroutines.GlobalScope, ManifestCache(ManifestSource { asked++; null }))
        kotlinx.coroutines.runBlocking { checker.runPeriodicCheck() }
        assertEquals(1, asked)
    }
}
