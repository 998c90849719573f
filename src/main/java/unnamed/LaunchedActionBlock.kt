package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchedAction launches: it runs the action, keeps its value in result and hands it to
 * onSuccess; a failure goes to errorState (its message, else the action's key). Loading ends
 * either way.
 */
class LaunchedActionBlock(
    private val action: nj1,
    private val onSuccess: pj1,
    private val key: String,
    @JvmField val repository: AppServices,
    private val result: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val value = action.b()
            result.value = value
            onSuccess.a(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: key
        } finally {
            isLoading.value = false
        }
    }
}
