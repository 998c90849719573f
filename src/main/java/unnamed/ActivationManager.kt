package unnamed

import android.os.Build
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/** How the boot stands: still checking, activated, or not activated and why. */
sealed interface BootState {
    data object Checking : BootState
}

/** This device is enrolled and may watch. */
data object Activated : BootState

/**
 * This device may not watch. [reason] is the licence screen's key ("expired", "revoked",
 * "blocked"), "unreachable" when the maker API could not be reached, or the server's own code.
 */
data class NotActivated(val reason: String?) : BootState

/** The maker API's word on this device's enrolment: active, or the reason it is not. */
data class EnrolmentStatus(val active: Boolean, val reason: String?)

/**
 * What the last activation run learned: the device, whether its licence status was entitled,
 * the enrolment status, whether activation was confirmed, and the last failure's message.
 */
data class ActivationState(
    val device: DeviceIdentity? = null,
    val entitled: Boolean = false,
    val enrolment: EnrolmentStatus? = null,
    val confirmed: Boolean = false,
    val tookMillis: Long? = null,
    val error: String? = null,
)

/** The licence check's outcome as the activation run reads it. */
val LicenseResult.granted: Boolean get() = valid
val LicenseResult.code: String get() = status

/** Enrolment calls to the maker API: enrolment through the licence manager, and its status. */
class EnrolmentApi(private val licenses: LicenseManager, private val client: ApiClient) {
    /** "held", "enrolled", "unstored", "no_secret" or the server's refusal code. */
    suspend fun enrol(identity: DeviceIdentity): String = licenses.enrollDevice(identity)

    /** Reads {"active":..., "reason":...}; a reply without "active" counts as not active. */
    suspend fun fetchStatus(deviceId: String): EnrolmentStatus {
        val reply = client.asObject(client.sendSigned("/v1/device/status", deviceId, null))
        val active = (reply["active"] as? JsonPrimitive)?.booleanOrNull ?: false
        val reason = (reply["reason"] as? JsonPrimitive)?.contentOrNull
            ?: (reply["status"] as? JsonPrimitive)?.contentOrNull?.takeIf { !active }
        return EnrolmentStatus(active, reason)
    }
}

/** The services the activation run calls: the maker API's enrolment calls and fault reports. */
class ActivationServices(private val enrolment: EnrolmentApi, val reporter: ThrottledReporter) {
    fun api(): EnrolmentApi = enrolment
}

/** The licence side of the activation run: starting the trial, plus the services. */
class ActivationRepository(
    private val licenses: LicenseManager,
    val services: ActivationServices,
    private val build: String,
) {
    suspend fun startTrial(identity: DeviceIdentity) {
        licenses.activateTrial(identity, build)
    }
}

/**
 * Runs the boot's licence and enrolment (see runActivation) and publishes its [outcome]. The
 * device is derived from [deviceIds] and the build; once known it is handed to [deviceController]
 * for the heartbeat.
 */
class ActivationManager(
    api: ApiClient,
    private val licenses: LicenseManager,
    private val deviceIds: DeviceIdProvider,
    reporter: ThrottledReporter,
    private val deviceController: DeviceController? = null,
    private val timeSource: Clock = SystemClock,
    private val context: CoroutineContext = Dispatchers.IO,
    build: String = "1.0.0-v2",
) {
    val repo = ActivationRepository(licenses, ActivationServices(EnrolmentApi(licenses, api), reporter), build)
    val state = MutableStateFlow(ActivationState())
    private val published = MutableStateFlow<BootState>(BootState.Checking)
    val outcome: StateFlow<BootState> = published.asStateFlow()

    fun clock(): Long = timeSource.get()

    suspend fun <T> withScope(block: suspend () -> T): T = withContext(context) { block() }

    /** Identifies the device and checks its licence (server first, the stored token offline). */
    suspend fun openSession(): Pair<DeviceIdentity, LicenseResult> {
        val identity = deviceIdentity()
        deviceController?.state?.value = DeviceState(DeviceStats(identity.deviceId))
        val status = licenses.refreshLicense(identity.deviceId)
        return identity to status
    }

    /** Marks the start of a run: the outcome goes back to checking. */
    fun begin() {
        published.value = BootState.Checking
    }

    fun confirmActivation(t0: Long, confirmed: Boolean) {
        val took = clock() - t0
        state.update { it.copy(confirmed = confirmed, tookMillis = took, error = null) }
    }

    fun publish(result: BootState) {
        published.value = result
    }

    /**
     * Ends a failed run: the failure is reported for the device when known and the outcome is
     * not activated, with "unreachable" when no server code came back.
     */
    fun finish(device: DeviceIdentity?, t0: Long, code: String?, message: String?) {
        val reason = code?.takeIf { it.isNotEmpty() } ?: "unreachable"
        state.update { it.copy(confirmed = false, tookMillis = clock() - t0, error = message) }
        if (device != null) {
            repo.services.reporter.logThrottled(device.deviceId, "boot", "television", reason)
        }
        publish(NotActivated(reason))
    }

    private suspend fun deviceIdentity(): DeviceIdentity {
        val id = deviceIds.loadIdentity().value
        val model = Build.MODEL.orEmpty()
        // The hardware signature is a SHA-256 over the build's hardware fields and the id.
        val input = listOf(Build.MANUFACTURER, Build.BRAND, model, Build.BOARD, Build.HARDWARE, id)
            .joinToString("|") { it.orEmpty() }
        val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
        val signature = digest.joinToString("") { "%02x".format(it) }
        return DeviceIdentity(id, signature, model, Build.VERSION.RELEASE, Build.VERSION.SDK_INT.toString())
    }
}
