/*
 * Runs one device activation: opens a session, stores the identity and entitlement in shared
 * state, may start a trial, enrols, then fetches enrolment status and publishes the result. State
 * is updated with compare-and-set retry loops so concurrent changes are not overwritten.
 * Cancellation is rethrown, and HTTP, IO and runtime failures go to finish.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun ActivationManager.runActivation() {
    val t0 = clock()
    // Stays null if openSession fails, so finish then gets no identity.
    var deviceId: DeviceIdentity? = null
    try {
        val (identity, status) = withScope { openSession() }
        deviceId = identity
        // Retry until the snapshot is swapped in without a concurrent change.
        while (true) {
            val current = state.value
            val entitled = status.granted && status.code in ElapsedTimeUtils.VALID_STATUSES
            if (state.compareAndSet(current, current.copy(device = identity, entitled = entitled))) break
        }
        // A denied status with code "expired" skips the trial and goes straight to enrolment.
        if (!status.granted && status.code != "expired") {
            try {
                repo.startTrial(identity)
            } catch (e: HttpException) {
                // An already used trial does not stop enrolment.
                if (e.detail != "trial_already_used") throw e
            }
        }
        val decision = repo.services.api().enrol(identity)
        // Both decisions are only logged; the run continues either way.
        if (decision == "already_enrolled" || decision == "unstored") {
            val reason = if (decision == "already_enrolled") "enrol_refused" else "enrol_unstored"
            repo.services.reporter.logThrottled(identity.deviceId, "boot", "television", reason)
        }
        val fs = repo.services.api().fetchStatus(identity.deviceId)
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(enrolment = fs))) break
        }
        // Reads entitlement back from state, so a concurrent change made since the first update is
        // honoured.
        confirmActivation(t0, fs.active && state.value.entitled)
        publish(if (fs.active) Activated else NotActivated(fs.reason))
    } catch (c: CancellationException) {
        throw c
    } catch (e: HttpException) {
        finish(deviceId, t0, e.detail, e.message)
    } catch (e: IOException) {
        finish(deviceId, t0, null, e.message)
    } catch (e: RuntimeException) {
        // Falls back to the exception's class name when it has no message.
        val msg = e.message ?: e::class.simpleName
        finish(deviceId, t0, null, msg)
    }
}
