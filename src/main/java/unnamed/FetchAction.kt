package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block run against an update installer, chosen by [kind]. Kind 5 follows a cancelled
 * install: it clears the APKs the download left in the cache.
 */
class FetchAction(
    val installer: UpdateInstaller,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> installer.deleteCachedUpdates()
            else -> throw IllegalArgumentException("no update block of kind $kind")
        }
    }
}
