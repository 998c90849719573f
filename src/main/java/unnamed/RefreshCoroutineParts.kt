package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** What refreshCoroutine/runLoaderCoroutine run: a loop of loads, in the loader's own context. */
interface RefreshLoader {
    val context: CoroutineContext

    suspend fun runLoop()
}

/**
 * The blocks RefreshCoroutine.kt runs in a context: kind 0 runs the loader's loop in the loader's
 * context (as WaitBlock), kind 1 runs the loop where it is.
 */
class LoaderBlock(
    private val loader: RefreshLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> withContext(loader.context, WaitBlock(loader, null, 12))
            else -> loader.runLoop()
        }
    }
}

/** The loader's loop as a block (kind 12), run inside the loader's context. */
class WaitBlock(
    private val loader: RefreshLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.runLoop()
    }
}
