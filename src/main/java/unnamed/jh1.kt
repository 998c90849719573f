package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object jh1 {
    @JvmStatic
    fun <T> C(value: T): MutableState<T> = mutableStateOf(value)

    /** withTimeoutOrNull: the block's value, or null when [timeMillis] ran out first. */
    suspend fun <T> Q(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
