package unnamed

import kotlinx.coroutines.delay

/**
 * The pause between two requests of a loader, as a suspend function of the wait in milliseconds.
 * [arity] and [completion] are those of the function object; [kind] 0 serves the series-details
 * loader and 1 the channel loader, which wait alike.
 */
class DelayTask(
    val arity: Int,
    val completion: Any?,
    val kind: Int,
) : suspend (Long) -> Unit {
    override suspend fun invoke(millis: Long) {
        if (millis > 0L) delay(millis)
    }
}
