package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stops the session of one recording: when it is still going for the current profile it is
 * removed (only if the id still maps to that same session) and its job cancelled.
 */
class CleanupTask(
    private val coordinator: RecordingCacheCoordinator,
    private val key: String,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileId = coordinator.scope.state.current.id
        val session = coordinator.sessions[key] ?: return
        if (session.isStaleFor(profileId)) {
            coordinator.sessions.remove(key, session)
            session.job().cancel(null)
        }
    }
}
