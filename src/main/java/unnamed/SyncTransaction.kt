/*
 * Holds one track sync's arguments as a suspending no-argument function, so code that accepts such
 * a block can run the sync later.
 */
package unnamed

/** One TrackSyncer.syncTrack run, handed to a database transaction. */
class SyncTransaction(
    val syncer: TrackSyncer,
    val providerId: String,
    val externalId: Long,
    val positionMs: Long,
    val count: Int,
    val tmdbId: String?,
    val episodeId: Long?,
    val completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each invoke calls syncTrack again with the same stored values.
        syncer.syncTrack(providerId, externalId, positionMs, count, tmdbId, episodeId)
    }
}
