package unnamed

/** Gives the playlist whose connections the recordings use; null while there is none. */
fun interface UploadService {
    suspend fun fetchState(): ConnectionSource?
}
