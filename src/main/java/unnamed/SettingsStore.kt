package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The app's settings as JSON values in private preferences, keyed "tv.lumen.app.<key>" as
 * SettingsRepository keys them in the default namespace. Reads and writes run on the I/O
 * dispatcher.
 */
class SettingsStore(context: Context) {
    private val prefs = context.getSharedPreferences("tv.lumen.app.settings", Context.MODE_PRIVATE)

    val json = Json { ignoreUnknownKeys = true }

    /** An absent key, or a value that no longer decodes, gives null. */
    suspend fun <T> read(key: String, serializer: KSerializer<T>, format: Json): T? = withContext(Dispatchers.IO) {
        val stored = prefs.getString(storageKey(key), null) ?: return@withContext null
        try {
            format.decodeFromString(serializer, stored)
        } catch (_: SerializationException) {
            null
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /** A null value removes the key. */
    suspend fun <T> write(key: String, serializer: KSerializer<T>, value: T?, format: Json) = withContext(Dispatchers.IO) {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove(storageKey(key))
        } else {
            editor.putString(storageKey(key), format.encodeToString(serializer, value))
        }
        editor.commit()
        Unit
    }

    /** The profile whose values put writes by default ("default" for the main one). */
    @Volatile
    var profileId: String = "default"

    /** Writes [value] for [profile]: the main profile's under the plain key, others' under "<profile>/<key>". */
    suspend fun <T> put(key: String, serializer: KSerializer<T>, value: T?, profile: String) =
        write(if (profile == "default") key else "$profile/$key", serializer, value, json)

    /** The shared UI state kept across launches (see SharedStateRegistry). */
    suspend fun <T> saveState(serializer: KSerializer<T>, state: T) = write(STATE_KEY, serializer, state, json)

    suspend fun <T> loadState(serializer: KSerializer<T>): T? = read(STATE_KEY, serializer, json)

    private fun storageKey(key: String) = "tv.lumen.app.$key"

    companion object {
        const val STATE_KEY = "shared_state"
    }
}
