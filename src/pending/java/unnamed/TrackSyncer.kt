package unnamed

class TrackSyncer(val db: AppDatabase) {
    val insertAdapter = InsertAdapter(5)
    val upsertAdapter = UpsertAdapter(InsertAdapter(6), UpdateAdapter(1), 10)

    suspend fun syncWithTracks(
        providerId: String,
        externalId: Long,
        positionMs: Long,
        count: Int,
        tmdbId: String?,
        episodeId: Long?,
    ) {
        // The SyncTransaction runs inside one database transaction, so its steps are applied
        // together or not at all.
        DbUtils.inTransaction(
            db,
            SyncTransaction(this, providerId, externalId, positionMs, count, tmdbId, episodeId, null),
        )
    }

    /** Stores the record for [providerId] and removes the previous target when its id changed. */
    suspend fun syncTrack(
        providerId: String,
        externalId: Long,
        positionMs: Long,
        count: Int,
        tmdbId: String?,
        episodeId: Long?,
    ) {
        // The existing record must be read before the upsert, because the upsert overwrites the
        // external id this method compares against.
        val existing = DbUtils.performSuspending(FindByProvider(providerId, 2), db, true, false) as TrackRecord?
        val previousId = existing?.externalId
        val record = TrackRecord(providerId, externalId, positionMs, count, tmdbId, episodeId)
        DbUtils.performSuspending(UpsertRecord(this, record, 8), db, false, true)
        // Only a changed id leaves an old target to remove. A first sync (no existing record) or
        // the same id deletes nothing.
        if (previousId != null && previousId != externalId) {
            emitPosition(previousId)
        }
    }

    suspend fun emitPosition(id: Long) {
        // This issues DeleteById for the given id.
        DbUtils.performSuspending(DeleteById(id, 6), db, false, true)
    }
}
