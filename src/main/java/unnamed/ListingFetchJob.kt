/*
 * Two suspendable jobs: one fetches a listing range from a source inside
 * KeyedMutexRegistry.runLocked, keyed by the normalized name, and the other hands each queued path
 * to the coordinator for upload to one target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListingFetchJob(
    private val limit: Long,
    private val ref: ListingRef,
    private val source: ListingSource,
    private val name: String,
    private val names: Set<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val hostLock = KeyedMutexRegistry.normalizeHost(name)
        return KeyedMutexRegistry.runLocked(hostLock) {
            source.fetchRange(name, names, limit, ref)
        }
    }
}

class PendingUploadJob(
    private val queue: PendingTask,
    private val dispatcher: RecordingCacheCoordinator,
    private val target: Identifier,
    private val limit: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Works on a snapshot so the queue is not held locked while uploading.
        val pending = synchronized(queue) {
            queue.paths.toList()
        }
        // Paths added to the queue after the snapshot are not uploaded in this run.
        for (name in pending) {
            dispatcher.enqueueUpload(name, target.name, limit)
        }
    }
}
