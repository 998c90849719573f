/*
 * Stores typed settings as JSON text in a preference store, under keys built from a profile
 * namespace, and encrypts the values of listed keys before they are written. Reads take one
 * snapshot of the store, look up the key from storageKeyOf, decrypt sealed values and decode them
 * with a lenient Json. Every read and write first calls migrateLegacy, which moves the plain
 * values of a legacy key to their sealed keys and then records that key in writtenKeys. Each
 * finished saveValue raises writeCount, so observers can see that a write happened.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SettingsRepository(private val storage: PreferenceStore, @JvmField val cipher: ModuleHelper) {

    /**
     * The namespace used when a caller passes none. It is volatile so that a profile switch made
     * on one thread is seen by reads and writes on another.
     */
    @Volatile
    var namespace: String = "default"

    @JvmField internal val serializer = Json { ignoreUnknownKeys = true }

    /** The store itself, for reads of a stored string by its full key. */
    @JvmField val preferences = storage

    /**
     * Legacy keys whose migration has committed or found nothing to move. It is a concurrent set
     * because several coroutines may migrate at once.
     */
    private val writtenKeys = ConcurrentHashMap.newKeySet<String>()

    private val writeCount = MutableStateFlow(0L)

    val writeCountFlow = writeCount.asStateFlow()

    suspend fun <T> readValue(key: String, valueSerializer: KSerializer<T>, namespace: String? = this.namespace): T? {
        migrateLegacy(key)
        val snapshot = (storage.delegate as SnapshotSource).snapshotFlow().first()
        val s = snapshot[storageKeyOf(key, namespace)] as String? ?: return null
        // Sealed values are decrypted on the IO dispatcher, and a null from decryptString gives
        // null without decoding.
        if (key in SEALED_KEYS) {
            return withContext(Dispatchers.IO) {
                cipher.decryptString(s)?.let { serializer.decodeFromString(valueSerializer, it) }
            }
        }
        // Strings over 1024 characters decode on the Default dispatcher, and their decoding
        // failures reach the caller. For shorter strings, a failure (SerializationException is an
        // IllegalArgumentException) gives null.
        return if (s.length > 1024) {
            withContext(Dispatchers.Default) { serializer.decodeFromString(valueSerializer, s) }
        } else {
            try {
                serializer.decodeFromString(valueSerializer, s)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Gives the stored JSON text, decrypted for sealed keys, without decoding it.
     */
    suspend fun loadString(key: String, namespace: String?): String? {
        migrateLegacy(key)
        val snapshot = (storage.delegate as SnapshotSource).snapshotFlow().first()
        val s = snapshot[storageKeyOf(key, namespace)] as String? ?: return null
        return if (key in SEALED_KEYS) {
            withContext(Dispatchers.IO) { cipher.decryptString(s) }
        } else {
            s
        }
    }

    /** Re-stores the values of a legacy key under every namespace, once per key. */
    private suspend fun migrateLegacy(serialName: String) {
        // Only keys in LEGACY_KEYS migrate, and only until the key is recorded in writtenKeys.
        if (serialName !in LEGACY_KEYS || serialName in writtenKeys) return
        val snapshot = (storage.delegate as SnapshotSource).snapshotFlow().first()
        val legacy = snapshot.asMap()
            .filter { (key, value) ->
                if (value !is String) return@filter false
                val prefixed = key.value
                val baseline = prefixedKey(serialName, "default")
                if (prefixed == baseline) return@filter true
                // Matches the key stored under any non-default namespace.
                val wildcard = prefixedKey(serialName, "\u0000")
                val separator = wildcard.indexOf('\u0000')
                if (separator < 0) return@filter false
                val before = wildcard.substring(0, separator)
                val after = wildcard.substring(separator + 1)
                prefixed.length > before.length + after.length &&
                    prefixed.startsWith(before) && prefixed.endsWith(after)
            }
            .map { (k, v) -> k.value to v as String }

        if (legacy.isEmpty()) {
            writtenKeys.add(serialName)
            return
        }
        // All values are encrypted before the transaction starts. A CipherException returns
        // without recording the key, so the next access tries again.
        val migrated = try {
            legacy.map { (k, v) ->
                k to if (serialName in SEALED_KEYS) {
                    withContext(Dispatchers.IO) { cipher.encryptString(v) }
                } else {
                    v
                }
            }
        } catch (_: CipherException) {
            return
        }
        storage.runInTransaction {
            // Another migration of this key already committed; later writes may rest on it.
            if (serialName in writtenKeys) return@runInTransaction
            for ((k, v) in migrated) {
                // A sealed value moves to its "sealed:" key, where reads look, and the plain one goes.
                if (serialName in SEALED_KEYS) writeToStorageKey(k, null)
                writeToStorageKey(if (serialName in SEALED_KEYS) "sealed:$k" else k, v)
            }
        }
        writtenKeys.add(serialName)
    }

    suspend fun <T> writeValue(key: String, valueSerializer: KSerializer<T>, value: T?, namespace: String? = this.namespace) {
        saveValue(key, if (value != null) serializer.encodeToString(valueSerializer, value) else null, namespace)
    }

    /** writeValue under the name the preference callers use (store.put). */
    suspend fun <T> put(key: String, valueSerializer: KSerializer<T>, value: T?, namespace: String?) =
        writeValue(key, valueSerializer, value, namespace)

    suspend fun saveValue(key: String, json: String?, namespace: String?) {
        migrateLegacy(key)

        // Sealed values are encrypted before the transaction, so it holds only the store write.
        val valueToStore = if (json == null) {
            null
        } else if (key in SEALED_KEYS) {
            withContext(Dispatchers.IO) { cipher.encryptString(json) }
        } else {
            json
        }

        val wrappedKey = storageKeyOf(key, namespace)

        storage.runInTransaction { writeToStorageKey(wrappedKey, valueToStore) }

        // Raised once per saveValue after the transaction, including when a null is written.
        writeCount.update { it + 1 }
    }

    /** Seals [plainText] with the keystore's key (SuspendTaskLambda kind 8: Base64 of IV and AES-GCM text). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun ModuleHelper.encryptString(plainText: String): String =
        coroutineScope(SuspendTaskLambda(this@SettingsRepository, plainText, null, 8.toByte()) as suspend CoroutineScope.() -> String)

    private fun storageKeyOf(key: String, namespace: String?): StorageKey {
        val prefixed = prefixedKey(key, namespace)
        val storageKey = if (key in SEALED_KEYS) "sealed:$prefixed" else prefixed
        return StorageKey(storageKey)
    }

    private fun prefixedKey(key: String, namespace: String?): String {
        // A null or empty namespace counts as "default".
        val ns = namespace.takeUnless { it.isNullOrEmpty() } ?: "default"
        // Reserved keys and the default namespace share the bare key. A non-reserved "theme" in
        // namespace "kids" becomes "tv.lumen.app.p:kids.theme".
        return if (key in ReservedKeys.keys || ns == "default") {
            "tv.lumen.app.$key"
        } else {
            "tv.lumen.app.p:$ns.$key"
        }
    }

    companion object {
        /**
         * Values under these keys are stored encrypted, under their prefixed key with "sealed:" in
         * front.
         */
        @JvmField
        val SEALED_KEYS =
            setOf(
                "device_secret",
                "license_token",
                "playlists",
                "resume",
                "stream_facts",
                "live_formats",
                "provider_identities",
            )
        /**
         * "resume" is also sealed, so its migration moves its older plain values to their
         * "sealed:" keys.
         */
        val LEGACY_KEYS = setOf("resume")
    }
}
