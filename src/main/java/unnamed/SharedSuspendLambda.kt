package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A long-running suspend block that [kind] selects, run against [target]. Kind 8 is the update
 * installer's status listener: every InstallResult posted to UpdateInstaller.bufferConfig goes to
 * the installer's onStatus, for as long as the launching scope lives.
 */
class SharedSuspendLambda(
    val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val installer = target as UpdateInstaller
                UpdateInstaller.bufferConfig.collect { installer.onStatus(it) }
            }
            else -> throw IllegalArgumentException("no suspend block of kind $kind")
        }
    }
}
