/*
 * Wraps a SharedPreferences file as a flow of whole-file snapshots and applies batched edits.
 * snapshotFlow emits the current values first, then a fresh snapshot on every change; edit hands
 * the block the current values, then writes only the changes it recorded.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Preferences kept in the app's private SharedPreferences file [name]. Edits are serialised by a
 * mutex and committed synchronously on the I/O dispatcher.
 */
class SharedPreferencesSource(context: Context, name: String) : SnapshotSource {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val lock = Mutex()

    private fun snapshot(): PreferenceSnapshot {
        val values = LinkedHashMap<StorageKey, Any>()
        for ((key, value) in prefs.all) {
            if (value != null) values[StorageKey(key)] = value
        }
        return PreferenceSnapshot(values)
    }

    override fun snapshotFlow(): Flow<PreferenceSnapshot> = callbackFlow {
        // trySend never suspends the callback; conflate leaves a slow collector only the newest
        // snapshot.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(snapshot()) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Registering before the first send means no change between the two is missed.
        send(snapshot())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.conflate().flowOn(Dispatchers.IO)

    override suspend fun edit(block: suspend PreferenceEditor.() -> Unit) {
        lock.withLock {
            val editor = PreferenceEditor(withContext(Dispatchers.IO) { snapshot().asMap() })
            editor.block()
            // Returning here writes nothing and still releases the lock.
            if (editor.changes.isEmpty()) return
            withContext(Dispatchers.IO) {
                val edit = prefs.edit()
                for ((key, value) in editor.changes) {
                    // A null change removes the key.
                    if (value == null) edit.remove(key.value) else edit.putString(key.value, value)
                }
                // commit reports failure, which is raised as an IOException.
                if (!edit.commit()) throw java.io.IOException("settings could not be written")
            }
        }
    }
}
