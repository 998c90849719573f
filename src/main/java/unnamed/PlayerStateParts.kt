package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The jobs PlayerStateCollector starts on the player's view model.

/**
 * The up-next countdown (kind 1) of [controller]'s plan (PlaybackViewModel.player): a second at a
 * time into the state's countdown, then the next episode plays (PlaybackViewModel.playNext).
 */
class PauseBlock(private val controller: PlaybackViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val plan = controller.player ?: return
        while (plan.countdown > 0 && !plan.cancelled) {
            delay(1000L)
            plan.countdown -= 1
            controller.mutableState.update { it.copy(countdown = plan.countdown) }
        }
        controller.player = null
        controller.mutableState.update { it.copy(countdown = null, controlsShown = false, isBusy = false) }
        if (!plan.cancelled) controller.playNext()
    }
}

/**
 * Why an Xtream stream failed with an HTTP status ([requestId] is the failure's generation): the
 * account [source] is asked again (its login); a refused or no longer active account becomes the
 * failure's tag ("xtream_http_401", "xtream_<status>_http_403"), kept in pendingLoad for the same
 * failure's later states. [url] is the account's key, which the report throttle used.
 */
class ReportCacheBlock(
    private val controller: PlaybackViewModel,
    private val source: Message2,
    private val url: String,
    private val requestId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val graph = controller.graph ?: return
        val login = try {
            withContext(Dispatchers.IO) { graph.getProvider().xtreamClient.userInfo(source) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        val detail = loginFault(login) ?: return
        controller.pendingLoad = Pair2(requestId, detail)
        controller.mutableState.update { state -> state.error?.let { state.copy(error = ProviderError.withDetail(it, detail)) } ?: state }
    }
}
