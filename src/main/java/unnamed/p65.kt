package unnamed

import kotlinx.coroutines.delay

/** Coroutine delay under the name some callers use. */
object p65 {
    suspend fun C(timeMillis: Long) = delay(timeMillis)
}
