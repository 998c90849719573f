/*
 * Sends JSON requests to a fixed HTTPS base address and turns the replies into JsonElement values
 * or typed results. Most public calls go through sendSigned, which builds one POST body from
 * device_id, the caller's fields and any stored secret that passes SecretValidator. sendSigned
 * hands that body to request, which moves the work to Dispatchers.IO. request calls execute, which
 * builds the OkHttp request, adds timestamp and HMAC signature headers when signing, and turns
 * non-2xx replies into HttpException. decodeResponse and asObject then require an object reply and
 * throw InvalidResponseException otherwise.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.coroutines.executeAsync

class ApiClient(
    val httpClient: OkHttpClient,
    val apiConfig: SessionStore,
    val secretStore: SecretStore
) : PairingClient {
    /**
     * Only execute reads this, dividing its value by 1000 to get the signed timestamp.
     */
    val clock: Clock = SystemClock
    /**
     * Extra fields in replies are skipped when decoding into typed results, so unexpected keys do
     * not make decoding fail.
     */
    val json = Json { ignoreUnknownKeys = true }
    val jsonMediaType = "application/json".toMediaType()

    /**
     * A null or non-object reply fails with InvalidResponseException. This covers arrays,
     * primitives, and the null that execute returns for an unparseable success body.
     */
    fun asObject(value: JsonElement?): JsonObject {
        return value as? JsonObject ?: throw InvalidResponseException()
    }

    /**
     * Wraps decoding errors in InvalidResponseException, so callers see one exception type for any
     * malformed reply, whether the shape or a field type is wrong.
     */
    fun <T> decodeResponse(deserializer: KSerializer<T>, element: JsonElement?): T {
        return try {
            json.decodeFromJsonElement(deserializer, asObject(element))
        } catch (e: SerializationException) {
            throw InvalidResponseException(e)
        }
    }

    suspend fun getAccountSummary(deviceId: String): AccountSummary {
        val response = sendSigned("/v1/account/summary", deviceId, null)
        return decodeResponse(AccountSummary.Companion.serializer(), response)
    }

    suspend fun startBackup(deviceId: String, backupValue: String): StartResponse {
        val body = JsonObject(mapOf("backup" to JsonPrimitive(backupValue)))
        val response = sendSigned("/v1/backup/start", deviceId, body)
        return decodeResponse(StartResponse.Companion.serializer(), response)
    }

    /**
     * Unlike the typed calls, a reply that is not an object comes back as null instead of
     * throwing.
     */
    suspend fun triggerCrash(deviceId: String, body: JsonObject?): JsonObject? {
        val response = sendSigned("/v1/diag/crash", deviceId, body)
        return response as? JsonObject
    }

    /**
     * This overload always signs; the four-argument form below lets the caller choose.
     */
    suspend fun request(method: String, path: String, body: JsonObject?): JsonElement? = withContext(
        Dispatchers.IO) {
        val response = execute(method, path, body, true)
        response
    }

    // Unsigned calls (signed = false) carry no signature headers, e.g. the anonymous update check.
    suspend fun request(method: String, path: String, body: JsonObject?, signed: Boolean): JsonElement? =
        withContext(Dispatchers.IO) { execute(method, path, body, signed) }

    suspend fun enrolDevice(
        deviceId: String,
        hwSignature: String,
        deviceSecret: String?
    ): JsonObject {
        val entries = mutableMapOf<String, JsonElement>()
        entries["device_id"] = JsonPrimitive(deviceId)
        entries["hw_signature"] = JsonPrimitive(hwSignature)
        // A supplied secret that does not match SecretValidator.pattern is dropped silently, and
        // the body is sent without device_secret.
        val secret = deviceSecret?.takeIf { v -> v.matches(SecretValidator.pattern) }
        if (secret != null) {
            entries["device_secret"] = JsonPrimitive(secret)
        }
        val body = JsonObject(entries)
        // This goes through the signing overload, so enrolment also carries signature headers.
        val response = request("POST", "/v1/device/enrol", body)
        return asObject(response)
    }

    // Starts the free trial for the device described in body; the reply carries trial_token.
    suspend fun activateTrial(body: JsonObject): JsonObject {
        val response = request("POST", "/v1/license/trial", body)
        return asObject(response)
    }

    suspend fun sendSigned(path: String, deviceId: String, body: JsonObject?): JsonElement? {
        // Insertion order decides the serialized body, which is part of the signed message:
        // device_id comes first, then the body keys, then device_secret. For deviceId d1 and body
        // {purpose: x}, the result is {device_id: d1, purpose: x}, plus device_secret when a valid
        // one is stored.
        val entries = mutableMapOf<String, JsonElement>()
        entries["device_id"] = JsonPrimitive(deviceId)
        if (body != null) {
            // A body key named device_id replaces the argument's value. A stored valid secret is
            // written afterwards and replaces any device_secret the body carried.
            for ((key, value) in body) {
                entries[key] = value
            }
        }
        val secret = secretStore.loadSecret()?.takeIf { v -> v.matches(SecretValidator.pattern) }
        if (secret != null) {
            entries["device_secret"] = JsonPrimitive(secret)
        }
        val mergedBody = JsonObject(entries)
        val response = request("POST", path, mergedBody)
        return response
    }

    suspend fun sendDiagnostics(deviceId: String, payload: Map<String, Any?>): JsonElement? {
        val entries = LinkedHashMap<String, JsonElement>(MapLookup.capacityFor(payload.size))
        for ((key, value) in payload) {
            entries[key] = JsonValues.toJsonElement(value)
        }
        val body = JsonObject(entries)
        val response = sendSigned("/v1/diag", deviceId, body)
        return response
    }

    /**
     * Throws InvalidResponseException when the reply is not a JSON object.
     */
    suspend fun checkLicense(deviceId: String): JsonObject = asObject(sendSigned("/v1/license/check", deviceId, null))

    suspend fun startLink(deviceId: String): StartResponse {
        val response = sendSigned("/v1/link/start", deviceId, null)
        return decodeResponse(StartResponse.Companion.serializer(), response)
    }

    /** Whether the code that startLink gave was used on the phone (CacheRefreshJob polls it). */
    suspend fun activationStatus(deviceId: String): ActivationStatus {
        val response = sendSigned("/v1/activation/status", deviceId, null)
        return decodeResponse(ActivationStatus.Companion.serializer(), response)
    }

    override suspend fun getPairResult(pairId: String, deviceId: String): PairResult {
        // The pair id goes through LongParser.parse before it is placed between /v1/pair/ and
        // /result.
        val path = StringFormatter.concat("/v1/pair/", LongParser.parse(pairId), "/result")
        val response = sendSigned(path, deviceId, null)
        return decodeResponse(PairResult.Companion.serializer(), response)
    }

    override suspend fun startPairing(deviceId: String, purpose: String?): StartResponse {
        val body = purpose?.let { JsonObject(mapOf("purpose" to JsonPrimitive(it))) }
        val response = sendSigned("/v1/pair/start", deviceId, body)
        return decodeResponse(StartResponse.Companion.serializer(), response)
    }

    suspend fun getPlans(): Plans {
        val response = request("GET", "/v1/plans", null)
        return decodeResponse(Plans.Companion.serializer(), response)
    }

    suspend fun execute(
        method: String,
        path: String,
        body: JsonObject?,
        signed: Boolean
    ): JsonElement? {
        // Base and path are joined directly, so path must start with a slash; an address that does
        // not parse raises IOException.
        val address = "${"https://api.media-service.example".trimEnd('/')}$path".toHttpUrlOrNull()
            ?: throw IOException("no API address in this build")
        // A null body becomes an empty string, which still fills the body slot of the signed
        // message.
        val bodyString = body?.toString().orEmpty()
        val builder = Request.Builder()
            .url(address)
            .header("Content-Type", "application/json")
            .method(method, bodyString.takeUnless { method == "GET" }?.toRequestBody(jsonMediaType))
        if (signed) {
            // Integer division truncates, so a clock value of 12345 gives timestamp 12.
            val timestamp = clock.get() / 1000
            // Signature is HMAC-SHA256 over "timestamp.METHOD.path.body", hex encoded
            val message = "$timestamp.${method.uppercase(Locale.ROOT)}.$path.$bodyString"
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec("HMAC_SECRET_PLACEHOLDER".toByteArray(Charsets.UTF_8), "HmacSHA256"))
            val digest = mac.doFinal(message.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters
            // after the prefix.
            val sig = "hmac-sha256=" + digest.joinToString("") { "%02x".format(it) }
            builder.header("X-Lumen-Build", "1.0.0-v2")
            builder.header("X-Lumen-Timestamp", timestamp.toString())
            builder.header("X-Lumen-Signature", sig)
        }
        val req = builder.build()
        // use closes the response after the body is read, on both the success and the error path.
        return httpClient.newCall(req).executeAsync().use { resp ->
            val responseString = resp.body.string()
            // An unparseable body yields null, so a successful non-JSON reply returns null rather
            // than throwing.
            val element = try {
                json.parseToJsonElement(responseString)
            } catch (e: SerializationException) {
                null
            }
            if (!resp.isSuccessful) {
                // Reads error.code from a JSON error body. A missing level or a wrong type gives a
                // null code, and the HTTP status is kept in every case.
                val errorCode = (element as? JsonObject)?.get("error")
                    ?.let { it as? JsonObject }
                    ?.get("code")
                    ?.let { it as? JsonPrimitive }
                    ?.contentOrNull
                throw HttpException(errorCode, resp.code)
            }
            element
        }
    }
}
