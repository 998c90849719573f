/*
 * Checks for a newer app build and publishes the result through two state flows: infoFlow holds an
 * UpdateState or null, and checkingFlow holds a legacy flag. runPeriodicCheck waits 15 seconds and
 * then fetches. With cachedInfo set, it uses that cache's client and validates strictly in
 * applyManifest. Otherwise it uses the fallback source and the looser resolveUpdate. A failed
 * fetch becomes null and leaves both flows unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class UpdateChecker(
    private val httpClient: ManifestSource,
    private val fallbackClient: ManifestSource,
    private val fetchClient: ManifestSource,
    private val scope: CoroutineScope,
    private val store: ManifestCache,
) {
    private val clock = Clock.Default
    private val infoState = MutableStateFlow<UpdateState?>(null)
    val infoFlow = infoState.asStateFlow()
    private val checkingState = MutableStateFlow(false)
    val checkingFlow = checkingState.asStateFlow()
    private val checkStarted = AtomicBoolean(false)
    private val updateStarted = AtomicBoolean(false)

    @Volatile
    private var lastCheckTime: Long? = null

    @Volatile
    private var cachedInfo: ManifestCache? = store

    /**
     * Stores the first answer from isUpdateAllowed, so a false produced by a failed fetch is kept
     * and not retried.
     */
    private var cachedResult: Boolean? = null

    /**
     * The checker over the maker API: the platform list (/v1/app/latest) for the periodic check,
     * and the APK manifest (/v1/app/apk), whose "android" entry also says whether the app may
     * install the update itself.
     */
    constructor(api: ApiClient, scope: CoroutineScope) : this(
        ManifestSource { fetchLatestApp(api) },
        ManifestSource { fetchLatestApp(api) },
        ManifestSource { ((fetchApkApp(api) as? JsonObject)?.get("android")) is JsonObject },
        scope,
        ManifestCache(ManifestSource { fetchApkApp(api) }),
    )

    suspend fun runPeriodicCheck() {
        delay(15_000L)
        lastCheckTime = clock.now()
        val currentInfo = cachedInfo
        if (currentInfo != null) {
            val data = executeRequest(currentInfo.client) as JsonElement?
            if (data != null) applyManifest(currentInfo, data)
        } else {
            val data = executeRequest(fallbackClient) as JsonElement?
            if (data != null) resolveUpdate(data)
        }
    }

    /**
     * Returns the stored answer when there is one; otherwise it fetches through fetchClient,
     * treats a null result as false and stores it.
     */
    suspend fun isUpdateAllowed(): Boolean =
        cachedResult ?: ((executeRequest(fetchClient) as Boolean?) ?: false).also { cachedResult = it }

    /**
     * Any exception other than cancellation becomes null, while CancellationException is rethrown
     * so the calling coroutine still stops.
     */
    suspend fun executeRequest(httpClient: ManifestSource): Any? = try {
        httpClient.fetch()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    fun applyManifest(
        currentInfo: ManifestCache,
        responseBody: JsonElement,
    ) {
        val android = (responseBody as? JsonObject)?.get("android") as? JsonObject
        // The info is null unless every check passes: android is an object, build is above 1105,
        // the version matches, the sha256 matches, the file name agrees, and the size limit holds.
        val info: UpdateInfo? = run {
            if (android == null) return@run null
            val build = ManifestParser.parse(android["build"]) ?: return@run null
            if (build <= 1105L) return@run null

            val version = ManifestParser.asStringValue(android["version"]) ?: return@run null
            val match = ManifestParser.releasePattern.matchEntire(version) ?: return@run null
            // For example, with build 1200 the version's third captured group must equal 1200, or
            // the manifest is rejected.
            if (match.groupValues[3].toLong() != build) return@run null

            val sha256 = ManifestParser.asStringValue(android["sha256"])
                ?.takeIf { ManifestParser.shaPattern.matches(it) }
                ?: return@run null
            // The download address is built from the version, not read from the manifest; a
            // present file name must equal its last path segment.
            val downloadUrl = "https://downloads.example/downloads/player-tv-$version.apk"
            val rawFileName = android["file"]?.takeIf { it !is JsonNull }
            if (rawFileName != null &&
                ManifestParser.asStringValue(rawFileName) != downloadUrl.substringAfterLast('/')
            ) return@run null
            val rawSize = android["size"]
            // An absent or JSON-null size leaves expectedSize null, but a size that does not parse
            // or exceeds 157286400 bytes (150 MiB) rejects the whole entry.
            val expectedSize = if (rawSize != null && rawSize != JsonNull) {
                ManifestParser.parse(rawSize)?.takeIf { it <= 157286400L } ?: return@run null
            } else {
                null
            }

            UpdateInfo(
                versionCode = build,
                versionName = version,
                sha256 = sha256,
                expectedSize = expectedSize,
                downloadUrl = downloadUrl,
            )
        }
        infoState.value = info?.let { UpdateState(it.versionName, false, it) }

        // legacy is set when android is absent or null, or when its build parses to 1105 or less;
        // a body that is not an object leaves it false.
        var legacy = false
        val manifest = responseBody as? JsonObject
        if (manifest != null) {
            val rawAndroid = manifest["android"]
            if (rawAndroid != null && rawAndroid !is JsonNull) {
                val build = ManifestParser.parse((rawAndroid as? JsonObject)?.get("build"))
                if (build != null && build <= 1105L) legacy = true
            } else {
                legacy = true
            }
        }
        checkingState.value = legacy
    }

    suspend fun resolveUpdate(
        responseBody: JsonElement,
    ) {
        // Unlike applyManifest, only the build threshold is enforced here. A missing version, or
        // one failing VERSION_PATTERN, still yields an AvailableVersion with a null name, and no
        // UpdateInfo is attached.
        val available: AvailableVersion? = if (PlatformUtil.PLATFORM_NAMES.contains("android")) {
            val android = (responseBody as? JsonObject)?.get("android") as? JsonObject
            if (android != null) {
                val build = PlatformUtil.parseSafeLong(android["build"])
                if (build != null && build > 1105L) {
                    val version = (android["version"] as? JsonPrimitive)
                        ?.takeIf { it.isString }
                        ?.content
                    AvailableVersion(version?.takeIf { PlatformUtil.VERSION_PATTERN.matches(it) })
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        infoState.value = available?.let { UpdateState(it.versionName, isUpdateAllowed(), null) }

        // legacy starts true and is cleared when android is not listed, the body is not an object,
        // or the build is missing or above 1105; an absent or null android entry keeps it true.
        var legacy = true
        if (PlatformUtil.PLATFORM_NAMES.contains("android")) {
            val manifest = responseBody as? JsonObject
            if (manifest != null) {
                val rawAndroid = manifest["android"]
                if (rawAndroid != null && rawAndroid !is JsonNull) {
                    val build = PlatformUtil.parseSafeLong((rawAndroid as? JsonObject)?.get("build"))
                    if (build == null || build > 1105L) legacy = false
                }
            } else {
                legacy = false
            }
        } else {
            legacy = false
        }
        checkingState.value = legacy
    }
}
