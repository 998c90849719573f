package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that builds a [FlagRequest] and runs it through [RoomDatabase.runWithFlag].
 *
 * @param callback The callback handed to the request.
 * @param session The session that runs the request.
 * @param retry The flag passed to the session along with the request.
 * @param force The flag passed to the request.
 */
class FlagCoroutine(
    private val callback: (Any?) -> Any?,
    private val session: RoomDatabase,
    private val retry: Boolean,
    private val force: Boolean,
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        // retry goes to both the request and the session call; force goes only to the request.
        val dataSource = FlagRequest(null, callback, session, force, retry)
        // The session's result is returned unchanged.
        return session.runWithFlag(retry, dataSource)
    }
}
