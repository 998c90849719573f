package unnamed

class SelectionSyncTask(
    private val owner: AttemptOutcome,
    private val target: Command,
    private val source: SyncController,
    private val sync: Boolean
) {
    suspend operator fun invoke() {
        val selection = owner.clock
        // Persist only when the selection differs from the target's
        if (selection != target.clock) {
            source.store.database.settingsDao().saveSelection(selection)
        }

        // Sync runs whether or not the selection was saved.
        if (sync) {
            source.sync(target)
        }
    }
}
