package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object jh1 {
    /** LifecycleEventEffect(event, owner): onEvent runs each time the lifecycle reaches event (owner null: the local one). */
    @JvmStatic
    fun c(event: androidx.lifecycle.Lifecycle.Event, owner: Any?, onEvent: nj1, composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeCalls.lifecycleEventEffect(event, owner, onEvent, composer, changed)

    @JvmStatic
    fun <T> C(value: T): MutableState<T> = mutableStateOf(value)

    /** withTimeoutOrNull: the block's value, or null when [timeMillis] ran out first. */
    suspend fun <T> Q(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
