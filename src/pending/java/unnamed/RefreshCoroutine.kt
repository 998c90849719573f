package unnamed

import kotlin.coroutines.CoroutineContext

suspend fun refreshCoroutine(context: CoroutineContext, loader: RefreshLoader) {
    // An empty context runs the loader directly; any other context goes through runInContext.
    if (context == EmptyContext) {
        ArrayUtils.runWith(loader.context, WaitBlock(loader, null, 12))
    } else {
        runInContext(context, LoaderBlock(loader, null, 0))
    }
}

suspend fun runLoaderCoroutine(context: CoroutineContext, loader: RefreshLoader) {
    if (context == EmptyContext) {
        loader.runLoop()
    } else {
        runInContext(context, LoaderBlock(loader, null, 1))
    }
}
