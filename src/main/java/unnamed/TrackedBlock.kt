package unnamed

import kotlinx.coroutines.CoroutineScope

/** The body that JobTracker launches: runs [block] as a suspend function and returns its result. */
class TrackedBlock(private val block: SuspendFunction) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend () -> Any?).invoke()
}
