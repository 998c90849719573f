package unnamed

/**
 * A value kept as a whole: load reads it (force reads it again rather than from memory), save
 * replaces it, and version counts the saves so that a reader can tell whether it is current.
 */
interface StateStore {
    suspend fun load(force: Boolean): StoreState

    fun version(): StoreVersion

    suspend fun save(value: Any?)
}

/** The save counter of a StateStore. */
fun interface StoreVersion {
    suspend fun read(): Int
}
