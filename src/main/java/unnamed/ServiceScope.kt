package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A view model whose work runs in its own [scope] on the main thread; one failed job does not end
 * the others. The scope is cancelled when the view model is cleared.
 */
abstract class ServiceScope : ViewModel() {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Cancels every job of [scope]. */
    open fun cancel() {
        scope.cancel()
    }

    override fun onCleared() {
        cancel()
        super.onCleared()
    }
}
