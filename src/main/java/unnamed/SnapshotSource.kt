package unnamed

import kotlinx.coroutines.flow.Flow

/** Where preferences are kept: a live stream of snapshots, and atomic edits. */
interface SnapshotSource {
    /** Emits the current snapshot first, then a new one after every change. */
    fun snapshotFlow(): Flow<PreferenceSnapshot>

    /** Runs block on the current values and stores its changes as one write. */
    suspend fun edit(block: suspend PreferenceEditor.() -> Unit)
}
