/*
 * Both functions move a RefreshLoader onto a coroutine context through withContext with a block
 * that wraps the loader; only runLoaderCoroutine, given an empty context, calls the loader's
 * runLoop directly on the caller's context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun refreshCoroutine(context: CoroutineContext, loader: RefreshLoader) {
    // An empty context runs the loader directly; any other context goes through withContext.
    if (context == EmptyCoroutineContext) {
        withContext(loader.context, WaitBlock(loader, null, 12))
    } else {
        withContext(context, LoaderBlock(loader, null, 0))
    }
}

suspend fun runLoaderCoroutine(context: CoroutineContext, loader: RefreshLoader) {
    if (context == EmptyCoroutineContext) {
        loader.runLoop()
    } else {
        withContext(context, LoaderBlock(loader, null, 1))
    }
}
