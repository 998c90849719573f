package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A long-running suspend block that [kind] selects, run against [target]. Kind 8 is the update
 * installer's status listener: every InstallResult posted to UpdateInstaller.bufferConfig goes to
 * the installer (ReferenceHolder kind 1), for as long as the launching scope lives.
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
                UpdateInstaller.bufferConfig.collect(ReferenceHolder(installer, 1))
            }
            else -> throw IllegalArgumentException("no suspend block of kind $kind")
        }
    }
}
