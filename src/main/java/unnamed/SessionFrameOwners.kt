package unnamed

/*
 * Owners of suspend functions that compiled frames re-enter on resume and that no class under
 * any name has (as in FrameOwners.kt): only the function the frame calls and the types of its
 * saved fields.
 */

/** resume(flag, value): PlaybackContinuation, which keeps two session refs, a JobContext and a pending result. */
interface PlaybackOwner {
    suspend fun resume(flag: Boolean, value: Any?): Any?
}

/** A playback session that PlaybackOwner.resume keeps across a suspension. */
interface SessionRef

/** The result PlaybackOwner.resume waits for. */
interface PendingResult

/** Where SettingsPanels.collectItems hands a source's items (CollectContinuation keeps both). */
interface ItemBuffer {
    suspend fun collect(source: ItemSource?): Any?
}
