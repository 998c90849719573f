package unnamed

/** Writes a new value of a data store to its storage. */
interface DataWriter {
    /** Writes [newData]; with [updateCache] the store's cached value becomes [newData] too. */
    suspend fun writeData(newData: Any?, updateCache: Boolean)
}
