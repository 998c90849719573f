package unnamed

import coil3.Extras
import coil3.getExtra
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object TaskHelpers {
    /** Launches block in scope on the resource's dispatcher, started as mode says. */
    @JvmStatic
    fun launch(scope: ValueProvider, resource: Resource, mode: LaunchMode, block: RecordingStore): LaunchedJob =
        launch(CoroutineScope(scope.value), resource.dispatcher, mode, block)

    /** Launches block in scope on the deferring dispatcher, started as mode says. */
    @JvmStatic
    fun launch(scope: CoroutineScope, resource: WrappedResource, mode: LaunchMode, block: RecordingStore): LaunchedJob =
        launch(scope, resource as kotlin.coroutines.CoroutineContext, mode, block)

    private fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext, mode: LaunchMode, block: RecordingStore): LaunchedJob =
        LaunchedJob(scope.launch(context, mode.start) { block.run(this) })

    /** The request's extra under key (Coil's ImageRequest.getExtra), as a RequestExtra; null when unset. */
    @JvmStatic
    fun getExtra(request: ImageRequest, key: Extras.Key<*>): RequestExtra? =
        request.getExtra(key)?.let { RequestExtra(it) }
}
