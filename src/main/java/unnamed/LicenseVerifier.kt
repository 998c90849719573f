package unnamed

import java.io.IOException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Outcome of a licence check: [status] as the server gave it, or the failure code. */
data class LicenseCheck(val licensed: Boolean, val status: String) {
    /** Whether the check let the device through. */
    val isValid: Boolean
        get() = licensed
}

/** Asks the maker API whether this device holds a licence or a running trial. */
class LicenseVerifier(private val api: ApiClient) {
    suspend fun check(deviceId: String): LicenseCheck {
        val reply = try {
            api.checkLicense(deviceId)
        } catch (e: HttpException) {
            return LicenseCheck(false, e.detail ?: "http_${e.code}")
        } catch (e: IOException) {
            // No reply is no licence: the check stays in force offline.
            return LicenseCheck(false, "unreachable")
        }
        val status = (reply["status"] as? JsonPrimitive)?.contentOrNull ?: "unknown"
        return LicenseCheck(status in VALID_STATUSES, status)
    }

    /** The check for [code], the device id, under the name SearchSessionManager uses. */
    suspend fun verify(code: String): LicenseCheck = check(code)

    companion object {
        val VALID_STATUSES = setOf("licensed", "trial")
    }
}
