package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The id this device is known by to the maker API. */
data class DeviceId(val value: String)

/**
 * Derives the device id once: Settings.Secure.ANDROID_ID where the system has one, otherwise a
 * random id kept in the app's private preferences so it stays the same across launches.
 */
class DeviceIdProvider(private val context: Context) {
    @Volatile
    private var cached: DeviceId? = null

    @SuppressLint("HardwareIds")
    fun getDeviceId(): DeviceId {
        cached?.let { return it }
        synchronized(this) {
            cached?.let { return it }
            val androidId = runCatching {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }.getOrNull()
            val id = if (!androidId.isNullOrBlank() && androidId != "9774d56d682e549c") {
                androidId
            } else {
                val prefs = context.getSharedPreferences("tv.lumen.app.device", Context.MODE_PRIVATE)
                prefs.getString("device_id", null) ?: UUID.randomUUID().toString().replace("-", "").also {
                    prefs.edit().putString("device_id", it).apply()
                }
            }
            return DeviceId(id).also { cached = it }
        }
    }

    /** The device id, read off the main thread (its frame is SuspendContinuation4). */
    suspend fun loadIdentity(): DeviceId = withContext(Dispatchers.IO) { getDeviceId() }

    /**
     * The secret this device offers when it enrols: a random seed of 32 hex digits, made once and
     * kept in the app's private preferences (its frame is SuspendContinuation5).
     */
    suspend fun loadOrCreateSeed(): String = withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences("tv.lumen.app.device", Context.MODE_PRIVATE)
        synchronized(this@DeviceIdProvider) {
            prefs.getString("device_seed", null) ?: UUID.randomUUID().toString().replace("-", "").also {
                prefs.edit().putString("device_seed", it).apply()
            }
        }
    }
}
