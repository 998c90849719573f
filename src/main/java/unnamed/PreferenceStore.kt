package unnamed

/** The settings storage the repositories write through; [delegate] is where the values live. */
class PreferenceStore(val delegate: SnapshotSource) {
    /** The writes made in block are stored together, or not at all if it throws. */
    suspend fun runInTransaction(block: suspend PreferenceEditor.() -> Unit) = delegate.edit(block)
}
