package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The settings storage the repositories write through; [delegate] is where the values live. */
class PreferenceStore(val delegate: SnapshotSource) {
    /** The writes made in block are stored together, or not at all if it throws. */
    suspend fun runInTransaction(block: suspend PreferenceEditor.() -> Unit) = delegate.edit(block)

    /** The string stored at [key] (the full storage key), or null: a read of the current values. */
    fun getString(key: String): String? = runBlocking { delegate.snapshotFlow().first() }[StorageKey(key)] as? String
}
