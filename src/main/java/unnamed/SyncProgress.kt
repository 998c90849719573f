package unnamed

/**
 * Progress of a catalogue sync step that runs in counted parts, e.g. one request per category:
 * [start] with the number of parts, then [update] after each one. The loader's ProgressTracker
 * reports these to the sync state.
 */
interface SyncProgress {
    fun start(total: Int)

    fun update(done: Int, total: Int)
}
