/*
 * Keeps the device's licence and enrolment up to date: it starts trials, obtains and keeps a
 * device secret, and asks the server for licence status, falling back to local checks of a stored
 * signed token when the server is recent or unreachable. Each server licence reply is written to
 * the settings store as token, last-check time and status. refreshLicense later reads these back
 * to choose between a cached check, an offline grace check and a server call. The in-memory
 * verified, lastCheckMillis and deviceInfo fields carry state between calls, and every computed
 * result is also pushed into the state flow. enrollDevice must run before isEnrolled can re-enrol,
 * because only it records the device.
 */
package unnamed

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class LicenseManager(
    private val api: ApiClient,
    private val store: SettingsRepository,
    private val config: ModuleHelper,
    private val idProvider: suspend () -> String,
) {
    /**
     * Becomes true only after a successful server check in refreshLicense; while false,
     * refreshLicense can never pick the cached path.
     */
    @Volatile private var verified = false
    /**
     * Time of the last failed online check, set by fallbackStatus and cleared on success;
     * refreshLicense uses it to open the short grace window.
     */
    @Volatile private var lastCheckMillis: Long? = null
    /**
     * Device recorded by enrollDevice so that isEnrolled can re-enrol without being passed it.
     */
    @Volatile private var deviceInfo: DeviceIdentity? = null
    private val clock: Clock = SystemClock

    private val state = MutableStateFlow<LicenseResult?>(null)

    /** The last licence result (null before the first check), as the home screen's header shows it. */
    val result: StateFlow<LicenseResult?> get() = state

    /**
     * Sends the device identity with mac as an explicit JSON null; a trial token is stored with
     * status "trial" only when the reply holds a primitive trial_token, otherwise nothing is
     * written.
     */
    suspend fun activateTrial(device: DeviceIdentity, build: String) {
        val body = buildJsonObject {
            put("device_id", device.deviceId)
            put("mac", JsonNull)
            put("hw_signature", device.hwSignature)
            put("model", device.model)
            put("webos_version", device.osVersion)
            put("sdk_version", device.sdk)
            put("identity_v", 3)
            put("build", build)
        }
        val j = api.activateTrial(body)
        stringField(j, "trial_token")?.let { storeLicense(it, "trial") }
    }

    /**
     * Destructures in token, lastCheck, status order and reports only whether a token exists, not
     * whether it is valid.
     */
    suspend fun loadLicenseState(): LicenseSnapshot {
        val (token, lastCheck, status) = loadStoredLicense()
        return LicenseSnapshot(status, lastCheck, token != null)
    }

    /**
     * Returns a status word rather than throwing for HTTP and I/O errors; any other exception
     * propagates to the caller.
     */
    suspend fun checkEnrollment(device: DeviceIdentity): String {
        return try {
            val appId = idProvider()
            val r = api.enrolDevice(device.deviceId, device.hwSignature, appId)
            // The early return leaves the try, so a missing or badly formatted secret yields
            // "no_secret" and nothing is written.
            val secret = stringField(r, "device_secret")?.takeIf { SecretValidator.SECRET_FORMAT.matches(it) }
                ?: return "no_secret"
            // The secret is read back after writing, and only an exact match reports "enrolled"; a
            // store that drops the write gives "unstored".
            store.writeValue("device_secret", StringSerializer, secret, "default")
            val saved = store.readValue("device_secret", StringSerializer, "default")
            if (secret.isNotEmpty() && saved == secret) "enrolled" else "unstored"
        } catch (e: HttpException) {
            // The server's error detail wins over the exception message.
            e.detail?.takeIf { it.isNotEmpty() } ?: e.message?.takeIf { it.isNotEmpty() } ?: "failed"
        } catch (e: IOException) {
            e.message?.takeIf { it.isNotEmpty() } ?: "failed"
        }
    }

    /**
     * The device is remembered even when a secret already exists, so a later isEnrolled can still
     * re-enrol; in that case no network call is made.
     */
    suspend fun enrollDevice(device: DeviceIdentity): String {
        deviceInfo = device
        val have = store.readValue("device_secret", StringSerializer, "default")
        return if (have != null) "held" else checkEnrollment(device)
    }

    /**
     * Stamping lastCheckMillis here makes a refresh within the next minute take the grace path
     * instead of calling the server again.
     */
    private fun fallbackStatus(stored: StoredLicense, token: String): LicenseResult {
        lastCheckMillis = clock.get()
        // If elapsedSince yields null, for example with no stored check time, the local check is
        // skipped and an invalid result is returned.
        val sinceOnline = ElapsedTimeUtils.elapsedSince(stored.lastCheck, clock.get())
        if (sinceOnline != null && sinceOnline < OFFLINE_LIMIT_MS) {
            val v = verifyToken(stored, token, true)
            if (v != null) { state.value = v; return v }
        }
        return LicenseResult(false, stored.status ?: "unknown", null, false).also { state.value = it }
    }

    // Verifies the stored token locally and checks that it was issued for this device.
    private fun verifyToken(stored: StoredLicense, deviceId: String?, cached: Boolean): LicenseResult? {
        val token = stored.token ?: return null
        val now = clock.get()
        // Holds either TokenVerified or TokenRejected; decoding, JSON and signature errors are
        // turned into rejections by the catches below.
        val check: Any = try {
            val parts = token.split('.')
            val headerPart = parts.getOrNull(0) ?: ""
            val payloadPart = parts.getOrNull(1) ?: ""
            val signaturePart = parts.getOrNull(2) ?: ""
            if (headerPart.isEmpty() || payloadPart.isEmpty() || signaturePart.isEmpty()) {
                TokenRejected("malformed")
            } else {
                // Base64url padding is trimmed before decoding; a bad encoding, bad JSON or a
                // non-object body throws IllegalArgumentException, which the first catch turns
                // into a rejection.
                val header = Json.parseToJsonElement(
                    String(Base64.getUrlDecoder().decode(headerPart.trimEnd('=')), Charsets.UTF_8)
                ).jsonObject
                val payload = Json.parseToJsonElement(
                    String(Base64.getUrlDecoder().decode(payloadPart.trimEnd('=')), Charsets.UTF_8)
                ).jsonObject
                if ((header["alg"] as? JsonPrimitive)?.contentOrNull != "RS256") {
                    TokenRejected("wrong_alg")
                } else {
                    // publicKey is a Result, so a key that failed to load becomes a rejection
                    // carrying its message.
                    config.publicKey.fold(
                        onSuccess = { key ->
                            val verifier = Signature.getInstance("SHA256withRSA")
                            verifier.initVerify(key)
                            verifier.update("$headerPart.$payloadPart".toByteArray(Charsets.UTF_8))
                            if (!verifier.verify(Base64.getUrlDecoder().decode(signaturePart.trimEnd('=')))) {
                                TokenRejected("bad_signature")
                            } else {
                                // "exp" is in seconds; 0 means no expiry.
                                val exp = (payload["exp"] as? JsonPrimitive)?.content?.toDoubleOrNull()
                                // Seconds are compared with the clock's milliseconds; with exp
                                // 100, the token expires once the clock passes 100000.
                                if (exp != null && exp != 0.0 && exp * 1000.0 < now) {
                                    TokenRejected(payload, "expired")
                                } else {
                                    val issuer = (payload["iss"] as? JsonPrimitive)?.contentOrNull
                                    val audience = (payload["aud"] as? JsonPrimitive)?.contentOrNull
                                    if (issuer == "example-issuer" && audience in config.audiences) {
                                        TokenVerified(payload)
                                    } else {
                                        TokenRejected("wrong_issuer")
                                    }
                                }
                            }
                        },
                        onFailure = { TokenRejected(it.message ?: "verify_error") },
                    )
                }
            }
        } catch (e: IllegalArgumentException) {
            TokenRejected(e.message ?: "verify_error")
        } catch (e: GeneralSecurityException) {
            TokenRejected(e.message ?: "verify_error")
        }

        val verifiedToken = check as? TokenVerified ?: return null
        if (deviceId.isNullOrEmpty()) return null
        val claimedDevice = verifiedToken.claims["device_id"] as? JsonPrimitive
        // The claim must be a JSON string; a numeric device_id with the same digits is rejected.
        if (claimedDevice == null || !claimedDevice.isString || claimedDevice.contentOrNull != deviceId) return null

        // A stored status wins; otherwise it follows the token type.
        val lic: String = stored.status?.takeIf { it.isNotEmpty() }
            ?: if ((verifiedToken.claims["typ"] as? JsonPrimitive)?.contentOrNull == "license") "licensed" else "trial"
        if (lic !in ElapsedTimeUtils.VALID_STATUSES) return null

        val claims = verifiedToken.claims
        var expires: Long? = null
        // Only trial tokens report an expiry, and only from a numeric exp; exp 1.5 seconds becomes
        // 1500 ms.
        if ((claims["typ"] as? JsonPrimitive)?.contentOrNull == "trial") {
            val expS = (claims["exp"] as? JsonPrimitive)?.takeIf { !it.isString }?.content?.toDoubleOrNull()
            if (expS != null) expires = (expS * 1000.0).toLong()
        }
        return LicenseResult(true, lic, expires, cached)
    }

    // Uses the cached token, the offline grace path or the server, depending on the last checks.
    suspend fun refreshLicense(token: String): LicenseResult {
        val stored = loadStoredLicense()
        val wasVerified = verified
        val lastAttempt = lastCheckMillis
        val now = clock.get()
        // With a stored token, an unverified manager uses GRACE if a check failed under a minute
        // ago, and a verified one uses CACHED if the last stored check is under a day old;
        // otherwise the server is asked.
        var mode = SourceState.ONLINE
        if (stored.token != null) {
            if (!wasVerified) {
                val since = ElapsedTimeUtils.elapsedSince(lastAttempt, now)
                if (since != null && since < GRACE_WINDOW_MS) mode = SourceState.GRACE
            } else {
                val since = ElapsedTimeUtils.elapsedSince(stored.lastCheck, now)
                if (since != null && since < CACHE_TTL_MS) mode = SourceState.CACHED
            }
        }

        if (mode == SourceState.CACHED) {
            // A failed local check falls through to the server call instead of returning.
            verifyToken(stored, token, false)?.let { state.value = it; return it }
        }

        if (mode == SourceState.GRACE) {
            // Grace also needs the last stored check to be under 48 hours old; otherwise the
            // server is tried again.
            if (ElapsedTimeUtils.elapsedSince(stored.lastCheck, clock.get())
                    ?.let { it < OFFLINE_LIMIT_MS } == true) {
                verifyToken(stored, token, true)?.let { state.value = it; return it }
            }
        }

        return try {
            val r = requestWithRetry(token)
            // Marking success here enables the cached path and closes the grace window for later
            // refreshes.
            verified = true
            lastCheckMillis = null
            val lic = stringField(r, "status") ?: "unknown"
            // requestToken has already stored the reply; validity here depends only on the
            // reported status, and a missing trial_expires_at gives a null expiry.
            LicenseResult(lic in ElapsedTimeUtils.VALID_STATUSES, lic,
                LongParser.parseOrNull(stringField(r, "trial_expires_at")), false).also { state.value = it }
        } catch (e: HttpException) {
            fallbackStatus(stored, token)
        } catch (e: IOException) {
            fallbackStatus(stored, token)
        }
    }

    /**
     * Token and status are overwritten even when the reply lacks them, and the check time is
     * always set to now.
     */
    suspend fun requestToken(token: String): JsonObject {
        val j = api.checkLicense(token)
        val newToken = stringField(j, "token")
        val status = stringField(j, "status")
        storeLicense(newToken, status)
        return j
    }

    /**
     * Retries exactly once, and only when the server reports device_secret_invalid and
     * re-enrolment succeeds; a second failure propagates.
     */
    suspend fun requestWithRetry(token: String): JsonObject {
        return try {
            requestToken(token)
        } catch (e: HttpException) {
            if (e.detail == "device_secret_invalid" && isEnrolled())
                requestToken(token)
            else
                throw e
        }
    }

    suspend fun loadStoredLicense(): StoredLicense = StoredLicense(
        token = store.readValue("license_token", StringSerializer, "default"),
        lastCheck = store.readValue("license_last_check", LongSerializer, "default"),
        status = store.readValue("license_status", StringSerializer, "default"),
    )

    // Drops the stored secret and enrolls the known device again.
    suspend fun isEnrolled(): Boolean {
        // Returns false before touching the store when no device has been recorded.
        val device = deviceInfo ?: return false
        store.saveValue("device_secret", null, "default")
        return checkEnrollment(device) == "enrolled"
    }

    suspend fun storeLicense(token: String?, status: String?) {
        store.writeValue("license_token", StringSerializer, token, "default")
        // The check time written here is what the 24-hour cache and 48-hour offline limits are
        // measured from.
        store.writeValue("license_last_check", LongSerializer, clock.get(), "default")
        store.writeValue("license_status", StringSerializer, status, "default")
    }

    /**
     * The limits work out to 48 hours offline, 24 hours cached and one minute of grace.
     */
    private companion object {
        // How long a stored token is accepted while the server cannot be reached.
        const val OFFLINE_LIMIT_MS = 172_800_000L
        // How long a verified token is trusted before asking the server again.
        const val CACHE_TTL_MS = 86_400_000L
        // Window after a failed check in which the offline path is used.
        const val GRACE_WINDOW_MS = 60_000L

        /**
         * Yields null for a missing key, JSON null or an object or array value; numbers and
         * booleans come back as their text.
         */
        fun stringField(json: JsonObject, key: String): String? =
            (json[key] as? JsonPrimitive)?.contentOrNull
    }
}
